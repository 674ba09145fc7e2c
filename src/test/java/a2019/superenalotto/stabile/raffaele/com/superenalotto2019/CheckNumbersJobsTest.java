/*
 * Exercises the manual check and the archive test screens against the stored draws, building the
 * inputs from the latest draw so the expected points are known in advance. threeOf yields exactly
 * three matches, so the check must score 3 on that draw, and the archive test is compared with a
 * count made directly from the estrazioni table. Each test starts a fresh activity and moves
 * through the screens by tapping numbers and the verify button.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.EsitoVerificaManuale;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.InserimentoSuperstarManuale;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Checking my numbers against the latest draws, and testing them on the archive. */
@RunWith(RobolectricTestRunner.class)
public class CheckNumbersJobsTest {

    /** Three numbers of the draw and three it lacks, Jolly left out. */
    static List<Integer> threeOf(Map<String, String> draw) {
        List<Integer> mine = new ArrayList<>();
        List<String> drawn = new ArrayList<>();
        // The six drawn numbers are read as text under the keys 1_estratto to 6_estratto.
        for (int i = 1; i <= 6; i++) {
            drawn.add(draw.get(i + "_estratto"));
        }
        // Keeping the first three drawn numbers gives exactly three matches.
        for (int i = 0; i < 3; i++) {
            mine.add(Integer.parseInt(drawn.get(i)));
        }
        // Fills up to six from 1 upward with numbers that are neither drawn nor the Jolly, which
        // also avoids repeating the three kept; e.g. drawn 5 12 33 40 61 88 with Jolly 1 gives 5
        // 12 33 2 3 4.
        for (int n = 1; mine.size() < 6; n++) {
            if (!drawn.contains(String.valueOf(n)) && !draw.get("Jolly").equals(String.valueOf(n))) {
                mine.add(n);
            }
        }
        return mine;
    }

    private static Object screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void checkMyNumbers_sixNumbersThenSuperStarScoreTheLatestDraws() {
        MainActivity activity = Screens.start();
        Map<String, String> latest = StoredDraws.latest(1).get(0);
        List<Integer> mine = threeOf(latest);
        Screens.open(activity, R.id.nav_ver_manuale);
        // Only five numbers are tapped first, so the first verify must be refused with the toast
        // asking for six.
        for (int n : mine.subList(0, 5)) {
            Screens.tapNumber(activity, n);
        }
        Screens.click(activity, R.id.btnVerifica);
        // The expected toast is selezionaNumeri formatted with 6.
        assertEquals(activity.getString(R.string.selezionaNumeri, 6), ShadowToast.getTextOfLatestToast());
        Screens.tapNumber(activity, mine.get(5));
        Screens.click(activity, R.id.btnVerifica);
        assertTrue(screen(activity) instanceof InserimentoSuperstarManuale);
        // Choosing the latest draw's SuperStar makes the score add Superstar.
        Screens.tapNumber(activity, Integer.parseInt(latest.get("SuperStar")));
        Screens.click(activity, R.id.btnVerifica);
        assertTrue(screen(activity) instanceof EsitoVerificaManuale);

        RecyclerView rv = activity.findViewById(R.id.rv_ultime);
        // Cards arrive asynchronously; the wait polls until the first one is laid out.
        Screens.waitFor(() -> rv.getChildCount() > 0);
        List<String> card = Screens.texts(rv.getLayoutManager().findViewByPosition(0));
        // The first card is the latest draw; its last text holds the score, three matches plus the
        // SuperStar.
        assertTrue(card.get(0), card.get(0).startsWith("Concorso N° " + latest.get("Concorso")));
        assertEquals("Punti: 3 +Superstar", card.get(card.size() - 1));
        // mioUno shows the smallest of my numbers, so the numbers are shown sorted; with the
        // example above it shows 2.
        assertEquals(String.valueOf(Collections.min(mine)), ((TextView) activity.findViewById(R.id.mioUno)).getText().toString());
    }

    /**
     * Opens the archive test, picks the entry at index pointsEntry in the points dialog, taps the
     * numbers and presses verify.
     */
    private static void testNumbers(MainActivity activity, int pointsEntry, List<Integer> numbers) {
        Screens.open(activity, R.id.nav_test_numeri);
        Screens.click(activity, R.id.textScelta);
        Screens.pickInDialog(activity, pointsEntry);
        for (int n : numbers) {
            Screens.tapNumber(activity, n);
        }
        Screens.click(activity, R.id.btnVerifica);
        // Verify is pressed a second time directly, and executePendingTransactions then applies
        // any fragment change started by the clicks before the caller reads the screen.
        activity.findViewById(R.id.btnVerifica).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void testNumbersOnTheArchive_listsTheDrawsWithThatManyPoints() {
        MainActivity activity = Screens.start();
        Map<String, String> latest = StoredDraws.latest(1).get(0);
        // Four numbers, three drawn and one not, so the latest draw has three of them.
        List<Integer> mine = threeOf(latest).subList(0, 4);
        // The expected count below takes draws with at least 3 of these numbers, which is what
        // entry 2 must select for the assertion to hold.
        testNumbers(activity, 2, mine);

        // Recounts over the whole table: a draw counts when three or more of its six numbers are
        // among mine, and the Jolly is not looked at; the latest draw always qualifies, so
        // expected is at least 1.
        long expected = StoredDraws.select("select * from estrazioni").stream().filter(draw -> {
            int points = 0;
            for (int i = 1; i <= 6; i++) {
                points += mine.contains(Integer.parseInt(draw.get(i + "_estratto"))) ? 1 : 0;
            }
            return points >= 3;
        }).count();
        RecyclerView rv = activity.findViewById(R.id.rv_ultime);
        // The adapter is set only when the result arrives, so the count is read after this wait.
        Screens.waitFor(() -> rv.getAdapter() != null);
        assertEquals(expected, rv.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.esito_test), ((TextView) activity.findViewById(R.id.info)).getText().toString());
    }

    @Test
    public void testNumbersOnTheArchive_saysSoWhenNoDrawMadeThePoints() {
        MainActivity activity = Screens.start();
        // The expected message names 6 points, so entry 5 stands for six, and the test relies on
        // no stored draw holding all of 1 to 6.
        testNumbers(activity, 5, List.of(1, 2, 3, 4, 5, 6));
        TextView info = activity.findViewById(R.id.info);
        // The info text is filled only when the search ends, so the wait polls until it is not
        // empty.
        Screens.waitFor(() -> info.getText().length() > 0);
        assertEquals(activity.getString(R.string.esito_test_null) + 6 + activity.getString(R.string.points), info.getText().toString());
    }

    @Test
    public void testNumbersOnTheArchive_aResultThatArrivesWhileTheAppIsAwayIsShownOnReturn() {
        MainActivity activity = Screens.start();
        testNumbers(activity, 5, List.of(1, 2, 3, 4, 5, 6));
        // Sends the app away while the work named estrazioniPunti finishes, then returns; the
        // latest dialog must be closed and the result still displayed.
        Screens.leaveUntilDone("estrazioniPunti");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.esito_test_null) + 6 + activity.getString(R.string.points),
                ((TextView) activity.findViewById(R.id.info)).getText().toString());
    }
}
