/*
 * Calls the remote getProssimoConcorso.php script and reduces its JSON reply to one string that
 * joins two values with an underscore. When built with a Context, the task shows a progress dialog
 * the user cannot cancel in onPreExecute and closes it in onPostExecute. The no-argument
 * constructor skips the dialog entirely. The parsed string is the task's return value;
 * onPostExecute does nothing with it.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.BuildConfig;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONArray;
import org.json.JSONException;

public class GetInfo_Async extends AsyncTask<String, Void, String> {

    private String script = "getProssimoConcorso.php";
    private String json="";

    ProgressDialog pd;
    Context context;
    /**
     * Stays the empty string when the request or the parsing fails, and that empty string is then
     * returned.
     */
    String esito = "";


    public GetInfo_Async(Context context) {
        this.context = context;
    }

    public GetInfo_Async() {
    }

    @Override
    protected void onPreExecute() {
        // pd is created only under this check, and onPostExecute repeats the same check, so pd is
        // never used when context is null.
        if (context != null) {
            pd = new ProgressDialog(context);
            pd.setTitle("Carico le Info!");
            pd.setMessage("Attendere...");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }
    }

    @Override
    protected String doInBackground(String... params) {


            try {
                URL url = new URL(BuildConfig.CONSUMER_END_POINT + script);
                URLConnection conn = url.openConnection();
                // Output is enabled but nothing is written before the flush, so the request is
                // sent with an empty body.
                conn.setDoOutput(true);
                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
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
            try {
                JSONArray jArray = new JSONArray(json);

                // Expects an array of at least two strings shaped like key:value. split(":")[1]
                // keeps the text between the first colon and any second one. Example: ["a:12",
                // "b:34"] gives 12_34.
                String concorsiInUscita = jArray.getString(0);
                String dataUscitaProssimo =  jArray.getString(1);
                concorsiInUscita = concorsiInUscita.split(":")[1];
                dataUscitaProssimo = dataUscitaProssimo.split(":")[1];
                esito = concorsiInUscita+"_"+dataUscitaProssimo;




            } catch (JSONException e) {
                Log.i("JSON Parser", "Errore nel parse " + e.toString());
            }



        return esito;
    }

    @Override
    protected void onPostExecute(String result) {
        if (context != null) {
            // pd exists here because onPreExecute created it under the same context check.
            if (pd.isShowing())
                pd.dismiss();
        }
    }
}
