/*
 * Starts the app and checks that the first screen shows the newest stored draws, the formatted
 * jackpot and a running countdown, and that the app has subscribed to the new-contest topic.
 * Expected values are read from StoredDraws and the montepremi table and built with the same
 * Utility formatting that the screen is checked against.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.Utility;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The start screen lists the 8 newest stored draws, the jackpot and the countdown. */
@RunWith(RobolectricTestRunner.class)
public class LatestDrawsJobTest {

    @Test
    public void start_listsTheEightNewestDrawsTheJackpotAndACountdown() throws Exception {
        MainActivity activity = Screens.start();
        RecyclerView rv = activity.findViewById(R.id.rv_ultime);
        // The list is filled after start, so the checks wait for an adapter and at least one drawn
        // child.
        Screens.waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);

        assertEquals(8, rv.getAdapter().getItemCount());
        List<Map<String, String>> stored = StoredDraws.latest(8);
        Map<String, String> newest = stored.get(0);
        List<String> card = Screens.texts(rv.getLayoutManager().findViewByPosition(0));
        // The header joins Concorso, the day, the month text from convertStringToMonth and the
        // year.
        assertEquals("Concorso N° " + newest.get("Concorso") + " del " + newest.get("Giorno") + "/"
                + new Utility().convertStringToMonth(newest.get("Mese")) + "/" + newest.get("Anno"), card.get(0));
        // After the header come the six numbers, then the Jolly, then the SuperStar, as the eight
        // texts at positions 1 to 8.
        assertEquals(List.of(newest.get("1_estratto"), newest.get("2_estratto"), newest.get("3_estratto"),
                newest.get("4_estratto"), newest.get("5_estratto"), newest.get("6_estratto"),
                newest.get("Jolly"), newest.get("SuperStar")), card.subList(1, 9));

        String jackpot = StoredDraws.select("select jackpot from montepremi").get(0).get("jackpot");
        assertEquals(new Utility().formatVincita(jackpot), ((TextView) activity.findViewById(R.id.jackpot)).getText().toString());
        // Only checks that the countdown has some text, not its value.
        Screens.waitFor(() -> ((TextView) activity.findViewById(R.id.secondsTextView)).getText().length() > 0);
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("newConcorsoNotification"));
    }
}
