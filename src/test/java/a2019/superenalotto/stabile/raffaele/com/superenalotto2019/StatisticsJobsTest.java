/*
 * Each test starts MainActivity, opens a screen from the drawer and compares what it lists with
 * rows StoredDraws reads from the same archive, so expected values are computed from the data
 * rather than fixed. The helpers wait for a list to fill and read one row's texts after scrolling
 * to it, since a RecyclerView only keeps views for rows on screen. Further tests cover leaving the
 * app while a screen's task runs, a broadcast carrying text that is not JSON, an archive search
 * with no match, and a wait dialog that must close when the user moves to another screen.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database.ImpostazioniDb;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.GetEstrazioneByQuery_Async;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.Utility;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The draws' statistics, the archive and the info screen. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {

    /**
     * Both an adapter and at least one child are awaited: the adapter can be set before a frame
     * has laid out any row, and waitFor fails after 20 seconds.
     */
    private static RecyclerView loaded(MainActivity activity, int rvId) {
        RecyclerView rv = activity.findViewById(rvId);
        Screens.waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        return rv;
    }

    /** The number and the text of item i. */
    private static List<String> item(RecyclerView rv, int i) {
        // Scrolling and idling first lets findViewByPosition return a view for far rows such as
        // 89; without it the row has no view and the call returns null.
        rv.scrollToPosition(i);
        Screens.idle();
        return Screens.texts(rv.getLayoutManager().findViewByPosition(i));
    }

    /**
     * The button switches between the two orders, so calling this twice restores the first one;
     * the idle lets the list rebind before rows are read.
     */
    private static void clickOrder(MainActivity activity) {
        activity.findViewById(R.id.btnOrdina).performClick();
        Screens.idle();
    }

    @Test
    public void frequentNumbers_list90CountsAndTheButtonFlipsNumberAndCountOrder() {
        MainActivity activity = Screens.start();
        Screens.open(activity, R.id.nav_frequenti);
        RecyclerView rv = loaded(activity, R.id.rv_rit_freq);
        assertEquals(90, rv.getAdapter().getItemCount());
        // The first row is the number with the highest numUscite, ties going to the lower number;
        // a row's texts are the number, then "Uscito in N\nestrazioni".
        Map<String, String> top = StoredDraws.select("select numero, numUscite from occorrenze order by numUscite desc, numero limit 1").get(0);
        assertEquals(List.of(top.get("numero"), "Uscito in " + top.get("numUscite") + "\nestrazioni"), item(rv, 0));

        // One click puts the list in number order (1 at position 0, 90 at position 89), and a
        // second click brings back count order.
        clickOrder(activity);
        assertEquals("1", item(rv, 0).get(0));
        assertEquals("90", item(rv, 89).get(0));
        clickOrder(activity);
        assertEquals(top.get("numero"), item(rv, 0).get(0));
    }

    @Test
    public void lateNumbers_showEachNumbersDelay() {
        MainActivity activity = Screens.start();
        Screens.open(activity, R.id.nav_ritardatari);
        RecyclerView rv = loaded(activity, R.id.rv_rit_freq);
        assertEquals(90, rv.getAdapter().getItemCount());
        // In number order number n sits at position n - 1, so the latest draw's first number is
        // read at drawn - 1 and must show the zero-delay text.
        clickOrder(activity);
        Map<String, String> latest = StoredDraws.latest(1).get(0);
        int drawn = Integer.parseInt(latest.get("1_estratto"));
        assertEquals(List.of(String.valueOf(drawn), "Estratto nell'ultimo concorso"), item(rv, drawn - 1));
        // The delay of number 1 is the number of draws with an id above the last draw it came out
        // in, with 0 when it never came out so that every draw counts; for example, last out in id
        // 95 of 100 draws gives 5.
        String delay = StoredDraws.select("select count(*) as n from estrazioni where id > (select coalesce(max(id), 0)"
                + " from uscite where numero = 1)").get(0).get("n");
        assertEquals(delay.equals("0") ? "Estratto nell'ultimo concorso" : "In ritardo da " + delay + "\nestrazioni", item(rv, 0).get(1));
    }

    @Test
    public void superStarFrequentAndLate_comeFromTheirViewsAndReorder() {
        MainActivity activity = Screens.start();
        Screens.open(activity, R.id.nav_super_frequenti);
        RecyclerView rv = loaded(activity, R.id.rv_rit_freq);
        // freqRit is cast to a number so that the order is numeric; compared as text, "9" would
        // come before "10".
        Map<String, String> top = StoredDraws.select("select * from SUPERSTAR_FREQUENTI_VIEW order by cast(freqRit as signed) desc").get(0);
        assertEquals(List.of(top.get("numero"), "Uscito in " + top.get("freqRit") + "\nestrazioni"), item(rv, 0));
        clickOrder(activity);
        // The reordered list is polled until 1 heads it, rather than checked once after the click.
        Screens.waitFor(() -> "1".equals(item(rv, 0).get(0)));

        Screens.open(activity, R.id.nav_super_ritardatari);
        RecyclerView late = loaded(activity, R.id.rv_rit_freq);
        Map<String, String> latest = StoredDraws.select("select * from SUPERSTAR_RITARDATARI_VIEW order by cast(freqRit as signed) desc").get(0);
        assertEquals(List.of(latest.get("numero"), "In ritardo da " + latest.get("freqRit") + "\nestrazioni"), item(late, 0));
    }

    @Test
    public void lawOfTheThird_splitsTheLast14DrawsAndInfoTerzoExplainsIt() {
        MainActivity activity = Screens.start();
        Screens.open(activity, R.id.nav_legge_del_terzo);
        RecyclerView more = loaded(activity, R.id.rv_rit_freq);
        Map<Integer, Integer> counts = new HashMap<>();
        // Counts each number over the newest NUM_LEGGE_DEL_TERZO draws, using only the six drawn
        // numbers; Jolly and SuperStar are not counted.
        for (Map<String, String> draw : StoredDraws.latest(StaticElements.NUM_LEGGE_DEL_TERZO)) {
            for (int i = 1; i <= 6; i++) {
                counts.merge(Integer.parseInt(draw.get(i + "_estratto")), 1, Integer::sum);
            }
        }
        List<Integer> expected = new ArrayList<>();
        for (int n = 1; n <= 90; n++) {
            if (counts.getOrDefault(n, 0) > 1) {
                expected.add(n);
            }
        }
        // The screen's first list holds the numbers counted more than once, in ascending order, so
        // its first row is the lowest of them with its count.
        assertEquals(expected.size(), more.getAdapter().getItemCount());
        assertEquals(List.of(String.valueOf(expected.get(0)), "Uscito in " + counts.get(expected.get(0)) + "\nestrazioni"), item(more, 0));
        RecyclerView once = activity.findViewById(R.id.rv_una_volte);
        RecyclerView never = activity.findViewById(R.id.rv_zero_volte);
        // The three lists split 1..90 between them, so the sizes for more than once, once and
        // never must add up to 90.
        assertEquals(90, expected.size() + once.getAdapter().getItemCount() + never.getAdapter().getItemCount());
        // The label for an empty never-drawn list stays hidden because this archive's latest draws
        // leave some numbers out.
        assertEquals(View.GONE, activity.findViewById(R.id.zeroVuotoLabel).getVisibility());

        // The toolbar's info item opens an AlertDialog whose message is the leggeTerzoDesc text.
        shadowOf(activity).clickMenuItem(R.id.info_terzo);
        AlertDialog info = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.leggeTerzoDesc), shadowOf(info).getMessage().toString());
    }

    private static boolean infoTerzoShown(MainActivity activity) {
        // Idling first lets a pending rebuild of the toolbar menu run before the item's visibility
        // is read.
        Screens.idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.info_terzo).isVisible();
    }

    @Test
    public void infoTerzo_isShownOnlyOnTheLawOfTheThird() {
        MainActivity activity = Screens.start();
        assertFalse(infoTerzoShown(activity));
        Screens.open(activity, R.id.nav_legge_del_terzo);
        assertTrue(infoTerzoShown(activity));
        Screens.open(activity, R.id.nav_frequenti);
        assertFalse(infoTerzoShown(activity));
    }

    @Test
    public void frequentPairsAndTriples_asManyAsTheSettingSaysMostFrequentFirst() {
        MainActivity activity = Screens.start();
        Screens.open(activity, R.id.nav_ambi);
        RecyclerView rv = loaded(activity, R.id.rv_ambi);
        // With the default setting of 10 pairs, the third text of the first row is the top pair's
        // count followed by " volte".
        assertEquals(10, rv.getAdapter().getItemCount());
        Map<String, String> top = StoredDraws.select("select * from ambi order by occorrenze desc limit 1").get(0);
        assertEquals(top.get("occorrenze") + " volte", item(rv, 0).get(2));

        // The triples count is written straight to the database before the screen opens; each
        // triple row shows four texts.
        new ImpostazioniDb(activity).insertImpostazione(StaticElements.ImpostazioniNome.NUMERO_TERNI, "5");
        Screens.open(activity, R.id.nav_terni);
        RecyclerView terni = loaded(activity, R.id.rv_ambi);
        assertEquals(5, terni.getAdapter().getItemCount());
        assertEquals(4, item(terni, 0).size());
    }

    @Test
    public void drawArchive_yearMonthDayShowTheChosenDraw() {
        MainActivity activity = Screens.start();
        Screens.open(activity, R.id.nav_storico);
        // Tapping the day before a month is chosen only shows the primaMese toast, so the loop
        // below picks year, month and day in that order.
        activity.findViewById(R.id.listGiorno).performClick();
        assertEquals(activity.getString(R.string.primaMese), ShadowToast.getTextOfLatestToast());

        Map<String, String> latest = StoredDraws.latest(1).get(0);
        // The archive's month text is decoded to the name the month dialog lists, so that indexOf
        // can find it.
        String[] choice = {latest.get("Anno"), new Utility().decodeMonth(latest.get("Mese")), latest.get("Giorno")};
        int[] buttons = {R.id.listAnno, R.id.listMese, R.id.listGiorno};
        for (int i = 0; i < 3; i++) {
            // The previous dialog is kept so the wait sees a new one; ProgressDialog is a subclass
            // of AlertDialog, so it is excluded to skip a progress dialog and wait for the list.
            AlertDialog before = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            activity.findViewById(buttons[i]).performClick();
            Screens.waitFor(() -> ShadowAlertDialog.getLatestDialog() != before
                    && ShadowAlertDialog.getLatestDialog() instanceof AlertDialog
                    && !(ShadowAlertDialog.getLatestDialog() instanceof ProgressDialog));
            AlertDialog list = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            List<CharSequence> items = List.of(shadowOf(list).getItems());
            // The item is picked by the index of its text, and the button must then show the
            // chosen text.
            shadowOf(list).clickOnItem(items.indexOf(choice[i]));
            Screens.idle();
            assertEquals(choice[i], ((Button) activity.findViewById(buttons[i])).getText().toString());
        }
        TextView superStar = activity.findViewById(R.id.mioSuper);
        // mioSuper becoming visible marks the chosen draw as shown; the texts are then read in
        // layout order, and the fourth must start with the contest number.
        Screens.waitFor(() -> superStar.getVisibility() == View.VISIBLE);
        List<String> shown = Screens.texts(activity.findViewById(R.id.content_frame));
        assertTrue(shown.get(3), shown.get(3).startsWith("Concorso N° " + latest.get("Concorso")));
        for (String key : new String[]{"1_estratto", "6_estratto", "Jolly", "SuperStar"}) {
            assertTrue(key, shown.contains(latest.get(key)));
        }
    }

    @Test
    public void info_showsCountLatestDateTodayNextDrawJackpotAndCountdown() throws Exception {
        MainActivity activity = Screens.start();
        Screens.open(activity, R.id.nav_info);
        TextView seconds = activity.findViewById(R.id.secondsTextView);
        // A non-empty seconds text marks the countdown as running, so the info data have arrived.
        Screens.waitFor(() -> seconds.getText().length() > 0);
        Utility utility = new Utility();
        Map<String, String> latest = StoredDraws.latest(1).get(0);
        String count = StoredDraws.select("select count(*) as n from estrazioni").get(0).get("n");
        assertEquals(count, ((TextView) activity.findViewById(R.id.valueEstrInArc)).getText().toString().trim());
        // The latest draw's date is shown as day/month/year, with the archive's month text turned
        // into its two-digit number.
        assertEquals(latest.get("Giorno") + "/" + utility.convertStringToMonth(latest.get("Mese")) + "/" + latest.get("Anno"),
                ((TextView) activity.findViewById(R.id.valueUltimaEstr)).getText().toString().trim());
        assertEquals(utility.getCurrentDateString(), ((TextView) activity.findViewById(R.id.valueDatiAggiornatiAl)).getText().toString());
        String jackpot = StoredDraws.select("select jackpot from montepremi").get(0).get("jackpot");
        assertEquals(utility.formatVincita(jackpot), ((TextView) activity.findViewById(R.id.jackpot)).getText().toString());
        String next = ((TextView) activity.findViewById(R.id.nextConcorso)).getText().toString();
        Calendar day = Calendar.getInstance();
        // The next contest's text is parsed back to milliseconds, and its weekday must be Tuesday,
        // Thursday or Saturday.
        day.setTimeInMillis(Long.parseLong(utility.getMilliSeconString(next)));
        assertTrue(next, List.of(Calendar.TUESDAY, Calendar.THURSDAY, Calendar.SATURDAY).contains(day.get(Calendar.DAY_OF_WEEK)));
    }

    @Test
    public void statistics_resultsThatArriveWhileTheAppIsAwayAreShownOnReturn() {
        MainActivity activity = Screens.start();
        // choose runs no idle, so the screen's task has not run when leaveUntilDone pauses the
        // host, waits for the task stored in the named field to finish, then resumes; the wait
        // dialog must be closed and the list filled after the return.
        Screens.choose(activity, R.id.nav_frequenti);
        Screens.leaveUntilDone("frequenti");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(90, loaded(activity, R.id.rv_rit_freq).getAdapter().getItemCount());

        Screens.choose(activity, R.id.nav_ambi);
        Screens.leaveUntilDone("ambiAsync");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(10, loaded(activity, R.id.rv_ambi).getAdapter().getItemCount());
    }

    @Test
    public void frequentNumbers_anUnreadableAnswerFallsBackToTheLocalCounts() {
        MainActivity activity = Screens.start();
        Screens.open(activity, R.id.nav_frequenti);
        loaded(activity, R.id.rv_rit_freq);
        // A NUMERIRIFREQUENTI broadcast carrying text that is not JSON must leave the screen
        // showing 90 rows.
        activity.sendBroadcast(new Intent("NUMERIRIFREQUENTI").putExtra("jsonResponse", "non json"));
        Screens.idle();
        assertEquals(90, loaded(activity, R.id.rv_rit_freq).getAdapter().getItemCount());
    }

    @Test
    public void drawArchive_aChoiceThatFindsNoDrawGivesNoDraw() throws Exception {
        // A day of 32 matches no row, and get, which waits for the task's result, must return
        // null.
        GetEstrazioneByQuery_Async search = new GetEstrazioneByQuery_Async(
                "select * from estrazioni where giorno = '32'", RuntimeEnvironment.getApplication(), "STORICOESTRAZIONI");
        assertNull(search.execute().get());
    }

    @Test
    public void info_leavingBeforeTheDataArriveClosesTheWaitDialog() {
        MainActivity activity = Screens.start();
        Screens.choose(activity, R.id.nav_info);
        // Running the pending transactions attaches the info fragment, so its progressDialog can
        // be read before the task runs; opening the settings screen must then close that dialog.
        activity.getSupportFragmentManager().executePendingTransactions();
        Dialog wait = ReflectionHelpers.getField(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame), "progressDialog");
        Screens.open(activity, R.id.nav_conf);
        Screens.waitFor(() -> !wait.isShowing());
    }
}
