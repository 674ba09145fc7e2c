/*
 * Drives the settings screen the way a user does and checks that each change is written to
 * ImpostazioniDb, that the pairs screen reads the stored count when it loads, and that the privacy
 * button logs when it has no form to show. A second test goes around the screens and checks the
 * local database helper's upgrade path.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database.DBHelper;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database.ImpostazioniDb;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The settings, kept in the local database and used by the pairs and triples screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void settings_storeTheNoticeSwitchAndHowManyPairsToListAndOpenThePrivacyOptions() {
        MainActivity activity = Screens.start();
        Screens.open(activity, R.id.nav_conf);
        ImpostazioniDb db = new ImpostazioniDb(activity);
        Switch notices = activity.findViewById(R.id.enableNotifications);
        // The notice switch starts checked, so the first click turns notices off; the setting is
        // stored as the text "false" or "true", not as a boolean.
        assertTrue(notices.isChecked());

        notices.performClick();
        assertEquals("false", db.getImpostazione(StaticElements.ImpostazioniNome.NOTIFICA_NUOVO_CONCORSO.nome()));
        assertEquals(activity.getString(R.string.disableNotNewEstrazione), ShadowToast.getTextOfLatestToast());
        notices.performClick();
        assertEquals("true", db.getImpostazione(StaticElements.ImpostazioniNome.NOTIFICA_NUOVO_CONCORSO.nome()));

        // The pairs count starts at "10"; spinner entry 0 stands for "5", and the idle runs what
        // the selection left pending on the main thread before the stored value is read.
        assertEquals("10", db.getImpostazione(StaticElements.ImpostazioniNome.NUMERO_AMBI.nome()));
        ((Spinner) activity.findViewById(R.id.ambiImpostazione)).setSelection(0);
        Screens.idle();
        assertEquals("5", db.getImpostazione(StaticElements.ImpostazioniNome.NUMERO_AMBI.nome()));

        // Clearing the log makes get(0) the first message this click logged under the tag, not one
        // left by an earlier step.
        ShadowLog.clear();
        Screens.click(activity, R.id.gdprBtn);
        assertTrue(ShadowLog.getLogsForTag("Impostazioni").get(0).msg.contains("No privacy options form"));

        // Opening the pairs screen after the change must list 5 rows, so the screen reads the
        // setting each time it loads.
        Screens.open(activity, R.id.nav_ambi);
        RecyclerView pairs = activity.findViewById(R.id.rv_ambi);
        Screens.waitFor(() -> pairs.getAdapter() != null);
        assertEquals(5, pairs.getAdapter().getItemCount());
    }

    @Test
    public void settings_anUpgradeOfTheLocalDatabaseKeepsOneNoticeSetting() {
        Context context = RuntimeEnvironment.getApplication();
        // Lowering the stored version by one and closing the file makes the next helper's
        // getWritableDatabase run the upgrade from the previous version.
        SQLiteDatabase older = new DBHelper(context).getWritableDatabase();
        older.setVersion(older.getVersion() - 1);
        older.close();
        SQLiteDatabase db = new DBHelper(context).getWritableDatabase();
        // Exactly one row may hold the notice setting after the upgrade: a second row next to the
        // existing one would fail this count.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, ImpostazioniDb.TABLE_NAME, ImpostazioniDb.CAMPO_NOME + " = ?",
                new String[]{StaticElements.ImpostazioniNome.NOTIFICA_NUOVO_CONCORSO.nome()}));
    }
}
