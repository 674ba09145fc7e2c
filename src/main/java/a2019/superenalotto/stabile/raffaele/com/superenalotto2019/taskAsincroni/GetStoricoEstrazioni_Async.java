/*
 * Runs the query text given at construction against the same select.php endpoint and broadcasts
 * the "valore" field of every returned row. The constructor stores the query, the context, the
 * broadcast action and a tipo tag. doInBackground posts the query and collects each row's "valore"
 * string in array order. onPostExecute then runs on the UI thread, puts the list and tipo into an
 * Intent with the given action, and sends it as a broadcast, so a receiver registered for that
 * action gets the results.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.BuildConfig;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetStoricoEstrazioni_Async extends AsyncTask<String, Void, List<String>> {

    /**
     * Extra keys receivers use to read the list and the tipo tag back out of the Intent.
     */
    public final String DATIRESPONSE = "datiresponse";
    public final String TIPORESPONSE = "tiporesponse";

    private Context mContext;
    private String mAction;//istanza
    private JSONObject jObj = null;
    private String json = "";
    private String select;
    private String script = "select.php";
    /**
     * Echoed back unchanged in the broadcast so one receiver can tell which request a reply
     * answers.
     */
    private String tipo;
    private List<String> list;

    //constructor
    public GetStoricoEstrazioni_Async(String select, Context mContext, String mAction, String tipo) {
        this.select = select;
        this.mContext = mContext;//istanza
        this.mAction = mAction;//istanza
        this.tipo = tipo;
        list = new ArrayList<String>();
    }

    //non fare niente
    @Override
    protected void onPreExecute() {
    }

    //esegue sul db la query passata nel costruttore
    @Override
    protected List<String> doInBackground(String... params) {

        // A fresh list per run, returned even when empty, so a broadcast is always sent.
        List<String> listInterna = new ArrayList<>();

        try {
            // Defined URL  where to send data
            URL url = new URL(BuildConfig.CONSUMER_END_POINT + script);

            // Send POST data request
            URLConnection conn = url.openConnection();
            // Form body "select=<query>", UTF-8 URL-encoded, posted to the same endpoint as the
            // latest-draw task.
            String data = URLEncoder.encode("select", "UTF-8") + "=" + URLEncoder.encode(select, "UTF-8");

            conn.setDoOutput(true);

            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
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

            json = sb.toString();

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Buffer Error", "Errore nella conversione " + e.toString());
            // Resetting to "" makes the parser below throw and leaves the list empty, instead of
            // reusing text from an earlier reply.
            json = "";
        }

        // try parse the string to a JSON object
        try {
            //trasformo la stringa risultato query in array
            JSONArray jarray = new JSONArray(json);

            //per ogni elemento
            for (int i = 0; i < jarray.length(); i++) {

                JSONObject obj = jarray.getJSONObject(i);

                //aggiungo elemento alla lista di stringhe
                listInterna.add(obj.getString("valore"));

            }

        } catch (JSONException e) {
            Log.i("JSON Parser", "Errore nel parse " + e);
        }

        return listInterna;
    }

    //fare dopo
    @Override
    protected void onPostExecute(List<String> listInterna) {

        Intent intent = new Intent(mAction);
        // putExtra has no List overload, so the list is passed as Serializable; the list built in
        // doInBackground is an ArrayList, which is Serializable.
        intent.putExtra(DATIRESPONSE, (Serializable) listInterna);
        intent.putExtra(TIPORESPONSE, tipo);
        mContext.sendBroadcast(intent);


    }

}
