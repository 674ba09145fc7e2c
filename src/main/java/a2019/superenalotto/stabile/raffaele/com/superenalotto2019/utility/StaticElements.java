/*
 * Holds app-wide constants: timing and counters for generation cycles, numeric codes for
 * generation modes, tests and sort orders, remote addresses, notification ids and log tags, and
 * setting key names. Several addresses come from JVM system properties, with a built-in default
 * when the property is absent. Those lookups run once, when the class is initialised. Fields
 * without final, such as VETRINA and ANNO, can be reassigned at runtime by any code, and
 * GetVetrina_Async reads VETRINA each time an instance is created.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility;

//costanti

public class StaticElements {

    //START CICLI
    public static int GENERA_MILLI = 500;
    public static int CICLI = 15;

    //usato per verificare il legge del terzo
    //ce l'hai "15", e' corretto perche' parto da 0 e 15 -0 e' uguale a 15, arrage principio delle "0"
    public static int NUM_LEGGE_DEL_TERZO = 14;
    //verifica schedina
    public static int ESTRAZIONI_VERIFICA_SCHEDINA = 15;

    public static final int MAX_NUM_INPUT = 90;

    public static final int CONN_TIMEOUT = 3000;
    public static final int READ_TIMEOUT = 5000;

    //query ambi
    public static String QUERY_AMBI_TERNI = "select CAST(1_estratto AS UNSIGNED) as uno, \n" +
            "\tCAST(2_estratto AS UNSIGNED) as due, \n" +
            "    CAST(3_estratto AS UNSIGNED) as tre, \n" +
            "    CAST(4_estratto AS UNSIGNED) as quattro, \n" +
            "    CAST(5_estratto AS UNSIGNED) as cinque, \n" +
            "    CAST(6_estratto AS UNSIGNED) as sei from estrazioni where id >= (select id from estrazioni where anno = '1997' and mese = 'dic' and (giorno = '03' or giorno = '3'))";


    //calcoloAmbiTerni
    public static final String CALCOLO_AMBI_TERNI = System.getProperty("CALCOLO_AMBI_TERNI", "http://stats-host.example/script/calcoloAmbiTerni.php");

    //END CICLI

    //INIZIO numeri frequenti e ritardatari
    public static final String NUMERI_FREQUENTI = System.getProperty("NUMERI_FREQUENTI", "http://www.gntn-pgd.it/gntn-info-ext-web/rest/gioco/statistiche/superenalotto/sestine/frequenti?idPartner=GIOCHINUMERICI_INFO");
    /**
     * Like the other getProperty fields, a property set after class initialisation has no effect
     * here.
     */
    public static final String NUMERI_RITARDATARI = System.getProperty("NUMERI_RITARDATARI", "http://www.gntn-pgd.it/gntn-info-ext-web/rest/gioco/statistiche/superenalotto/sestine/ritardatari?idPartner=GIOCHINUMERICI_INFO");
    /**
     * Unlike its neighbours, this address cannot be overridden through a system property.
     */
    public static final String STATISTICHE_COMPLETE = "http://www.superenalotto.it/sisal-gn-proxy-servlet-web/proxy/gntn-info-ext-web/rest/gioco/statistiche/superenalotto/sestine/daticompleti?idPartner=GIOCHINUMERICI_INFO";

    //END numeri frequenti e ritardatari

    //costanti pe fb
    public static final String FIREBASE_URL = "https://your-project-id.firebaseio.com/";

    //firebase
    public static final String jobId = "sestudio-notification-job";
    //START notifica estrazone
    public static final String logNewEstr = "logLoadNewEstr";
    public static final String logShowNotifica = "logShowNotifica";
    //END notifica estrazone

    public static final int ID_NOTIFICA_ESTRAZIONE = 7777;

    /**
     * Log tag, kept alongside the other log tags above.
     */
    public static final String logLoadUrl = "logLoadUrl";

    //widget dettaglio estrazione
    public static final int GENERA_CASUALI = 1;
    /**
     * Generation-mode codes span 1 to 5 across this class (GENERA_CASUALI, GENERA_FRA_TOP_50,
     * GENERA_FRA_DOWN, GENERA_LEGGE_TERZO, GENERA_FRA_TOP_25); a new mode needs a value not
     * already taken.
     */
    public static final int GENERA_FRA_TOP_50 = 2;

    //informazioni estrazoine
    public static final int TEST_DUE = 2;
    public static final int TEST_TRE = 3;
    public static final int TEST_QUATTRO = 4;
    public static final int TEST_CINQUE = 5;
    public static final int TEST_SEI = 6;

    //data sulaltra pagina
    public static String ANNO = "Anno";
    /**
     * These texts equal the JSON keys "Anno", "Mese" and "Giorno" read in GetLastEstrazione_Async.
     */
    public static String MESE = "Mese";
    public static String GIORNO = "Giorno";

    public static final int NUM_PANNELLO_DIRETTA = 90;

    public static final int GENERA_FRA_TOP_25 = 5;

    /**
     * The sort codes 101 to 103 differ from each other and from the generation codes 1 to 5.
     */
    public static final int ORDINA_SU_USCITE = 101;
    public static final int ORDINA_SU_NUMERO = 102;
    public static final int ORDINA_SU_RITARDATARI = 103;

    /**
     * Each constant carries a separate key text; look keys up with nome(), because the built-in
     * name() returns the constant's identifier, e.g. "NUMERO_AMBI" rather than "numeroAmbi".
     */
    public enum ImpostazioniNome {

        NOTIFICA_NUOVO_CONCORSO("newConcorsoShow"),
        NUMERO_AMBI("numeroAmbi"),
        IS_PRO_USER("isProUser"),
        NUMERO_TERNI("numeroTerni");

        private String nome;

        private ImpostazioniNome(String nome) {
            this.nome = nome;
        }

        public String nome() {
            return this.nome;
        }
    }

    //START ORINIAMO I TERZI PER PASSIONE
    public static final int GENERA_LEGGE_TERZO = 4;
    public static final int GENERA_FRA_DOWN = 3;
    //END

    //START vetrina
    public static int NUM_ULTIMI_V = 8;
    /**
     * Ends with "/" so further path segments can be appended directly.
     */
    public static String ULTIMI_CONCORSI = "http://www.gntn-pgd.it/gntn-info-web/rest/gioco/superenalotto/estrazioni/archivioconcorso/";
    //END

    //new stringha
    public static String VETRINA = System.getProperty("VETRINA", "http://www.gntn-pgd.it/gntn-info-web/rest/gioco/superenalotto/concorsoufficiale?idPartner=vetrina");
    /**
     * The two %s placeholders are filled in order, e.g. String.format(ULTIMI_CONCORSI_VETRINA,
     * first, second) inserts two path segments before the query string.
     */
    public static String ULTIMI_CONCORSI_VETRINA = System.getProperty("ULTIMI_CONCORSI_VETRINA", "http://www.gntn-pgd.it/gntn-info-web/rest/gioco/superenalotto/estrazioni/archivioconcorso/%s/%s?idPartner=vetrina") ;

}
