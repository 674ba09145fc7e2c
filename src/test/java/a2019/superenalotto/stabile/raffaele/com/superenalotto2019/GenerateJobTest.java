/*
 * Drives the generate screen through its click path and checks each generated combination against
 * the stored draws and statistics. The generate helper clicks start and waits for the SuperStar
 * ball to turn visible. It then reads the six ball views and asserts they are distinct, between 1
 * and 90 and strictly ascending, and every test that generates goes through it. Expected sets come
 * from StoredDraws queries, and drawnIn and count turn those rows into numbers. The static
 * generation delay is zeroed before each test so a run finishes without pauses.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database.DBHelper;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.EstrazioneLocale;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Generating a combination by each method and switch, and saving it. */
@RunWith(RobolectricTestRunner.class)
public class GenerateJobTest {

    /**
     * Ball views in display order; generate reads them in this order, so the ascending check
     * compares neighbouring balls.
     */
    private static final int[] BALLS = {R.id.estrattoUno, R.id.estrattoDue, R.id.estrattoTre,
            R.id.estrattoQuattro, R.id.estrattoCinque, R.id.estrattoSei};

    @Before
    public void noPauseBetweenBalls() {
        // The field is static and shared by every test in the run, so it is zeroed before each
        // test to keep generation from pausing between balls.
        StaticElements.GENERA_MILLI = 0;
    }

    /** Starts a generation and returns the six numbers once the SuperStar is shown. */
    private static List<Integer> generate(MainActivity activity) {
        Screens.click(activity, R.id.start);
        TextView superStar = activity.findViewById(R.id.estrattoSuper);
        // The balls are read only after the SuperStar turns visible, which the test treats as the
        // end of a generation.
        Screens.waitFor(() -> superStar.getVisibility() == View.VISIBLE);
        int star = Integer.parseInt(superStar.getText().toString());
        assertTrue(star >= 1 && star <= 90);
        List<Integer> numbers = new ArrayList<>();
        for (int ball : BALLS) {
            numbers.add(Integer.parseInt(((TextView) activity.findViewById(ball)).getText().toString()));
        }
        // A set of the six keeps duplicates out, because a repeated number shrinks it below 6.
        assertEquals(6, new HashSet<>(numbers).size());
        for (int i = 0; i < 6; i++) {
            assertTrue(numbers.get(i) >= 1 && numbers.get(i) <= 90);
            // The check is strictly increasing, so a tie such as 12 followed by 12 also fails.
            assertTrue("ordered", i == 0 || numbers.get(i - 1) < numbers.get(i));
        }
        return numbers;
    }

    /**
     * Collects the six numbers of every draw row into one set from columns 1_estratto to
     * 6_estratto; the Jolly and SuperStar are left out.
     */
    private static Set<Integer> drawnIn(List<Map<String, String>> draws) {
        Set<Integer> drawn = new HashSet<>();
        for (Map<String, String> d : draws) {
            for (int i = 1; i <= 6; i++) {
                drawn.add(Integer.parseInt(d.get(i + "_estratto")));
            }
        }
        return drawn;
    }

    private static int count(int n) {
        // Relies on the occorrenze rows being the numbers 1 to 90 with no gap, so that when
        // ordered by numero the row at n - 1 is number n; for n = 7 it reads index 6.
        return Integer.parseInt(StoredDraws.select("select numero, numUscite from occorrenze order by numero").get(n - 1).get("numUscite"));
    }

    @Test
    public void generate_lawOfTheThirdByDefaultThenSave() {
        MainActivity activity = Screens.start();
        shadowOf(activity).clickMenuItem(R.id.action_genera);
        Screens.idle();
        Screens.click(activity, R.id.btnSalvaNumeri);
        // Saving before anything is generated is refused with the saveKO toast.
        assertEquals(activity.getString(R.string.saveKO), ShadowToast.getTextOfLatestToast());

        List<Integer> numbers = generate(activity);
        // With the default method, every generated number must have come out in the latest
        // NUM_LEGGE_DEL_TERZO stored draws.
        Set<Integer> last14 = drawnIn(StoredDraws.latest(StaticElements.NUM_LEGGE_DEL_TERZO));
        assertTrue(numbers + " never drawn lately", last14.containsAll(numbers));

        Screens.click(activity, R.id.btnSalvaNumeri);
        assertEquals(activity.getString(R.string.saveOK), ShadowToast.getTextOfLatestToast());
        // Only one combination is saved in this test, so the first stored row is it; its first and
        // sixth numbers match the smallest and largest generated.
        EstrazioneLocale saved = new DBHelper(activity).getAllEstrazioni().get(0);
        assertEquals(String.valueOf(numbers.get(0)), saved.getEstratto_1());
        assertEquals(String.valueOf(numbers.get(5)), saved.getEstratto_6());
    }

    @Test
    public void generate_eachMethodAndSwitchKeepsItsRule() {
        MainActivity activity = Screens.start();
        Screens.open(activity, R.id.nav_generanumeri);
        // These snapshots are read before generating: the numbers of the two newest draws, the ten
        // pairs with the most occorrenze, and every number ordered by numUscite ascending.
        Set<Integer> lastTwo = drawnIn(StoredDraws.latest(2));
        List<Map<String, String>> pairs = StoredDraws.select("SELECT uno,due,occorrenze FROM  ambi ORDER BY occorrenze DESC LIMIT 0 , 10");
        List<Map<String, String>> byCount = StoredDraws.select("select numero, numUscite from occorrenze order by numUscite");

        ((Switch) activity.findViewById(R.id.delLastEstr)).setChecked(true);
        ((Switch) activity.findViewById(R.id.addAmbi)).setChecked(true);
        // Both switches are on for this generation, so the result must avoid the last two draws
        // and contain a frequent pair.
        Screens.click(activity, R.id.textScelta);
        // The dialog entry at index 2 is the one whose title reads genCasuali.
        Screens.pickInDialog(activity, 2);
        assertEquals(activity.getString(R.string.genCasuali), ((TextView) activity.findViewById(R.id.textScelta)).getText().toString());
        List<Integer> random = generate(activity);
        for (int n : random) {
            assertFalse(n + " was in the last two draws", lastTwo.contains(n));
        }
        // Passes if at least one of the ten pairs has both of its numbers in the combination.
        assertTrue(random + " holds a frequent pair", pairs.stream().anyMatch(p ->
                random.contains(Integer.parseInt(p.get("uno"))) && random.contains(Integer.parseInt(p.get("due")))));

        ((Switch) activity.findViewById(R.id.delLastEstr)).setChecked(false);
        ((Switch) activity.findViewById(R.id.addAmbi)).setChecked(false);
        Screens.click(activity, R.id.textScelta);
        Screens.pickInDialog(activity, 3);
        // byCount is ascending over 90 rows, so index 40 starts the top 50 (indices 40 to 89);
        // numbers tied with that count also pass.
        int fiftiethMost = Integer.parseInt(byCount.get(90 - 50).get("numUscite"));
        for (int n : generate(activity)) {
            assertTrue(n + " among the 50 most frequent", count(n) >= fiftiethMost);
        }
        Screens.click(activity, R.id.textScelta);
        Screens.pickInDialog(activity, 4);
        // Index 39 ends the bottom 40 (indices 0 to 39); because the bound is a count, ties pass
        // here too.
        int fortiethLeast = Integer.parseInt(byCount.get(39).get("numUscite"));
        for (int n : generate(activity)) {
            assertTrue(n + " among the 40 least frequent", count(n) <= fortiethLeast);
        }
    }

    @Test
    public void generate_aResultThatArrivesWhileTheAppIsAwayIsShownOnReturn() {
        MainActivity activity = Screens.start();
        Screens.open(activity, R.id.nav_generanumeri);
        activity.findViewById(R.id.start).performClick();
        // The app is sent away until the genera work finishes; on return the dialog must be gone
        // and the SuperStar must still appear.
        Screens.leaveUntilDone("genera");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TextView superStar = activity.findViewById(R.id.estrattoSuper);
        Screens.waitFor(() -> superStar.getVisibility() == View.VISIBLE);
    }

    @Test
    public void generate_theMethodListDrawsItsTitleInARecycledRow() {
        MainActivity activity = Screens.start();
        Screens.open(activity, R.id.nav_generanumeri);
        Screens.click(activity, R.id.textScelta);
        android.widget.ListAdapter methods = Screens.shownList(activity).getAdapter();
        // The row for position 1 is fed back as the convertView for position 0, as a list does
        // when recycling, and the title row must still show comeGenerare.
        View title = methods.getView(0, methods.getView(1, null, null), null);
        assertEquals(activity.getString(R.string.comeGenerare), ((TextView) title.findViewById(R.id.titoloImpostazione)).getText().toString());
    }
}
