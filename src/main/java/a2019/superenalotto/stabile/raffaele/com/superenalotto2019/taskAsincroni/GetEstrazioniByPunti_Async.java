/*
 * Sends a list of numbers to the remote verificaPuntiNew.php script and broadcasts the draws it
 * returns to the Intent action given at construction. Jackson maps those draws onto Estrazione.
 * doInBackground joins the numbers with hyphens, posts them as the form field estrazione and
 * parses the JSON array reply. onPostExecute then sends the list when a Context is present. A
 * failure leaves the empty list from the constructor as the result, and that empty list is still
 * broadcast.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.BuildConfig;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Estrazione;

import android.content.Context;
import android.content.Intent;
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
import java.util.List;

/**
 * Scopo: prende le estrazioni con i punti 0,1,2,3,4,5 e restituisce la lista attraverso il RESPONSE.
 * Parametri: lista di numeri che vengono concatenati e separati da "-"
 *
 */

public class GetEstrazioniByPunti_Async extends AsyncTask<String, Void, ArrayList<Estrazione>> {

    private String script = "verificaPuntiNew.php";
    /**
     * Accumulates the hyphen-joined numbers. It starts empty, so the first number gets no leading
     * hyphen.
     */
    private String estrazione = "";
    private String json="";
    private boolean flag = false;
    private ArrayList<Estrazione>listEstr = null;
    private Context mContext;
    private String mAction;
    public final  String RESPONSE = "jsonResponse";
    private List<String> lista;

    public GetEstrazioniByPunti_Async(Context context, String action, List<String> numeriDaCalcolare) {
        mContext = context;
        mAction = action;
        lista = numeriDaCalcolare;
        // Starts empty, which lets the request in doInBackground run and is also the result sent
        // when the request fails.
        listEstr = new ArrayList<Estrazione>();
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected ArrayList<Estrazione> doInBackground(String... params) {

        if (listEstr.size() == 0) {
            try {
                //prepara la lista dei numeri con i "-" da inviare allo script
                for (String num : lista) {
                    // Example: ["5", "12", "33"] becomes "5-12-33"; an empty list sends an empty
                    // value.
                    if (estrazione.length() == 0)
                        estrazione = num;
                    else {
                        estrazione += "-" + num;
                    }
                }
                URL url = new URL(BuildConfig.CONSUMER_END_POINT + script);
                URLConnection conn = url.openConnection();
                // URLEncoder leaves digits and hyphens as they are, so the body for the example
                // above reads estrazione=5-12-33.
                String data = URLEncoder.encode("estrazione", "UTF-8") + "=" + URLEncoder.encode(estrazione, "UTF-8");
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

                TypeReference<ArrayList<Estrazione>> typeRef = new TypeReference<ArrayList<Estrazione>>() {};
                ObjectMapper mapper = new ObjectMapper();
                // Each object of the reply array becomes an Estrazione; if mapping throws,
                // listEstr keeps its empty list.
                listEstr = mapper.readValue(json, typeRef);
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Buffer Error", "Errore nella conversione " + e.toString());
            }

        }
        return listEstr;
    }

    @Override
    protected void onPostExecute(ArrayList<Estrazione> result) {

        // Without a Context nothing is broadcast, and the list is dropped here.
        if (mContext != null) {
            Intent intent = new Intent(mAction);
            intent.putExtra(RESPONSE, result);
            mContext.sendBroadcast(intent);
        }
    }
}
