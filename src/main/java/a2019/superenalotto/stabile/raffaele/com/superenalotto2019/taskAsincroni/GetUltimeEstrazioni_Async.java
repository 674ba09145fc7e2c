package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

import android.content.Context;

import java.util.Calendar;

/**
 * Scarica il json (Concorsi) degli ultimi NUM_ULTIMI_V concorsi fino all'anno corrente; con un
 * context lo invia anche in broadcast sotto SERIALIZABLE_KEY.
 */
public class GetUltimeEstrazioni_Async extends GetNumeriFrequenti_Async {

    public GetUltimeEstrazioni_Async(Context context, String action) {
        super(context, action, String.format(StaticElements.ULTIMI_CONCORSI_VETRINA,
                Calendar.getInstance().get(Calendar.YEAR), StaticElements.NUM_ULTIMI_V));
    }
}
