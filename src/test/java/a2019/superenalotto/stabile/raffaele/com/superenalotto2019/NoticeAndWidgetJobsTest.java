/*
 * Feeds a new-draw push message to MessagingService and checks the notification text against the
 * saved tickets whose notice is on, along with the widget refresh broadcast. It also checks the
 * home-screen widget's content and its refresh button. Tickets are saved before push, and the
 * notification with id 7777 and the broadcast list are read afterwards. The drawn numbers in the
 * message are fixed, so each test picks ticket numbers that match 1, 2 or 6 of them.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database.DBHelper;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.notifiche.MessagingService;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.service.FirstWidgetProvider;

import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The new-draw notice against the saved tickets, and the home-screen widget. */
@RunWith(RobolectricTestRunner.class)
public class NoticeAndWidgetJobsTest {

    /**
     * The application context shared by the helpers; DBHelper and the system services are reached
     * through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Saves a ticket with its notice on or off. */
    private void ticket(boolean notice, int... numbers) {
        Map<String, String> map = new HashMap<>();
        String[] keys = {"uno", "due", "tre", "quattro", "cinque", "sei"};
        for (int i = 0; i < 6; i++) {
            map.put(keys[i], String.valueOf(numbers[i]));
        }
        // The superstar is fixed, so only the six numbers vary between tickets.
        map.put("superstar", "1");
        DBHelper db = new DBHelper(context);
        db.insertEstrazione(map);
        List<?> all = db.getAllEstrazioni();
        // The count of all tickets is used as the new ticket's id, so with 3 saved tickets the one
        // just added is set by id 3; this assumes ids start at 1 and none were deleted.
        db.setNotificami(all.size(), notice ? 1 : 0);
    }

    /** The push service delivers a new-draw message; answers the notification's text. */
    private String push() {
        Screens.hostPlaysSounds();
        Map<String, String> data = new HashMap<>();
        // 1 March 2026, 20:00 UTC
        data.put("ultimoConcorso", "{\"progressivo\":35,\"data\":1772395200000,\"numeriEstratti\":[5,12,23,34,45,67]}");
        // The message arrives on the newConcorsoNotification topic, the one the start screen
        // subscribes to, and it draws 5, 12, 23, 34, 45 and 67.
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage("/topics/newConcorsoNotification", data, null));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notice is looked up by id 7777, and its title must be Nuovo Concorso.
        Notification notice = shadowOf(manager).getNotification(7777);
        assertEquals("Nuovo Concorso", notice.extras.getString(Notification.EXTRA_TITLE));
        return notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void newDrawNotice_saysYouWonAndRefreshesTheWidgets() {
        // Of the three tickets, the first matches only 5 and the second matches 12 and 67. The
        // third matches all six but has its notice off, so it must be ignored; two matches are
        // enough for the win text.
        ticket(true, 5, 40, 50, 60, 70, 80);
        ticket(true, 1, 2, 12, 67, 88, 89);
        ticket(false, 5, 12, 23, 34, 45, 67);
        String text = push();
        assertTrue(text, text.endsWith("\nComplimenti hai vinto! "));
        // The timestamp falls in the evening UTC, so either of two day values is accepted
        // depending on the time zone the date is rendered in.
        assertTrue(text, text.startsWith("01 marzo 2026") || text.startsWith("02 marzo 2026"));
        // The first broadcast sent must be an APPWIDGET_UPDATE aimed at FirstWidgetProvider.
        Intent refresh = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, refresh.getAction());
        assertEquals(FirstWidgetProvider.class.getName(), refresh.getComponent().getClassName());
    }

    @Test
    public void newDrawNotice_saysYouDidNotWinWhenNoNoticedTicketHasTwoNumbers() {
        // Each noticed ticket shares a single number, 5 or 12, and the six-number match has its
        // notice off, so the text ends with the losing line.
        ticket(true, 5, 40, 50, 60, 70, 80);
        ticket(true, 12, 41, 51, 61, 71, 81);
        ticket(false, 5, 12, 23, 34, 45, 67);
        assertTrue(push().endsWith("\nPeccato non hai vinto!"));
    }

    @Test
    public void newDrawNotice_withNotificationsOffStillRefreshesTheWidgets() {
        // With notifications disabled, the refresh broadcast must still go out.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        push();
        Intent refresh = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(FirstWidgetProvider.class.getName(), refresh.getComponent().getClassName());
    }

    @Test
    public void newDrawNotice_showsTheDateOnlyWithNoTicketToCheck() {
        ticket(false, 5, 12, 23, 34, 45, 67);
        // With no noticed ticket, the whole text is only the date, with no win or loss line.
        assertTrue(push().matches("0[12] marzo 2026"));
    }

    @Test
    public void widget_showsTheLatestDrawAndNextContestThenRefusesAnUpdateWithin15Minutes() {
        // The widget is created through the shadow manager, and its view is read back for the
        // checks.
        int id = shadowOf(AppWidgetManager.getInstance(context)).createWidget(FirstWidgetProvider.class, R.layout.first_widget);
        View widget = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id);
        Map<String, String> latest = StoredDraws.latest(1).get(0);
        // Unlike the start screen's list, the widget shows the raw Mese value between slashes.
        assertEquals(latest.get("Giorno") + "/" + latest.get("Mese") + "/" + latest.get("Anno"),
                ((TextView) widget.findViewById(R.id.valueEstr)).getText().toString());
        assertEquals(latest.get("1_estratto"), ((TextView) widget.findViewById(R.id.estrattoUnoUpEstr)).getText().toString());
        assertEquals(latest.get("SuperStar"), ((TextView) widget.findViewById(R.id.estrattoSuper)).getText().toString());
        // The next contest is the newest stored Concorso plus one, so 150 would show 151.
        int next = Integer.parseInt(latest.get("Concorso")) + 1;
        assertEquals(String.valueOf(next), ((TextView) widget.findViewById(R.id.nextConcorso)).getText().toString());
        String jackpot = StoredDraws.select("select jackpot from montepremi").get(0).get("jackpot");
        // The jackpot is shown raw with a euro sign appended, not through formatVincita.
        assertEquals(jackpot + "\u20ac", ((TextView) widget.findViewById(R.id.jackpot)).getText().toString());

        // the host draws every update anew
        shadowOf(AppWidgetManager.getInstance(context)).setAlwaysRecreateViewsDuringUpdate(true);
        // A press right after the first update shows the toastWidget message, and the balls stay
        // as they were.
        widget.findViewById(R.id.actionButton).performClick();
        Screens.idle();
        assertEquals(context.getString(R.string.toastWidget), ShadowToast.getTextOfLatestToast());
        widget = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id);
        assertEquals(latest.get("1_estratto"), ((TextView) widget.findViewById(R.id.estrattoUnoUpEstr)).getText().toString());

        // 70 minutes on, the button fetches again
        ReflectionHelpers.setStaticField(FirstWidgetProvider.class, "ultimoUpdate", new Date(System.currentTimeMillis() - 70 * 60000));
        int toasts = ShadowToast.shownToastCount();
        widget.findViewById(R.id.actionButton).performClick();
        Screens.idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
