/*
 * Fetches from the remote getAllTable.php script the ten rows of the ambi table with the highest
 * occorrenze. It returns them, in that descending order, as a list of Ambo. doInBackground posts
 * the fixed SQL text as the form field select, joins the reply lines and lets Jackson map the JSON
 * array onto Ambo objects. Any failure is logged, and listAmbi is returned as it stood, normally
 * the empty list from the constructor. onPostExecute is empty, so the list reaches callers only as
 * the task's result.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.BuildConfig;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Ambo;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

public class GetAllAmbi_Async extends AsyncTask<String, Void, ArrayList<Ambo>> {

    private String script = "getAllTable.php";
    private static String json="";
    /**
     * Static, so every instance shares this field, and each constructor call replaces it with a
     * new empty list for all of them.
     */
    private static ArrayList<Ambo>listAmbi = null;
    /**
     * The columns uno, due and occorrenze must match Ambo's property names for Jackson's default
     * mapping to accept each row.
     */
    private static String getAmbi ="SELECT uno,due,occorrenze FROM  ambi ORDER BY occorrenze DESC LIMIT 0 , 10";

    public GetAllAmbi_Async(Context context) {
        this.listAmbi = new ArrayList<Ambo>();
    }
    public GetAllAmbi_Async() {
        this.listAmbi = new ArrayList<Ambo>();
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected ArrayList<Ambo> doInBackground(String... params) {

            try {
                String query = getAmbi;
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

                TypeReference<ArrayList<Ambo>> typeRef = new TypeReference<ArrayList<Ambo>>() {};
                ObjectMapper mapper = new ObjectMapper();
                // If reading or mapping throws, this assignment is skipped and listAmbi keeps its
                // previous value.
                listAmbi = mapper.readValue(json, typeRef);

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Buffer Error", "Errore nella conversione " + e.toString());
            }
        return listAmbi;
    }

    @Override
    protected void onPostExecute(ArrayList<Ambo> result) {

    }
}
