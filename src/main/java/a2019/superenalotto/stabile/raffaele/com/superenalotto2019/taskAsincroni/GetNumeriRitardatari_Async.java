package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

import android.content.Context;

/**
 * Scarica il json dei numeri ritardatari e lo invia in broadcast sotto SERIALIZABLE_KEY.
 */
public class GetNumeriRitardatari_Async extends GetNumeriFrequenti_Async {

    public GetNumeriRitardatari_Async(Context context, String action) {
        super(context, action, StaticElements.NUMERI_RITARDATARI);
    }
}
