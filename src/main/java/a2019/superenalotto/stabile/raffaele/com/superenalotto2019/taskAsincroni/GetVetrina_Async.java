/*
 * Downloads a JSON document with an HTTP GET and broadcasts its text. The address defaults to
 * StaticElements.VETRINA, and the protected three-argument constructor swaps in another one.
 * doInBackground returns the body with a "\n" after each line, or null if the request or the read
 * fails. onPostExecute sends the text under RESPONSE in an Intent with the configured action, but
 * only when a context was supplied, so an instance built with the no-argument constructor
 * downloads without broadcasting.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;

public class GetVetrina_Async extends AsyncTask<String, Void, String> {

    public final String RESPONSE = "jsonResponse";

    private Context mContext;
    private String mAction;//istanza
    /**
     * VETRINA is a non-final static, so each instance takes whatever value it holds when the
     * instance is created.
     */
    private String url = StaticElements.VETRINA;

    //constructor
    public GetVetrina_Async(Context context, String action) {

        mContext = context;//istanza
        mAction = action;//istanza
    }

    //constructor
    public GetVetrina_Async() {
    }

    //constructor: the same download and broadcast for another json address
    protected GetVetrina_Async(Context context, String action, String url) {
        // Chaining sets context and action first, then replaces the default address.
        this(context, action);
        this.url = url;
    }

    //non fare niente
    @Override
    protected void onPreExecute() {
    }

    //scarica il json della vetrina
    @Override
    protected String doInBackground(String... params) {

        InputStream inputStream = null;
        String result = null;

        //DefaultHttpClient
        DefaultHttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
        HttpGet httpget = new HttpGet(url);

        //passo in ingesso il json
        httpget.setHeader("Content-type", "application/json");

        // Accepts JSON first; the q=0.01 weight gives the wildcard the lowest preference.
        httpget.setHeader("Accept", "application/json, text/javascript, */*; q=0.01");

        try {

            //execute the request
            HttpResponse response = httpClient.execute(httpget);

            //getting response into InputStream
            HttpEntity entity = response.getEntity();
            inputStream = entity.getContent();

        } catch (Exception e) {
            e.printStackTrace();

            // A failed request makes the broadcast carry a null extra, which receivers can check
            // for.
            return null;
        }

        //esegue la conversione
        try {
            //Use BufferedReader yo read inputStream
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
            StringBuilder sb = new StringBuilder();

            String line = null;
            while ((line = reader.readLine()) != null) {

                // Restores the line break that readLine removes, so the result ends with a
                // trailing "\n".
                sb.append(line + "\n");
            }
            //save to string
            result = sb.toString();

        } catch (Exception e) {
            //lo stream viene chiuso nel finally
        } finally {

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
        }

        // Stays null when reading fails partway; text read before the failure is discarded.
        return result;
    }

    //fare dopo
    @Override
    protected void onPostExecute(String resultString) {
        //espsoa custom di broadcast
        if(mContext != null) {

            Intent intent = new Intent(mAction);
            intent.putExtra(RESPONSE, resultString);
            mContext.sendBroadcast(intent);
        }
    }
}
