package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

import android.content.Context;

/**
 * Scarica il json dei numeri frequenti come GetVetrina_Async e lo invia in broadcast, sotto
 * SERIALIZABLE_KEY, all'azione ricevuta nel costruttore. Le sottoclassi cambiano solo l'indirizzo.
 */
public class GetNumeriFrequenti_Async extends GetVetrina_Async {

    public final String SERIALIZABLE_KEY = RESPONSE;

    public GetNumeriFrequenti_Async(Context context, String action) {
        this(context, action, StaticElements.NUMERI_FREQUENTI);
    }

    protected GetNumeriFrequenti_Async(Context context, String action, String url) {
        super(context, action, url);
    }
}
