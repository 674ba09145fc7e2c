/*
 * Sends a query string to the server's select.php as a form-encoded POST field named select and
 * returns the response body as one string. call blocks on the network, so it runs on a worker
 * thread through an executor. Any failure is caught and the text read so far is returned, which is
 * empty when nothing arrived.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.callable;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.BuildConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

public class GetByQuery_Callable implements Callable<String> {
    private final String query;
    public GetByQuery_Callable(String query){
this.query=query;
    }

    @Override
    public String call() {
        StringBuilder result=new StringBuilder();
        try {
            // Construct data
            String data = URLEncoder.encode("select", "UTF-8") + "=" + URLEncoder.encode(query, "UTF-8");

            // Send data
            URL url = new URL(BuildConfig.CONSUMER_END_POINT + "select.php");
            URLConnection conn = url.openConnection();
            conn.setDoOutput(true);
            HttpURLConnection httpURLConnection=(HttpURLConnection) conn;
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Accept-Charset", "UTF-8");
            // The request gives up after 15 seconds connecting or 10 seconds waiting for data, and
            // the catch then returns whatever was read.
            conn.setReadTimeout(10000 /*milliseconds*/);
            conn.setConnectTimeout(15000 /* milliseconds */);
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String line;
            // readLine drops line breaks, so the response lines are joined with no separator.
            while ((line = rd.readLine()) != null){
                result.append(line);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }



}
