package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts MainActivity as the user does and waits for what a screen shows. */
public final class Screens {

    private Screens() {
    }

    /** The started activity's host, which pauses and resumes it as the system does. */
    public static ActivityController<MainActivity> host;

    public static MainActivity start() {
        MainActivity.history.clear();
        hostPlaysSounds();
        host = Robolectric.buildActivity(MainActivity.class).setup();
        return host.get();
    }

    /**
     * The user leaves the app as soon as the shown screen has started its task (the one in the
     * screen's field taskField), and comes back once the task has sent its result.
     */
    public static Fragment leaveUntilDone(String taskField) {
        host.get().getSupportFragmentManager().executePendingTransactions();
        Fragment screen = host.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
        host.pause();
        waitFor(() -> ((AsyncTask<?, ?, ?>) ReflectionHelpers.getField(screen, taskField)).getStatus() == AsyncTask.Status.FINISHED);
        host.resume();
        idle();
        return screen;
    }

    /** The host's part for the app's sounds: each short file plays for 300 ms. */
    public static void hostPlaysSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** Chooses a drawer item, as a tap on it does. */
    public static void open(MainActivity activity, int navItem) {
        choose(activity, navItem);
        idle();
    }

    /** Chooses a drawer item, and lets nothing that it starts run yet. */
    public static void choose(MainActivity activity, int navItem) {
        com.google.android.material.navigation.NavigationView nav = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(nav.getMenu().findItem(navItem));
    }

    /** Runs what is due on the main thread, frames (layout and drawing) included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles the main thread until the condition holds, for at most 20 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long wallEnd = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < wallEnd) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the screen did not show its data in time");
    }

    /** Taps number n (1..90) in a grid of numbers to pick. */
    public static void tapNumber(MainActivity activity, int n) {
        RecyclerView rv = activity.findViewById(R.id.rv_insert_numeri);
        rv.scrollToPosition(n - 1);
        idle();
        rv.getLayoutManager().findViewByPosition(n - 1).findViewById(R.id.numero).performClick();
        idle();
    }

    /** Chooses the entry at position in the open DialogPlus list, as a tap on it does. */
    public static void pickInDialog(MainActivity activity, int position) {
        ListView list = shownList(activity);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** The list of the open DialogPlus. */
    public static ListView shownList(MainActivity activity) {
        return find(activity.getWindow().getDecorView(), ListView.class);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The texts of the shown TextViews, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
