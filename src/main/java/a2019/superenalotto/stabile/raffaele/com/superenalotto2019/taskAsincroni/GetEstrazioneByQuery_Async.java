/*
 * Runs a SQL query supplied by the caller on the remote select.php script and turns the first row
 * of the reply into an Estrazione. It then broadcasts that Estrazione to the Intent action given
 * at construction. doInBackground does the POST and reads the JSON field by field. onPostExecute,
 * on the UI thread, puts the result under the RESPONSE key and sends it with the stored Context.
 * That Context must therefore still be able to send broadcasts when the task ends.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.BuildConfig;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Estrazione;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetEstrazioneByQuery_Async extends AsyncTask<String, Void, Estrazione> {

    private String script = "select.php";
    /**
     * Full SQL text, sent unchanged as the form field select; it must select columns with the
     * names read in doInBackground.
     */
    private String query;
    private Estrazione estrazione;
    private Context mContext;
    private String mAction;
    public final String RESPONSE = "response";

    public GetEstrazioneByQuery_Async(String query, Context context, String action) {
        this.query = query;
        mContext = context;
        mAction = action;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Estrazione doInBackground(String... params) {

        // estrazione is null on a new instance, so the request always runs once; it is assigned
        // only by the parsing below.
        if (estrazione == null) {
            String json;

            try {

                URL url = new URL(BuildConfig.CONSUMER_END_POINT + script);
                URLConnection conn = url.openConnection();
                String data = URLEncoder.encode("select", "UTF-8") + "=" + URLEncoder.encode(query, "UTF-8");
                conn.setDoOutput(true);
                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);
                wr.flush();
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));


                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                json = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Buffer Error", "Errore nella conversione " + e.toString());
                // An empty string makes the JSONArray constructor below throw, so a network
                // failure ends in the same null result as a bad reply.
                json = "";
            }
            try {
                // Only the first element is read, and any extra rows are ignored. That object must
                // carry every key read below: id as an integer, and Anno through Concorso as text.
                JSONArray jsonArr = new JSONArray(json);

                // Created before the fields are read, so a half-filled object can exist while
                // parsing; the catch then replaces it with null.
                estrazione = new Estrazione();
                JSONObject jsonObject = jsonArr.getJSONObject(0);
                estrazione.setId(jsonObject.getInt("id"));
                estrazione.setAnno(jsonObject.getString("Anno"));
                estrazione.setGiorno(jsonObject.getString("Giorno"));
                estrazione.setMese(jsonObject.getString("Mese"));
                estrazione.setEstratto_1(jsonObject.getString("1_estratto"));
                estrazione.setEstratto_2(jsonObject.getString("2_estratto"));
                estrazione.setEstratto_3(jsonObject.getString("3_estratto"));
                estrazione.setEstratto_4(jsonObject.getString("4_estratto"));
                estrazione.setEstratto_5(jsonObject.getString("5_estratto"));
                estrazione.setEstratto_6(jsonObject.getString("6_estratto"));
                estrazione.setJolly(jsonObject.getString("Jolly"));
                estrazione.setSuperStar(jsonObject.getString("SuperStar"));
                estrazione.setConcorso(jsonObject.getString("Concorso"));

            } catch (JSONException e) {
                Log.i("JSON Parser", "Errore nel parse " + e.toString());
                // no draw, or one that misses a field: nothing is broadcast as a draw
                estrazione = null;
            }



        }
        return estrazione;
    }

    @Override
    protected void onPostExecute(Estrazione result) {

        // Sent after every run, whatever the outcome, so a receiver waiting on mAction always
        // hears back.
        Intent intent = new Intent(mAction);
        intent.putExtra(RESPONSE, result);
        mContext.sendBroadcast(intent);
    }
}
