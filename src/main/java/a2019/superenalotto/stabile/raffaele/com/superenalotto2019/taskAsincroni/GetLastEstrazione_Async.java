/*
 * Fetches the most recent draw from a remote PHP endpoint and turns it into an Estrazione.
 * doInBackground posts a fixed query text as the form field "select" to CONSUMER_END_POINT plus
 * select.php. It reads the whole reply into the json field, then maps the first element of the
 * returned array onto the estrazione field. onPreExecute and onPostExecute do nothing, so the
 * result reaches callers only as the task's return value.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.BuildConfig;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Estrazione;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLastEstrazione_Async extends AsyncTask<String, Void, Estrazione> {

    /**
     * Holds the raw reply; it stays "" when the request fails, which makes the parse below throw
     * before any Estrazione is created, so the task returns null.
     */
    private String json = "";
    private Estrazione estrazione;
    private String script = "select.php";
    /**
     * Picks the single row whose id equals the largest id in the table, i.e. the latest row by id.
     */
    private static String ultimaEstrazione = "select * from estrazioni where id = (select max(id) from estrazioni)";

    //constructor
    public GetLastEstrazione_Async() {
    }

    //non fare niente
    @Override
    protected void onPreExecute() {
    }

    //legge l'ultima estrazione dal db
    @Override
    protected Estrazione doInBackground(String... params) {

        // Once estrazione is set on this instance, a later call returns it without sending another
        // request.
        if(estrazione == null) {
            try {
                // Defined URL  where to send data
                URL url = new URL(BuildConfig.CONSUMER_END_POINT + script);

                // Send POST data request
                URLConnection conn = url.openConnection();
                // Builds the form body "select=<query>", with both parts UTF-8 URL-encoded so the
                // spaces and parentheses in the query survive transport.
                String data = URLEncoder.encode("select", "UTF-8") + "=" + URLEncoder.encode(ultimaEstrazione, "UTF-8");

                // Must precede getOutputStream; on an HTTP connection this also turns the request
                // into a POST.
                conn.setDoOutput(true);

                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);
                // Pushes the body out before getInputStream sends the request and waits for the
                // reply.
                wr.flush();

                // Get the server response
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line = null;

                // Read Server Response
                while ((line = reader.readLine()) != null) {
                    // Append server response in string
                    sb.append(line);
                }

                // readLine strips line breaks, so the lines are joined directly; JSON does not
                // depend on them.
                json = sb.toString();

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Buffer Error", "Errore nella conversione " + e.toString());
            }

            // try parse the string to a JSON object
            try {
                // An empty or non-array reply throws here, before estrazione is assigned, so null
                // is returned.
                JSONArray jarray = new JSONArray(json);

                estrazione = new Estrazione();

                // Only the first row is read; an empty array throws here, after estrazione was
                // created, so an Estrazione with no fields set is returned.
                JSONObject obj = jarray.getJSONObject(0);

                // Keys match the table's column names; a missing key throws and skips the
                // remaining setters, leaving those fields unset.
                estrazione.setId(obj.getInt("id"));
                estrazione.setAnno(obj.getString("Anno"));
                estrazione.setGiorno(obj.getString("Giorno"));
                estrazione.setMese(obj.getString("Mese"));
                estrazione.setEstratto_1(obj.getString("1_estratto"));
                estrazione.setEstratto_2(obj.getString("2_estratto"));
                estrazione.setEstratto_3(obj.getString("3_estratto"));
                estrazione.setEstratto_4(obj.getString("4_estratto"));
                estrazione.setEstratto_5(obj.getString("5_estratto"));
                estrazione.setEstratto_6(obj.getString("6_estratto"));
                estrazione.setJolly(obj.getString("Jolly"));
                estrazione.setSuperStar(obj.getString("SuperStar"));
                estrazione.setConcorso(obj.getString("Concorso"));

            } catch (JSONException e) {
                Log.i("JSON Parser", "Errore nel parse " + e.toString());
            }
        }
            return estrazione;
    }

    @Override
    protected void onPostExecute(Estrazione estrazione) {

    }
}
