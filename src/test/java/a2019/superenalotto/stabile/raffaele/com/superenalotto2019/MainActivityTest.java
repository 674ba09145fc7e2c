/*
 * Checks the app's opening state: the content frame holds UltimiConcorsi, the action bar carries
 * the menuUltimeEstrazioni title, and the navigation drawer menu contains each of the seventeen
 * listed item ids.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.UltimiConcorsi;

import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void start_showsUltimiConcorsiAndTheDrawerHoldsEveryItem() {
        // The activity is built and set up directly through Robolectric rather than through the
        // Screens helper.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof UltimiConcorsi);
        assertEquals(activity.getString(R.string.menuUltimeEstrazioni), activity.getSupportActionBar().getTitle().toString());

        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        int[] items = {R.id.nav_ultime, R.id.nav_generanumeri, R.id.nav_camera, R.id.nav_ver_manuale,
                R.id.nav_frequenti, R.id.nav_super_frequenti, R.id.nav_legge_del_terzo, R.id.nav_ritardatari,
                R.id.nav_super_ritardatari, R.id.nav_ambi, R.id.nav_terni, R.id.nav_mie_estrazioni,
                R.id.nav_storico, R.id.nav_conf, R.id.nav_test_numeri, R.id.nav_info, R.id.nav_exit};
        for (int item : items) {
            // The resource name is the failure message, so a missing entry is reported by its
            // name.
            assertNotNull(activity.getResources().getResourceName(item), drawer.findItem(item));
        }
    }
}
