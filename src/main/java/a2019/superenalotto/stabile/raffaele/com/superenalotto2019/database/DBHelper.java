/*
 * Owns the SQLite file shared by the app's database helpers, and reads and writes three of its
 * tables: saved number sets with a note and a notify flag, the current latest draw, and a text per
 * log key. onCreate builds all five tables on a fresh install and seeds one setting row. onUpgrade
 * only makes sure the settings table and that seed row exist. Each public method opens the
 * database through getWritableDatabase or getReadableDatabase, so the first such call on a new
 * device is what runs onCreate. ImpostazioniDb, LogAppDb and UrlServerDb open the same file by
 * building their own DBHelper, and rely on the table and column names used here.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.EstrazioneLocale;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.UltimaEstrazione;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open for any device
     * holding an older file; a fresh install goes through onCreate only and never through
     * onUpgrade.
     */
    private static final int SCHEMA_VERSION = 6;
    /**
     * File name passed to SQLiteOpenHelper; every helper in this package that builds a DBHelper
     * ends up on this same file.
     */
    private static final String DATABASE_NAME = "estrSalvate";
    /**
     * Table of number sets saved by the user, read back as EstrazioneLocale objects.
     */
    private static final String TABLE_NAME = "estrazioniSalvate";
    /**
     * These two names must match the column names written literally in the logApplicazione create
     * statement, since ContentValues and the cursor look columns up by these strings.
     */
    private static final String TIPO_LOG = "funzionalita";
    private static final String TESTO_LOG = "testolog";
    private static final String CAMPO_1 = "estratto_1";
    private static final String CAMPO_2 = "estratto_2";
    private static final String CAMPO_3 = "estratto_3";
    private static final String CAMPO_4 = "estratto_4";
    private static final String CAMPO_5 = "estratto_5";
    private static final String CAMPO_6 = "estratto_6";
    private static final String CAMPO_SUPERSTAR = "superstar";
    private static final String CAMPO_NOTE = "note";
    private static final String CAMPO_DT_INSERIMENTO = "dtInserimento";
    /**
     * Integer flag: insertEstrazione writes 0, setNotificami changes it, and
     * getEstrazioniDaNotificare returns only rows where it is 1.
     */
    private static final String CAMPO_NOTIFICA = "notifica";
    /**
     * Used only to read the id back from a cursor; the create statement spells the column "id"
     * directly.
     */
    private static final String CAMPO_ID = "id";

    /**
     * The null cursor factory gives the default cursors; nothing is opened until the first
     * getWritableDatabase or getReadableDatabase call.
     */
    public DBHelper(Context context) {
        super(context,DATABASE_NAME,null,SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All statements share one try, so if one throws, the tables after it are not created and
        // the error is only logged; because the exception never reaches SQLiteOpenHelper, it
        // records the version as done and will not call onCreate again for this file.
        try {
            // "id integer primary key" makes id an alias of the rowid, so SQLite assigns it on
            // insert when the id is left out; the numbers themselves are stored as text.
            db.execSQL(
                    "create table "
                            + TABLE_NAME + " ("
                            + "id integer primary key, "
                            + CAMPO_1 + " text, "
                            + CAMPO_2 + " text, "
                            + CAMPO_3 + " text, "
                            + CAMPO_4 + " text, "
                            + CAMPO_5 + " text, "
                            + CAMPO_6 + " text, "
                            + CAMPO_SUPERSTAR + " text, "
                            + CAMPO_NOTE + " text, "
                            + CAMPO_DT_INSERIMENTO + " text,"
                            + CAMPO_NOTIFICA + " INTEGER )"
            );
            // Holds the latest draw; the getter and updater pick rows by isUltima = 1, not by id.
            db.execSQL("create table ultimaEstrazione " +
                    "(id integer primary key, " +
                    "anno text," +
                    "giorno text," +
                    "mese text," +
                    "estratto_1 text, " +
                    "estratto_2 text, " +
                    "estratto_3 text, " +
                    "estratto_4 text, " +
                    "estratto_5 text, " +
                    "estratto_6 text, " +
                    "superstar text, " +
                    "concorso text, " +
                    "isUltima INTEGER )");
            // No unique constraint on funzionalita, so several rows can share one key; getLog then
            // returns the text of the one the cursor reads last.
            db.execSQL(
                    "create table logApplicazione " +
                            "(id integer primary key, " +
                            "funzionalita text," +
                            "testolog text)"
            );

            // Rows have no id column, so the same url can be stored more than once;
            // UrlServerDb.deleteAllUrl empties this table.
            db.execSQL(
                    "create table urlServer " +
                            "(priorita integer," +
                            "url text," +
                            "nome text)"
            );
            // The column names come from ImpostazioniDb so that its queries match this table.
            db.execSQL(
                    "create table impostazioni(" +
                            ImpostazioniDb.CAMPO_ID  + " integer primary key AUTOINCREMENT, " +
                            ImpostazioniDb.CAMPO_NOME + " text, " +
                            ImpostazioniDb.CAMPO_SETTING + " text)"
            );
            // The map is keyed by the settings column names and handed to inizializzaImpostazioni;
            // the new-draw notification starts as the text "true".
            Map<String, String> impostazioni = new HashMap<>();
            impostazioni.put(
                    ImpostazioniDb.CAMPO_NOME,
                    StaticElements.ImpostazioniNome.NOTIFICA_NUOVO_CONCORSO.nome()
            );
            impostazioni.put(ImpostazioniDb.CAMPO_SETTING, "true");
            inizializzaImpostazioni(db, impostazioni);

        } catch (Exception e) {
            // The failure is only written to the Android log under the tag "createTable"; the
            // caller of getWritableDatabase gets a database that may lack some tables.
            Log.e("createTable", e.toString());
        }
    }

    /**
     * Runs for every version jump, whatever oldVersion is. The table is created only if it is
     * missing, and the seed row is inserted only if no row has its name yet. No other table is
     * altered here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try{
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS impostazioni(" +
                            ImpostazioniDb.CAMPO_ID  + " integer primary key AUTOINCREMENT, " +
                            ImpostazioniDb.CAMPO_NOME + " text, " +
                            ImpostazioniDb.CAMPO_SETTING + " text)"
            );
            Map<String, String> impostazioni = new HashMap<>();
            impostazioni.put(
                    ImpostazioniDb.CAMPO_NOME,
                    StaticElements.ImpostazioniNome.NOTIFICA_NUOVO_CONCORSO.nome()
            );
            impostazioni.put(ImpostazioniDb.CAMPO_SETTING, "true");
            // Counts settings rows whose nome equals the seed name; only at 0 is the seed
            // inserted, so running the upgrade again, e.g. from 5 to 6 and later to 7, leaves a
            // single row.
            if (DatabaseUtils.queryNumEntries(db, ImpostazioniDb.TABLE_NAME, ImpostazioniDb.CAMPO_NOME + " = ?",
                    new String[]{impostazioni.get(ImpostazioniDb.CAMPO_NOME)}) == 0)
                inizializzaImpostazioni(db, impostazioni);

        } catch (Exception e){
            // The exception is swallowed, so SQLiteOpenHelper still records newVersion and this
            // step is not tried again on later opens.
            e.printStackTrace();
        }
    }

    /**
     * Adds a new row on each call, even when the key already has one. db.insert reports failure by
     * returning -1 rather than throwing, so true means no exception was thrown, not that a row was
     * stored.
     */
    public boolean insertLog(String TipoLog, String TestoLog) {
        SQLiteDatabase db = this.getWritableDatabase();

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
     * Rewrites both columns on every row whose funzionalita equals TipoLog. With no such row
     * nothing is written and the result is still true, e.g. updateLog("sync", "ok") on an empty
     * table changes 0 rows.
     */
    public boolean updateLog(String TipoLog, String TestoLog) {
        SQLiteDatabase db = this.getWritableDatabase();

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
     * Walks every matching row and keeps the last text read, so it returns "" when the key has no
     * row or when the query fails.
     */
    public String getLog(String TipoLog ){
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        String testoLog = "";

        try {
            cursor =  db.rawQuery(
                    "select testolog from logApplicazione where funzionalita = ?",
                    new String[]{String.valueOf(TipoLog)}
            );

            // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
            // skipped and testoLog stays "".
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
     * Reads the map keys "uno" to "sei", "superstar", "note" and "data"; a missing key puts null,
     * which stores SQL NULL. notifica starts at 0, so a new row is not returned by
     * getEstrazioniDaNotificare until setNotificami(id, 1) is called.
     */
    public boolean insertEstrazione (Map<String, String> inserimento) {
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(CAMPO_1, inserimento.get("uno"));
            contentValues.put(CAMPO_2, inserimento.get("due"));
            contentValues.put(CAMPO_3, inserimento.get("tre"));
            contentValues.put(CAMPO_4, inserimento.get("quattro"));
            contentValues.put(CAMPO_5, inserimento.get("cinque"));
            contentValues.put(CAMPO_6, inserimento.get("sei"));
            contentValues.put(CAMPO_SUPERSTAR, inserimento.get("superstar"));
            contentValues.put(CAMPO_NOTE, inserimento.get("note"));
            contentValues.put(CAMPO_DT_INSERIMENTO, inserimento.get("data"));
            contentValues.put(CAMPO_NOTIFICA, 0);

            db.insert(TABLE_NAME, null, contentValues);
            return true;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return  false;
        }
    }

    /**
     * Returns the number of rows removed: 1 when the id exists and 0 otherwise, since id is the
     * primary key. A null id throws NullPointerException when it is unboxed for Integer.toString.
     */
    public Integer deleteEstrazione(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return  db.delete(
                TABLE_NAME,
                "id = ? ",
                new String[] {Integer.toString(id)});
    }

    /**
     * Both ints are written into the SQL text. Any value is accepted, but only 1 makes the row
     * appear in getEstrazioniDaNotificare. An id with no row changes nothing and gives no signal.
     */
    public void setNotificami(int idEstrazioneSalvata, int attivaNotifica){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(
                "update estrazioniSalvate set notifica = "+
                        attivaNotifica + " where id = "+idEstrazioneSalvata);
    }

    /**
     * Maps every saved row to an EstrazioneLocale, with the id read as a string. On any error the
     * rows built so far are returned, so the result is never null and may be empty.
     */
    public ArrayList<EstrazioneLocale> getAllEstrazioni() {
        ArrayList<EstrazioneLocale> elencoEstrazioni = new ArrayList<EstrazioneLocale>();
        Cursor res = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            res = db.rawQuery("select * from " + TABLE_NAME, null);
            res.moveToFirst();

            while (!res.isAfterLast()) {
                EstrazioneLocale eDB = new EstrazioneLocale();
                // getColumnIndex gives -1 for a missing column, and reading at -1 throws; the
                // catch below then ends the loop early.
                eDB.setIdEstrazioneSalvata(res.getString(res.getColumnIndex(CAMPO_ID)));
                eDB.setEstratto_1(res.getString(res.getColumnIndex(CAMPO_1)));
                eDB.setEstratto_2(res.getString(res.getColumnIndex(CAMPO_2)));
                eDB.setEstratto_3(res.getString(res.getColumnIndex(CAMPO_3)));
                eDB.setEstratto_4(res.getString(res.getColumnIndex(CAMPO_4)));
                eDB.setEstratto_5(res.getString(res.getColumnIndex(CAMPO_5)));
                eDB.setEstratto_6(res.getString(res.getColumnIndex(CAMPO_6)));
                eDB.setSuperStar(res.getString(res.getColumnIndex(CAMPO_SUPERSTAR)));
                eDB.setNote(res.getString(res.getColumnIndex(CAMPO_NOTE)));
                eDB.setDtInserimento(res.getString(res.getColumnIndex(CAMPO_DT_INSERIMENTO)));
                eDB.setNotifica(res.getInt(res.getColumnIndex(CAMPO_NOTIFICA)));
                elencoEstrazioni.add(eDB);
                res.moveToNext();
            }
        } catch (Exception e) {

        }
        finally {
            if (res != null) {
                res.close();
            }
        }
        return elencoEstrazioni;
    }

    /**
     * Same row mapping as getAllEstrazioni, filtered to notifica = 1; a column added to the table
     * must be mapped in both loops.
     */
    public ArrayList<EstrazioneLocale> getEstrazioniDaNotificare() {
        ArrayList<EstrazioneLocale> elencoEstrazioni = new ArrayList<EstrazioneLocale>();
        Cursor res = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            res = db.rawQuery(
                    "select * from " + TABLE_NAME + " where notifica = 1",
                    null);
            res.moveToFirst();

            while (!res.isAfterLast()) {
                EstrazioneLocale eDB = new EstrazioneLocale();
                eDB.setIdEstrazioneSalvata(res.getString(res.getColumnIndex(CAMPO_ID)));
                eDB.setEstratto_1(res.getString(res.getColumnIndex(CAMPO_1)));
                eDB.setEstratto_2(res.getString(res.getColumnIndex(CAMPO_2)));
                eDB.setEstratto_3(res.getString(res.getColumnIndex(CAMPO_3)));
                eDB.setEstratto_4(res.getString(res.getColumnIndex(CAMPO_4)));
                eDB.setEstratto_5(res.getString(res.getColumnIndex(CAMPO_5)));
                eDB.setEstratto_6(res.getString(res.getColumnIndex(CAMPO_6)));
                eDB.setSuperStar(res.getString(res.getColumnIndex(CAMPO_SUPERSTAR)));
                eDB.setNote(res.getString(res.getColumnIndex(CAMPO_NOTE)));
                eDB.setDtInserimento(res.getString(res.getColumnIndex(CAMPO_DT_INSERIMENTO)));
                eDB.setNotifica(res.getInt(res.getColumnIndex(CAMPO_NOTIFICA)));
                elencoEstrazioni.add(eDB);
                res.moveToNext();
            }
        } catch (Exception e) {

        }
        finally {
            if (res != null) {
                res.close();
            }
        }
        return elencoEstrazioni;
    }

    /**
     * Updates every row with isUltima = 1, not a row chosen by id. When no such row exists nothing
     * changes and true is still returned. The casts are outside any try, so a value that is not a
     * String, or an isUltima that is not an Integer, throws ClassCastException to the caller.
     */
    public boolean updateUltimaEstrazione (Map<String, Object> inserimento) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("anno", (String)inserimento.get("anno"));
        contentValues.put("giorno", (String)inserimento.get("giorno"));
        contentValues.put("mese", (String)inserimento.get("mese"));
        contentValues.put(CAMPO_1, (String)inserimento.get("uno"));
        contentValues.put(CAMPO_2, (String)inserimento.get("due"));
        contentValues.put(CAMPO_3, (String)inserimento.get("tre"));
        contentValues.put(CAMPO_4,(String)inserimento.get("quattro"));
        contentValues.put(CAMPO_5,(String)inserimento.get("cinque"));
        contentValues.put(CAMPO_6,(String)inserimento.get("sei"));
        contentValues.put(CAMPO_SUPERSTAR, (String)inserimento.get("superstar"));
        contentValues.put("concorso", (String)inserimento.get("concorso"));
        // Whatever isUltima the map carries is written; passing 0 makes the updated row stop
        // matching getUltimaEstrazione and later updates.
        contentValues.put("isUltima", (Integer)inserimento.get("isUltima"));

        db.update(
                "ultimaEstrazione",
                contentValues,
                "isUltima = ? ",
                new String[] {Integer.toString(1)});
        return true;
    }

    /**
     * Same mapping as updateUltimaEstrazione, but a bad cast is caught and reported as false.
     * Existing rows keep their isUltima, so inserting with isUltima 1 while such a row exists
     * leaves two rows that later updates both change.
     */
    public boolean insertUltimaEstrazione (Map<String, Object> inserimento) {
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("anno", (String)inserimento.get("anno"));
            contentValues.put("giorno", (String)inserimento.get("giorno"));
            contentValues.put("mese", (String)inserimento.get("mese"));
            contentValues.put(CAMPO_1, (String)inserimento.get("uno"));
            contentValues.put(CAMPO_2, (String)inserimento.get("due"));
            contentValues.put(CAMPO_3, (String)inserimento.get("tre"));
            contentValues.put(CAMPO_4,(String)inserimento.get("quattro"));
            contentValues.put(CAMPO_5,(String)inserimento.get("cinque"));
            contentValues.put(CAMPO_6,(String)inserimento.get("sei"));
            contentValues.put(CAMPO_SUPERSTAR, (String)inserimento.get("superstar"));
            contentValues.put("concorso", (String)inserimento.get("concorso"));
            contentValues.put("isUltima", (Integer)inserimento.get("isUltima"));

            db.insert("ultimaEstrazione", null, contentValues);
            return true;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return  false;
        }
    }

    /**
     * Returns null when no row has isUltima = 1 or when the query fails. With several such rows,
     * each loop pass replaces the object, so the last row read is returned.
     */
    public UltimaEstrazione getUltimaEstrazione() {
        Cursor res = null;
        UltimaEstrazione ultimaEstrazione = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            res = db.rawQuery(
                    "select * from ultimaEstrazione where isUltima = 1",
                    null);
            res.moveToFirst();
            while (!res.isAfterLast()) {
                ultimaEstrazione = new UltimaEstrazione();
                ultimaEstrazione.setAnno(res.getString(res.getColumnIndex("anno")));
                ultimaEstrazione.setMese(res.getString(res.getColumnIndex("mese")));
                ultimaEstrazione.setGiorno(res.getString(res.getColumnIndex("giorno")));
                ultimaEstrazione.setEstratto_1(res.getString(res.getColumnIndex(CAMPO_1)));
                ultimaEstrazione.setEstratto_2(res.getString(res.getColumnIndex(CAMPO_2)));
                ultimaEstrazione.setEstratto_3(res.getString(res.getColumnIndex(CAMPO_3)));
                ultimaEstrazione.setEstratto_4(res.getString(res.getColumnIndex(CAMPO_4)));
                ultimaEstrazione.setEstratto_5(res.getString(res.getColumnIndex(CAMPO_5)));
                ultimaEstrazione.setEstratto_6(res.getString(res.getColumnIndex(CAMPO_6)));
                ultimaEstrazione.setConcorso(res.getString(res.getColumnIndex("concorso")));
                ultimaEstrazione.setSuperStar(res.getString(res.getColumnIndex(CAMPO_SUPERSTAR)));
                ultimaEstrazione.setIsUltima(res.getInt(res.getColumnIndex("isUltima")));
                res.moveToNext();
            }
        } catch (Exception e) {

        }
        finally {
            if (res != null) {
                res.close();
            }
        }
        return ultimaEstrazione;
    }

    // The returned cursor stays open; the caller reads and closes it.
    public Cursor getData(int id) {
        // The id is an int concatenated into the SQL text. If rawQuery throws, null is returned,
        // and the cursor starts before its first row.
        Cursor res = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            res = db.rawQuery("select * from " + TABLE_NAME + " where id=" + id, null);
        } catch (Exception e) {

        }
        return res;
    }

    /**
     * Counts all saved sets; queryNumEntries returns a long, which is cast to int.
     */
    public int numberOfRows() {
        SQLiteDatabase db = getReadableDatabase();
        return  (int)DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    /**
     * Takes the database as a parameter because it runs inside onCreate and onUpgrade, where
     * calling getWritableDatabase again would be a recursive open. String.valueOf turns a missing
     * map key into the text "null" rather than SQL NULL.
     */
    private void inizializzaImpostazioni (SQLiteDatabase db, Map<String, String> impostazioni) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(
                    ImpostazioniDb.CAMPO_NOME,
                    String.valueOf(impostazioni.get(ImpostazioniDb.CAMPO_NOME))
            );
            contentValues.put(
                    ImpostazioniDb.CAMPO_SETTING,
                    String.valueOf(impostazioni.get(ImpostazioniDb.CAMPO_SETTING))
            );
            db.insert(ImpostazioniDb.TABLE_NAME, null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
