/*
 * Asks the remote select.php script for the number of rows in the estrazioni table and returns it
 * as an Integer from the background thread. doInBackground posts the SQL text as the form field
 * select and reads the whole reply into json. It then reads the count from the first object of the
 * returned JSON array. Both steps log their failures and fall back to a result of 0. onPreExecute
 * and onPostExecute are empty, so the value reaches callers only as the task's result.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.BuildConfig;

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

public class CountEstrazioni_Async extends AsyncTask<String, Void, Integer> {

    private String script = "select.php";
    private String json="";
    private int count = 0;
    private static JSONObject jObj=null;

    public CountEstrazioni_Async() {
    }


    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Integer doInBackground(String... params) {
        // count starts at 0 and is assigned only below, so a new instance always makes the
        // request; a count already read would be returned as it is.
        if (count == 0) {
            try {
                String query = "select count(*) from estrazioni ";
                URL url = new URL(BuildConfig.CONSUMER_END_POINT + script);
                URLConnection conn = url.openConnection();
                String data = URLEncoder.encode("select", "UTF-8") + "=" + URLEncoder.encode(query, "UTF-8");
                // With output enabled, an HTTP connection sends the form body as a POST; here the
                // body is select= followed by the URL-encoded query.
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
            }
            // This runs even when the request failed: json is then still the empty string,
            // JSONArray rejects it, and count keeps 0.
            try {
                JSONArray jsonArr = new JSONArray(json);
                JSONObject jsonObject = jsonArr.getJSONObject(0);
                // The reply must be an array whose first object holds the total under the key
                // count(*); for example [{"count(*)":"1234"}] gives 1234.
                count = Integer.parseInt(jsonObject.getString("count(*)"));

            } catch (JSONException e) {
                Log.i("JSON Parser", "Errore nel parse " + e.toString());
            }
        }
        return count;
    }

    @Override
    protected void onPostExecute(Integer result) {


    }
}
