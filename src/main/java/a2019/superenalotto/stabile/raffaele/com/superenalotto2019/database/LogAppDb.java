/*
 * Keeps one text per log key in DBHelper's logApplicazione table: insertLog adds a row, updateLog
 * rewrites rows that already have the key, and getLog returns the text of the last matching row
 * read. Each call opens the shared database through a new DBHelper built on a Context held in a
 * static field. Because that field is static, the Context passed to the most recently built
 * instance serves every instance.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class LogAppDb extends Application {
    /**
     * Must match the column names in DBHelper's logApplicazione create statement.
     */
    public static final String TIPO_LOG = "funzionalita";
    public static final String TESTO_LOG = "testolog";
    /**
     * Written by every constructor call, so it holds the Context of the most recent instance.
     */
    private static Context context;

    public LogAppDb (Context c) {
        context = c;

    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * Adds a row even when the key already has one; true means no exception was thrown, since
     * db.insert signals failure by returning -1.
     */
    public boolean insertLog(String TipoLog, String TestoLog) {
        SQLiteDatabase db = new DBHelper(context).getWritableDatabase();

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
     * Changes only rows that already carry TipoLog; with none, nothing is written and true is
     * still returned.
     */
    public boolean updateLog(String TipoLog, String TestoLog) {
        SQLiteDatabase db = new DBHelper(context).getWritableDatabase();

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
     * Returns "" when no row matches or on error, otherwise the text of the last row the cursor
     * reads.
     */
    public String getLog(String TipoLog ){
        SQLiteDatabase db = new DBHelper(context).getWritableDatabase();

        try {
            Cursor cursor =  db.rawQuery(
                    "select testolog from logApplicazione where funzionalita = ?",
                    new String[]{String.valueOf(TipoLog)}
            );

            cursor.moveToFirst();
            String testoLog = "";
            while (!cursor.isAfterLast()) {
                testoLog = cursor.getString(cursor.getColumnIndexOrThrow(TESTO_LOG));
                cursor.moveToNext();
            }
            return testoLog;
        } catch (Exception e) {
           System.out.println(e.getMessage());
        }
        return "";
    }

}
