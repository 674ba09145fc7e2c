/*
 * Fills the home-screen widget with the latest draw, the next contest number and the jackpot. It
 * fetches them with background tasks and blocks until their results arrive. A static timestamp of
 * the last fetch, shared by every instance, allows a fetch only once every 15 minutes; a call
 * inside that window shows a toast and leaves the widgets as they are. Each widget gets a button
 * whose pending intent sends the update broadcast back to this provider, so a tap runs onUpdate
 * again under the same rule.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.service;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Estrazione;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.GetInfo_Async;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.GetLastEstrazione_Async;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.Toast;

import java.util.Date;

/**
 * classe che viene richiamata per creare il widget nella home page
 */

public class FirstWidgetProvider extends AppWidgetProvider {
    private Estrazione last;
    private String prossimoConcorso = "";
    private String jackpot = "";
    private static Date ultimoUpdate;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final int N = appWidgetIds.length;
        last = new Estrazione();
        // One RemoteViews object is built and shared by all widget ids in this call, so every
        // widget shows the same values.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.first_widget);
        // Starting at 20 means the first update in the process, when there is no timestamp yet,
        // always passes the 15-minute check.
        int updatePiccolo = 20;
        if (ultimoUpdate != null) {
            // Whole minutes since the last fetch, counted up to 60. For example, 20 minutes gives
            // 20 and 70 minutes gives 60.
            long diff = (new Date().getTime() - ultimoUpdate.getTime()) / (1000 * 60);
            updatePiccolo = (int) Math.min(diff, 60);
        }


        for (int i = 0; i < N; i++) {
            int appWidgetId = appWidgetIds[i];


            try {

                // updatePiccolo is computed once before the loop, so stamping ultimoUpdate here
                // does not stop later widgets in the same call from fetching again.
                if (updatePiccolo >= 15) {
                    ultimoUpdate = new Date();
                    GetLastEstrazione_Async last_async = new GetLastEstrazione_Async();
                    last = last_async.execute().get();
                    GetInfo_Async info_async = new GetInfo_Async();
                    info_async.execute();
                    // The info result is two fields joined by an underscore. The trimmed part
                    // before it is the next contest, and the part after it gets the euro sign.
                    // Without an underscore, index 1 throws and the catch prints the error, yet
                    // the views keep what was already set and are still pushed.
                    prossimoConcorso = info_async.get().split("_")[0].trim();
                    jackpot = info_async.get().split("_")[1] + "\u20ac";
                    // A jackpot longer than 25 characters, euro sign included, is replaced by
                    // placeholder text.
                    if (jackpot.length() > 25)
                        jackpot = "In Aggiornamento";


                    if (last != null) {
                        views.setTextViewText(R.id.valueEstr, last.getGiorno() + "/" + last.getMese() + "/" + last.getAnno());
                        views.setTextViewText(R.id.estrattoUnoUpEstr, last.getEstratto_1());
                        views.setTextViewText(R.id.estrattoDueUpEstr, last.getEstratto_2());
                        views.setTextViewText(R.id.estrattoTreUpEstr, last.getEstratto_3());
                        views.setTextViewText(R.id.estrattoQuattroUpEstr, last.getEstratto_4());
                        views.setTextViewText(R.id.estrattoCinqueUpEstr, last.getEstratto_5());
                        views.setTextViewText(R.id.estrattoSeiUpEstr, last.getEstratto_6());
                        views.setTextViewText(R.id.estrattoJolly, last.getJolly());
                        views.setTextViewText(R.id.estrattoSuper, last.getSuperStar());
                    }

                    views.setTextViewText(R.id.nextConcorso, prossimoConcorso);
                    views.setTextViewText(R.id.jackpot, jackpot);
                } else {
                    Toast.makeText(context, R.string.toastWidget, Toast.LENGTH_SHORT).show();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


            Intent intent = new Intent(context, FirstWidgetProvider.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
            // extras with the current id array each time.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.actionButton, pendingIntent);
            // A refused update pushes nothing, so the widget keeps the draw it shows.
            if (updatePiccolo >= 15)
                appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }


    @Override
    public void onEnabled(Context context) {

    }

}
