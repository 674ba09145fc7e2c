package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Scarica il json dei numeri frequenti e lo invia in broadcast, sotto SERIALIZABLE_KEY, all'azione
 * ricevuta nel costruttore. Le sottoclassi cambiano solo l'indirizzo.
 */
public class GetNumeriFrequenti_Async extends AsyncTask<String, Void, String> {

    public final String SERIALIZABLE_KEY = "jsonResponse";

    private final Context mContext;
    private final String mAction;
    private final String url;

    public GetNumeriFrequenti_Async(Context context, String action) {
        this(context, action, StaticElements.NUMERI_FREQUENTI);
    }

    protected GetNumeriFrequenti_Async(Context context, String action, String url) {
        mContext = context;
        mAction = action;
        this.url = url;
    }

    //scarica il json; null se la chiamata fallisce
    @Override
    protected String doInBackground(String... params) {
        try {
            HttpGet httpget = new HttpGet(url);
            httpget.setHeader("Accept", "application/json");
            HttpResponse response = new DefaultHttpClient().execute(httpget);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            response.getEntity().writeTo(out);
            return out.toString("UTF-8");
        } catch (Exception e) {
            Log.e("Buffer Error", "Errore nella chiamata " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String resultString) {
        if (mContext != null) {
            Intent intent = new Intent(mAction);
            intent.putExtra(SERIALIZABLE_KEY, resultString);
            mContext.sendBroadcast(intent);
        }
    }
}
