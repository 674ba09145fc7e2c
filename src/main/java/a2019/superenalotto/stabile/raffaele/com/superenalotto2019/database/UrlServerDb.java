/*
 * Application subclass that installs MultiDex as the base context is attached, and in onCreate
 * stores the application Context in a static field. getContext exposes that field, and
 * deleteAllUrl and getLog use it to open DBHelper's database. insertLog and updateLog work on an
 * SQLiteDatabase the caller already holds, while getLog opens its own. Methods that use the stored
 * Context can only work after onCreate has run on the instance the platform creates.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.multidex.MultiDex;

public class UrlServerDb extends Application {
    public static final String TIPO_LOG = "funzionalita";
    public static final String TESTO_LOG = "testolog";
    /**
     * URL, PRIORITA and NOME are the urlServer column names as DBHelper creates them.
     */
    public static final String URL = "url";
    public static final String PRIORITA = "priorita";
    public static final String ID = "id";
    public static final String NOME = "nome";
    private static Context context;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so classes kept in secondary dex
        // files can be loaded on platforms without native multidex.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application Context lives as long as the process, so keeping it in a static field
        // does not hold on to any activity.
        context = getApplicationContext();
    }

    /**
     * Removes every row of urlServer and returns nothing; an exception from execSQL reaches the
     * caller.
     */
    public void deleteAllUrl () {
        SQLiteDatabase db = new DBHelper(context).getWritableDatabase();

        db.execSQL("delete from urlServer");


    }

    /**
     * Writes through the caller's open database and does not close it; a new row is added even
     * when the key exists.
     */
    public boolean insertLog(SQLiteDatabase db, String TipoLog, String TestoLog) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(TIPO_LOG, TipoLog);
            contentValues.put(TESTO_LOG, TestoLog);

            db.insert("logApplicazione", null, contentValues);
            return true;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return false;
        }
    }

    /**
     * Rewrites rows that already have TipoLog in the caller's database; with no such row nothing
     * changes and true is returned.
     */
    public boolean updateLog(SQLiteDatabase db, String TipoLog, String TestoLog) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(TIPO_LOG, TipoLog);
            contentValues.put(TESTO_LOG, TestoLog);

            db.update(
                    "logApplicazione",
                    contentValues,
                    "funzionalita = ? ",
                    new String[]{TipoLog}
            );
            return true;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return false;
        }
    }

    /**
     * Keeps the last matching text read and returns "" for no match or on error; the finally block
     * closes the cursor on both paths.
     */
    public String getLog(String TipoLog ){
        SQLiteDatabase db = new DBHelper(context).getWritableDatabase();
        Cursor cursor = null;
        String testoLog = "";

        try {
            cursor =  db.rawQuery(
                    "select testolog from logApplicazione where funzionalita = ?",
                    new String[]{String.valueOf(TipoLog)}
            );

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                testoLog = cursor.getString(cursor.getColumnIndexOrThrow(TESTO_LOG));
                cursor.moveToNext();
            }
        } catch (Exception e) {
           System.out.println(e.getMessage());
           return "";
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return testoLog;
    }

    /**
     * Returns null until onCreate has stored the application Context.
     */
    public static Context getContext() {
        return context;
    }
}
