/*
 * Exercises the saved-ticket list from end to end: entering a ticket on the number pad, showing it
 * on a card, switching its win notice, deleting it through a confirmation dialog, checking it
 * against the newest draw, and rebinding a recycled card. Results are read both from the screen
 * and from DBHelper. The card helper fetches the first row again after each step because the list
 * can be redrawn.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database.DBHelper;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.EsitoVerificaManuale;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.MieSchedine;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.EstrazioneLocale;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The saved tickets, added with the + button, checked, noticed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyTicketsJobTest {

    /**
     * Waits until the list has at least one row and returns the view at position 0.
     */
    private static View card(MainActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv_mie_estrazioni);
        Screens.waitFor(() -> rv.getChildCount() > 0);
        return rv.getLayoutManager().findViewByPosition(0);
    }

    @Test
    public void myTickets_addCheckNoticeAndDelete() {
        MainActivity activity = Screens.start();
        shadowOf(activity).clickMenuItem(R.id.action_mie);
        Screens.idle();
        // With no saved ticket the empty text is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());

        Screens.click(activity, R.id.fab);
        // The numbers are tapped out of order so the card can be shown listing them sorted.
        for (int n : new int[]{40, 3, 77, 12, 58, 21}) {
            Screens.tapNumber(activity, n);
        }
        Screens.click(activity, R.id.btnVerifica);
        // After btnVerifica a seventh number is tapped, and it appears after the six on the card.
        Screens.tapNumber(activity, 9);
        ((EditText) activity.findViewById(R.id.editData)).setText("20/12/2026");
        ((EditText) activity.findViewById(R.id.textArea)).setText("la mia schedina");
        Screens.click(activity, R.id.btnSalva);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MieSchedine);
        List<String> texts = Screens.texts(card(activity));
        // The tapped 40, 3, 77, 12, 58 and 21 come back as 3, 12, 21, 40, 58 and 77, followed by
        // 9, the date and the note.
        assertEquals(List.of("3", "12", "21", "40", "58", "77", "9", "20/12/2026", "la mia schedina"), texts.subList(0, 9));

        DBHelper db = new DBHelper(activity);
        ((Switch) card(activity).findViewById(R.id.notificaVincita)).setChecked(true);
        // Turning the card's switch on must mark the ticket to be noticed, and its stored first
        // number is 3, the smallest tapped.
        List<EstrazioneLocale> notified = db.getEstrazioniDaNotificare();
        assertEquals(1, notified.size());
        assertEquals("3", notified.get(0).getEstratto_1());

        card(activity).findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(1, db.getAllEstrazioni().size());
        card(activity).findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete is confirmed with the positive button, and idling lets it finish before the
        // count is read.
        Screens.idle();
        assertEquals(0, db.getAllEstrazioni().size());
    }

    @Test
    public void myTickets_checkOneAgainstTheLatestDraws() {
        MainActivity activity = Screens.start();
        // The six numbers, read by index, are expected to score 3 points against the newest draw.
        List<Integer> mine = CheckNumbersJobsTest.threeOf(StoredDraws.latest(1).get(0));
        java.util.Map<String, String> ticket = new java.util.HashMap<>();
        String[] keys = {"uno", "due", "tre", "quattro", "cinque", "sei"};
        for (int i = 0; i < 6; i++) {
            ticket.put(keys[i], String.valueOf(mine.get(i)));
        }
        ticket.put("superstar", "90");
        ticket.put("data", "17/12/2026");
        // The ticket is written straight to the database, skipping the entry screen.
        new DBHelper(activity).insertEstrazione(ticket);
        Screens.open(activity, R.id.nav_mie_estrazioni);
        card(activity).findViewById(R.id.btn_verifica).performClick();
        Screens.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof EsitoVerificaManuale);
        RecyclerView rv = activity.findViewById(R.id.rv_ultime);
        Screens.waitFor(() -> rv.getChildCount() > 0);
        List<String> first = Screens.texts(rv.getLayoutManager().findViewByPosition(0));
        // The score is the last text of the first result row.
        assertEquals("Punti: 3", first.get(first.size() - 1));
    }

    @Test
    public void myTickets_aRecycledCardLeavesTheOtherTicketsNoticeAsItWas() {
        MainActivity activity = Screens.start();
        DBHelper db = new DBHelper(activity);
        String[] keys = {"uno", "due", "tre", "quattro", "cinque", "sei", "superstar", "data"};
        for (String first : new String[]{"1", "2"}) {
            java.util.Map<String, String> ticket = new java.util.HashMap<>();
            for (String key : keys) {
                // Each number is the ticket's digit followed by the key's length: for example 1
                // and uno give 13, and 2 and quattro give 27; the date is fixed.
                ticket.put(key, key.equals("data") ? "17/12/2026" : first + key.length());
            }
            db.insertEstrazione(ticket);
        }
        // The ticket count, 2, is used as the id, which targets the second ticket if ids start at
        // 1.
        db.setNotificami(db.getAllEstrazioni().size(), 1);
        Screens.open(activity, R.id.nav_mie_estrazioni);
        // Waits for the first card before it is rebound.
        card(activity);
        RecyclerView rv = activity.findViewById(R.id.rv_mie_estrazioni);
        // scrolling hands the first card's holder to the other ticket
        rv.getAdapter().bindViewHolder(rv.findViewHolderForAdapterPosition(0), 1);
        // Rebinding must leave exactly one noticed ticket: the switch state of the card's previous
        // ticket must not be written to the ticket now bound.
        assertEquals(1, db.getEstrazioniDaNotificare().size());
    }
}
