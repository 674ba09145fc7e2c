/*
 * Drives MainActivity under Robolectric through back presses and the exit commands, checking which
 * fragment sits in content_frame after each step. Exit is observed by installing a SecurityManager
 * whose checkExit records the status and throws, so the test JVM keeps running. The After method
 * removes it after each test, and both tests expect exit status 1.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.AmbiTerniFrequenti;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.Info;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.UltimiConcorsi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;

/** Back closes the drawer, reshows the previous screen, asks before exiting; exit ends the app. */
@RunWith(RobolectricTestRunner.class)
public class BackAndExitJobTest {

    /** Traps System.exit, which under Robolectric is reached after killProcess. */
    static class ExitTrap extends SecurityManager {
        /**
         * -1 means no exit was seen; after an exit it holds the status passed to System.exit.
         */
        int status = -1;

        @Override
        public void checkExit(int status) {
            this.status = status;
            // Throwing stops System.exit from ending the JVM; the exit call then fails with this
            // SecurityException.
            throw new SecurityException("exit " + status);
        }

        /**
         * Left empty so every other permission check passes and only exit is blocked.
         */
        @Override
        public void checkPermission(Permission perm) {
        }
    }

    private final ExitTrap trap = new ExitTrap();

    @After
    public void releaseTrap() {
        // Runs even when a test fails, so a trap left installed cannot catch the exits of later
        // tests.
        System.setSecurityManager(null);
    }

    private static Object screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void back_closesTheDrawerThenReshowsThePreviousScreenThenAsksToExit() {
        MainActivity activity = Screens.start();
        // the pairs screen records itself in the history again when it is reshown
        Screens.open(activity, R.id.nav_ambi);
        // Opening the pairs screen and then Info builds a history of start screen, pairs, Info for
        // the back presses below to unwind.
        Screens.open(activity, R.id.nav_info);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);

        // With the drawer open, the first back only closes the drawer and Info stays shown.
        activity.onBackPressed();
        // Drawing target for the polls below; its size does not have to match the window.
        Canvas frame = new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888));
        // the drawer slides shut as frames are drawn
        Screens.waitFor(() -> {
            activity.getWindow().getDecorView().draw(frame);
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
        assertTrue(screen(activity) instanceof Info);

        // Each further back returns one step: Info to pairs, then pairs to the start screen.
        activity.onBackPressed();
        Screens.idle();
        assertTrue(screen(activity) instanceof AmbiTerniFrequenti);

        activity.onBackPressed();
        Screens.idle();
        assertTrue(screen(activity) instanceof UltimiConcorsi);
        // Reaching the start screen by back must not finish the activity.
        assertFalse(activity.isFinishing());

        // On the start screen back shows a confirmation instead; the negative button dismisses it
        // and the app keeps running.
        activity.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Vuoi Uscire?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The trap goes in only now, right before the positive click, so the earlier steps run
        // without it.
        System.setSecurityManager(trap);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // The status is read after idle so work queued by the click has run.
        assertEquals(1, trap.status);
    }

    @Test
    public void exit_fromTheDrawerAndTheToolbarEndsTheApp() {
        MainActivity activity = Screens.start();
        System.setSecurityManager(trap);
        try {
            // Here the exit is reached inside open, so the SecurityException from the trap is
            // expected and ignored.
            Screens.open(activity, R.id.nav_exit);
        } catch (SecurityException expected) {
        }
        assertEquals(1, trap.status);

        // Reset so the next assertion proves the toolbar item caused its own exit.
        trap.status = -1;
        try {
            shadowOf(activity).clickMenuItem(R.id.action_exit);
        } catch (SecurityException expected) {
        }
        assertEquals(1, trap.status);
    }
}
