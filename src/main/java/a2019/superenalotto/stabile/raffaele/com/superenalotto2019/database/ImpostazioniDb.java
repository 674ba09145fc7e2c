/*
 * Stores app settings as name/text rows in the impostazioni table that DBHelper creates with the
 * column names defined here. Each method builds a new DBHelper on the Context given to the
 * constructor and opens the shared database, so that Context must not be null. getImpostazione
 * returns a setting's raw text, updateImpostazione rewrites existing rows, insertImpostazione adds
 * one, and getIsProUser reads one setting as an integer flag.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ImpostazioniDb extends Application {
    /**
     * DBHelper uses these constants in its create statements and seed insert, so renaming one
     * changes the schema and these queries together.
     */
    public static final String TABLE_NAME = "impostazioni";
    public static final String CAMPO_ID  = "id";
    public static final String CAMPO_NOME = "nome";
    public static final String CAMPO_SETTING = "setting";

    private Context context;

    public ImpostazioniDb (Context c) {
        context = c;

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    /**
     * Reads the setting column of the first row whose nome matches. With no row, moveToFirst fails
     * and reading the column throws; the error is caught and "" is returned. After DBHelper's
     * seed, the new-draw notification name gives "true".
     */
    public String getImpostazione(String nomeImpostazione ) {
        SQLiteDatabase db = new DBHelper(context).getWritableDatabase();
        String valueImpostazione = "";

        try {
            Cursor cursor =  db.rawQuery(
                    "select * from " +
                            TABLE_NAME +
                            " where nome = ?",
                    new String[]{String.valueOf(nomeImpostazione)}
            );

            cursor.moveToFirst();
            valueImpostazione = (cursor.getString(cursor.getColumnIndex(CAMPO_SETTING)));
        } catch (Exception e) {
           e.printStackTrace();
        }
        return valueImpostazione;
    }

    /**
     * Binds both values as arguments and changes every row with that name; a name with no row is
     * left missing and is not inserted.
     */
    public void updateImpostazione(StaticElements.ImpostazioniNome nomeImpostazione, String settingImpostazione){
        SQLiteDatabase db = new DBHelper(context).getWritableDatabase();
        try {
            db.execSQL(
                    "update "+TABLE_NAME+" set "+ CAMPO_SETTING +" = ? where " + CAMPO_NOME +" = ?",
                    new Object[]{String.valueOf(settingImpostazione), String.valueOf(nomeImpostazione.nome())});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always adds a row, so calling it for a name that already exists leaves two rows, and
     * getImpostazione reads whichever the cursor returns first.
     */
    public void insertImpostazione (StaticElements.ImpostazioniNome nomeImpostazione, String settingImpostazione) {
        SQLiteDatabase db = new DBHelper(context).getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(CAMPO_NOME, nomeImpostazione.nome());
            contentValues.put(CAMPO_SETTING, settingImpostazione);
            db.insert(TABLE_NAME, null, contentValues);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Matches nome against the enum constant's string form and reads setting with getInt. SQLite
     * turns non-numeric text into 0, so a setting of "1" gives true, while "0", "true" or no row
     * at all give false; any exception also gives false.
     */
    public boolean getIsProUser () {
        SQLiteDatabase db = new DBHelper(context).getWritableDatabase();
        boolean isPro = false;
        try {
            Cursor cursor =  db.rawQuery(
                    "select * from " +
                            TABLE_NAME +
                            " where " +
                            CAMPO_NOME +"" +
                            " = '" + StaticElements.ImpostazioniNome.IS_PRO_USER + "'",
                    null);
            int currentIsPro = 0;
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                currentIsPro = cursor.getInt(cursor.getColumnIndex(CAMPO_SETTING));
            }

            if (currentIsPro > 0) {
                isPro = true;
            } else {
                isPro = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            isPro = false;
        }
        return isPro;
    }
}
