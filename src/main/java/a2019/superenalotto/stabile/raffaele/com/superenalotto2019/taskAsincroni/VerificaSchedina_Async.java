/*
 * Checks a ticket from scanned QR code text. The constructor turns the text into a lookup URL,
 * handling two formats: one with an SN= prefix and one made of &-separated pairs containing PrSN=.
 * doInBackground sends a GET to that URL and keeps the body only on status 200, otherwise leaving
 * an empty string. onPostExecute broadcasts the body under RESPONSE with the given action.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton.UrlApplicazione;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class VerificaSchedina_Async extends AsyncTask<String, Void, String> {

    public final String RESPONSE = "jsonResponse";

    private String esito;
    /**
     * Starts as "", so a non-200 status or a failed call returns an empty string.
     */
    private String responseString = "";

    private Context mContext;
    private String mAction;//istanza

    private String link = null;

    //constructor
    public VerificaSchedina_Async(Context context, String action, String qrcode) {

        //QR code con parametro SN
        if (qrcode.contains("http://www.qr-se.it?SN=")) {

            link = UrlApplicazione.urlQrCodeUno + qrcode.replace("http://www.qr-se.it?SN=", "");
        } else {

            // The lambda below can only capture effectively final locals, so the matched value is
            // stored through this holder.
            AtomicReference<String> primatura = new AtomicReference<>();

            // For "a=1&PrSN=XYZ&b=2", the parts are "a=1", "PrSN=XYZ" and "b=2", and primatura
            // becomes "XYZ". If several parts match, the last one wins. With no match, get()
            // returns null and the text "null" ends up in the link. A bare "PrSN=" has no element
            // at index 1, so split throws from the constructor.
            List<String> dati = Arrays.asList(qrcode.split("&"));
            dati.forEach(dato -> {

                if(dato.contains("PrSN=")) {
                    primatura.set(dato.split("=")[1]);
                }
            });

            link = UrlApplicazione.urlQrCode+primatura.get()+"?idPartner=APP_MOBILE_NVE_ANDROID";
        }

        mContext = context;//istanza
        mAction = action;//istanza
    }

    //non fare niente
    @Override
    protected void onPreExecute() {
    }


    //verifica la schedina tramite il link costruito dal QR code
    @Override
    protected String doInBackground(String... params) {

        try {

            Log.i("qr_code", link );

            HttpClient httpclient = new DefaultHttpClient();

            try {

                //realizzo chiamata HTTP GET
                HttpResponse response = httpclient.execute(new HttpGet(link));

                StatusLine statusLine = response.getStatusLine();
                // Only status 200 stores the body; other codes close the content stream and throw,
                // and the inner catch leaves responseString as "".
                if (statusLine.getStatusCode() == 200) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    response.getEntity().writeTo(out);
                    // Decodes the bytes with the platform default charset.
                    responseString = out.toString();
                    out.close();
                } else {
                    //Closes the connection.
                    response.getEntity().getContent().close();
                    throw new IOException(statusLine.getReasonPhrase());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Buffer Error", "Errore nella conversione " + e.toString());
        }

        return responseString;
    }

    //fare dopo
    @Override
    protected void onPostExecute(String resultString) {

        //espsoa custom di broadcast
        Intent intent = new Intent(mAction);
        intent.putExtra(RESPONSE, resultString);
        // mContext must be non-null here, unlike in GetVetrina_Async, which checks it.
        mContext.sendBroadcast(intent);
    }
}
