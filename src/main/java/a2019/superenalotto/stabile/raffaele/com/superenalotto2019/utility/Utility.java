package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Estrazione;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.LeggeDelTerzoBean;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Numero;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimoconcorso.CombinazioneVincente;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi.Concorsi;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi.Concorsi_;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date, month and amount conversions, and the rules shared by the screens that read draws.
 */
public class Utility {

    //formati delle date
    public enum FomatiDATA {
        DEFAULT_FORMAT("dd/MM/yyyy"),
        DATA_ORA_FORMAT("dd/MM/yyyy HH:mm:ss");

        private String formato;

        private FomatiDATA(String formato) {
            this.formato = formato;
        }

        public String formato() {
            return this.formato;
        }
    }

    // mesi dell'archivio, nell'ordine dell'anno
    private static final List<String> MESI = Arrays.asList(
            "gen", "feb", "mar", "apr", "mag", "giu", "lug", "ago", "set", "ott", "nov", "dic");
    private static final String[] NOMI_MESI = {
            "Gennaio", "Febbraio", "Marzo", "Aprile", "Maggio", "Giugno",
            "Luglio", "Agosto", "Settembre", "Ottobre", "Novembre", "Dicembre"};

    // una data in millisecondi (come testo) in dd/MM/yyyy
    public String formatDate(String millisecondi) {
        return new SimpleDateFormat(FomatiDATA.DEFAULT_FORMAT.formato(), Locale.ITALIAN)
                .format(new Date(Long.parseLong(millisecondi.trim())));
    }

    // dd/MM/yyyy HH:mm:ss in Date
    public Date parseDateAndSeconds(String data) throws ParseException {
        return new SimpleDateFormat(FomatiDATA.DATA_ORA_FORMAT.formato(), Locale.ITALIAN).parse(data);
    }

    public String getCurrentDateString() {
        return new SimpleDateFormat(FomatiDATA.DEFAULT_FORMAT.formato(), Locale.ITALIAN).format(new Date());
    }

    // dd/MM/yyyy in millisecondi, come testo
    public String getMilliSeconString(String data) throws ParseException {
        return String.valueOf(new SimpleDateFormat(FomatiDATA.DEFAULT_FORMAT.formato(), Locale.ITALIAN)
                .parse(data).getTime());
    }

    // "gen" -> "01" ... "dic" -> "12"
    public String convertStringToMonth(String mese) {
        int indice = MESI.indexOf(mese.trim().toLowerCase(Locale.ITALIAN).substring(0, 3));
        if (indice < 0) {
            throw new IllegalArgumentException("Mese sconosciuto: " + mese);
        }
        return String.format(Locale.ITALIAN, "%02d", indice + 1);
    }

    public String decodeMonthString(String mese) {
        return convertStringToMonth(mese);
    }

    // "gen" -> "Gennaio" ... "dic" -> "Dicembre"
    public String decodeMonth(String mese) {
        return NOMI_MESI[Integer.parseInt(convertStringToMonth(mese)) - 1];
    }

    // una data con il nome del mese, es. 17 dicembre 2026
    public String formatDateWithStringMonth(Date data) {
        return new SimpleDateFormat("dd MMMM yyyy", Locale.ITALIAN).format(data);
    }

    // un importo in euro con il raggruppamento italiano, es. 1.234.567,00 €
    public String formatVincita(String importo) {
        return NumberFormat.getCurrencyInstance(Locale.ITALY).format(Double.parseDouble(importo.trim()));
    }

    /**
     * Orders the six numbers in place, smallest first. A missing number counts as 100, so it goes
     * last and is written back as "100".
     */
    public Estrazione ordinaEstrazione(Estrazione estrazione) {
        List<Integer> numeri = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            int numero = estrazione.getEstrattoById(i);
            numeri.add(numero > 0 ? numero : 100);
        }
        numeri.sort(null);
        for (int i = 1; i <= 6; i++) {
            estrazione.setEstrattoById(i, numeri.get(i - 1));
        }
        return estrazione;
    }

    public List<Estrazione> convertConcorsiToEstrazioni(Concorsi concorsi) {
        List<Estrazione> estrazioni = new ArrayList<>();
        for (Concorsi_ concorso : concorsi.getConcorsi()) {
            CombinazioneVincente combinazione = concorso.getCombinazioneVincente();
            Estrazione estrazione = new Estrazione(combinazione.getEstratti());
            estrazione.setJolly(combinazione.getNumeroJolly());
            estrazione.setSuperStar(combinazione.getSuperstar());
            if (concorso.getConcorso() != null) {
                estrazione.setConcorso(concorso.getConcorso().getNumero());
            }
            estrazione.setDataEstrazione(concorso.getDataEstrazione());
            estrazioni.add(estrazione);
        }
        return estrazioni;
    }

    /**
     * Counts how often each number 1..90 came out among the six numbers of the given draws, and
     * splits them into more than once, once and never, each with its count.
     */
    public LeggeDelTerzoBean calcoloLeggeDelTerzo(List<Concorsi_> concorsi) {
        Numero[] numeri = new Numero[StaticElements.MAX_NUM_INPUT + 1];
        for (int n = 1; n <= StaticElements.MAX_NUM_INPUT; n++) {
            numeri[n] = new Numero(n);
        }
        for (Concorsi_ concorso : concorsi) {
            for (String estratto : concorso.getCombinazioneVincente().getEstratti()) {
                numeri[Integer.parseInt(estratto.trim())].addUscita();
            }
        }
        LeggeDelTerzoBean bean = new LeggeDelTerzoBean();
        for (int n = 1; n <= StaticElements.MAX_NUM_INPUT; n++) {
            if (numeri[n].getNumUscite() > 1) {
                bean.addPiuDiUnaVolta(numeri[n]);
            } else if (numeri[n].getNumUscite() == 1) {
                bean.addSoloUnaVolta(numeri[n]);
            } else {
                bean.addZeroVolte(numeri[n]);
            }
        }
        return bean;
    }
}
