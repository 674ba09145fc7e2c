/*
 * Sends a form-encoded request to the calcoloAmbiTerni address on a background thread and returns
 * the raw reply body; onPostExecute then broadcasts it on the main thread as an Intent for the
 * action given to the constructor. The three request values are fixed at construction, and the
 * params passed to execute are not read. A failure is only logged, so receivers then get an empty
 * or partial string instead of an error.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * Chiede allo script calcoloAmbiTerni gli ambi ("2") o i terni ("3") piu' frequenti fra le
 * estrazioni della query, quanti ne indica numero, e invia la risposta in broadcast sotto
 * "jsonResponse".
 */
public class GetAmbiTerni_Async extends AsyncTask<String, Void, String> {

    /**
     * Receivers read the reply from the Intent under this key.
     */
    public final String RESPONSE = "jsonResponse";

    private final Context mContext;
    private final String mAction;
    private final String query;
    private final String tipo;
    private final String numero;

    public GetAmbiTerni_Async(Context context, String action, String query, String tipo, String numero) {
        mContext = context;
        mAction = action;
        this.query = query;
        this.tipo = tipo;
        this.numero = numero;
    }

    @Override
    protected String doInBackground(String... params) {
        StringBuilder sb = new StringBuilder();
        try {
            // Each name and value is URL-encoded as UTF-8, so a query with spaces or quotes
            // reaches the script intact; e.g. tipo "2" and numero "10" add &tipo=2&numero=10. A
            // null query, tipo or numero throws here and lands in the catch.
            String data = URLEncoder.encode("select", "UTF-8") + "=" + URLEncoder.encode(query, "UTF-8")
                    + "&" + URLEncoder.encode("tipo", "UTF-8") + "=" + URLEncoder.encode(tipo, "UTF-8")
                    + "&" + URLEncoder.encode("numero", "UTF-8") + "=" + URLEncoder.encode(numero, "UTF-8");
            URLConnection conn = new URL(StaticElements.CALCOLO_AMBI_TERNI).openConnection();
            // Enabling output makes the connection send the written body, which for HTTP makes the
            // request a POST.
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();
            // Opening the input stream sends the request and waits for the reply; the lines are
            // joined with their line breaks dropped.
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            Log.e("Buffer Error", "Errore nella chiamata " + e);
        }
        return sb.toString();
    }

    @Override
    protected void onPostExecute(String result) {
        Intent intent = new Intent(mAction);
        intent.putExtra(RESPONSE, result);
        // Runs on the main thread after doInBackground, with whatever text it returned.
        mContext.sendBroadcast(intent);
    }
}
