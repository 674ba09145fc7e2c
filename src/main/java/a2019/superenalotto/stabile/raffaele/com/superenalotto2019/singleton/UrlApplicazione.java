/*
 * Holds the service endpoints the app calls as constants. The two QR-code endpoints are read from
 * the urlQrCode and urlQrCodeUno system properties once, when the class loads, and fall back to
 * the built-in values when those properties are unset.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database.UrlServerDb;

public class UrlApplicazione {

    public final static int THREAD_START = 1;

    public static final String ultimoConcorso = "http://www.gntn-pgd.it/gntn-info-web/rest/gioco/superenalotto/estrazioni/ultimoconcorso/";
    public static final String urlQrCode = System.getProperty("urlQrCode", "https://www.gntn-pgd.it//gntn-info-verifica-schedina-nlp/rest/sn/superenalotto/");
    public static final String urlQrCodeUno = System.getProperty("urlQrCodeUno", "https://www.gntn-pgd.it/gntn-info-verifica-schedina-web/rest/barcode/superenalotto/");


    private UrlServerDb dbLocale;

    private static UrlApplicazione instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static UrlApplicazione getInstance(){
        if(instance==null)
            instance=new UrlApplicazione();
        return instance;
    }



}
