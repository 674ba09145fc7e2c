package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts MainActivity as the user does and waits for what a screen shows. */
public final class Screens {

    private Screens() {
    }

    public static MainActivity start() {
        MainActivity.history.clear();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chooses a drawer item, as a tap on it does. */
    public static void open(MainActivity activity, int navItem) {
        com.google.android.material.navigation.NavigationView nav = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(nav.getMenu().findItem(navItem));
        idle();
    }

    /** Runs what is due on the main thread, frames (layout and drawing) included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the screen did not show its data in time");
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
