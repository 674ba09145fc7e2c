/*
 * Downloads every row of the occorrenze table, ordered by numero, from the remote getAllTable.php
 * script and returns the rows as a list of Numero. doInBackground posts the SQL text as the form
 * field select, joins the reply lines and maps the JSON array with Jackson. Failures are logged
 * and leave the empty list created by the constructor as the result. onPreExecute and
 * onPostExecute are empty.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.BuildConfig;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Numero;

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

public class GetAllUscite_Async extends AsyncTask<String, Void, ArrayList<Numero>> {

    private String script = "getAllTable.php";
    private String line = "";
    private static String json="";
    private ArrayList<Numero>listNumero = null;

    public GetAllUscite_Async() {
        this.listNumero = new ArrayList<Numero>();
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected ArrayList<Numero> doInBackground(String... params) {

        // The constructor leaves the list empty, so a new instance always makes the request; a
        // list that was already filled would be returned unchanged.
        if (listNumero.size()  == 0) {
            try {
                String query = "select * from occorrenze order by numero asc";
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
                // Lines are joined without separators. This is harmless for JSON, where a raw line
                // break can only sit between tokens.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                json = sb.toString();

                TypeReference<ArrayList<Numero>> typeRef = new TypeReference<ArrayList<Numero>>() {};
                ObjectMapper mapper = new ObjectMapper();
                // Jackson maps each object of the array onto a Numero by property name. On any
                // exception this assignment does not happen, and the empty list is returned.
                listNumero = mapper.readValue(json, typeRef);

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Buffer Error", "Errore nella conversione " + e.toString());
            }

        }


        return listNumero;
    }

    @Override
    protected void onPostExecute(ArrayList<Numero> result) {

    }
}
