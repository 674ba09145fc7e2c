/*
 * Turns a parsed draw into one system notification, a sound and a refresh of the home-screen
 * widgets. MessagingService calls creaNotifica with the application context and a
 * NotificaUltimoConcorso read from the "ultimoConcorso" data field. The method asks DBHelper for
 * stored plays, lets verificaVincita compare them with the drawn numbers, and uses the 0, 1 or 2
 * result to choose the text and the sound. The notification is then built on a channel obtained
 * through NotificationUtil and NotificaNuovoConcorso, posted under a fixed id, and followed by an
 * update broadcast to FirstWidgetProvider.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.notifiche;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.MainActivity;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database.DBHelper;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.EstrazioneLocale;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.service.FirstWidgetProvider;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.NotificationUtil;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.Utility;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;

public class MostraNotificaConcorso  {

    /**
     * Steps run in a fixed order: choose text and sound from the win check, build the
     * notification, possibly stop on a missing permission, post, then refresh the widgets. A stop
     * before posting also skips the widget refresh. Everything sits in one try, so any exception
     * is printed and ends the method with nothing shown.
     */
    public void creaNotifica(NotificaUltimoConcorso ultimo, Context context) {


        // Source of the stored plays to check, built on each call from the context passed in.
        DBHelper dbHelper = new DBHelper(context);

        // May be null, which is why each sound branch tests it before reading the ringer mode.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Used only to format the draw date that opens every notification text.
        Utility ut = new Utility();

        try{

            /**
             * Controllo la vincita
             */
            int checkVincita = 0;
            // These are the plays compared with this draw; a null or empty result leaves
            // checkVincita at 0.
            ArrayList<EstrazioneLocale> estrazioniDaNotificare = dbHelper.getEstrazioniDaNotificare();
            if(estrazioniDaNotificare!=null && estrazioniDaNotificare.size()>0){
                // verificaVincita returns only 1 or 2, so the default branch below is reached only
                // when there were no plays to check.
                checkVincita =  verificaVincita(estrazioniDaNotificare,ultimo);
            }

            /**
             * Condizione singola notifica
             */
            String content;

            // Example: if one play shares two numbers with the draw, checkVincita is 1 and the
            // text is the date, a newline and the congratulation. If every play shares at most one
            // number, it is 2. With no plays it is 0, and the text is only the date.
            switch (checkVincita){

                case 1:
                    content = ut.formatDateWithStringMonth(ultimo.getData()) + "\n" + "Complimenti hai vinto! ";

                    // controllo la modalità del dispositivo: il suono parte solo in modalità normale
                    if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                        // The player releases itself when playback completes, so nothing here has
                        // to keep or free it.
                        MediaPlayer mp = MediaPlayer.create(context, R.raw.winner);
                        mp.setVolume(100, 100);
                        mp.setOnCompletionListener(MediaPlayer::release);
                        mp.start();
                    }

                    break;
                // No play reached two matching numbers.
                case 2:
                    content = ut.formatDateWithStringMonth(ultimo.getData()) + "\n" + "Peccato non hai vinto!";


                    // controllo la modalità del dispositivo: il suono parte solo in modalità normale
                    if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                        MediaPlayer mp = MediaPlayer.create(context, R.raw.loser);
                        mp.setVolume(90, 90);
                        mp.setOnCompletionListener(MediaPlayer::release);
                        mp.start();
                    }

                    break;
                default:
                    // With no plays to check, the text is only the formatted date and the generic
                    // sound plays.
                    content  = ut.formatDateWithStringMonth(ultimo.getData());


                    // controllo la modalità del dispositivo: il suono parte solo in modalità normale
                    if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                        MediaPlayer mp = MediaPlayer.create(context, R.raw.sound_activity);
                        mp.setVolume(100, 100);
                        mp.setOnCompletionListener(MediaPlayer::release);
                        mp.start();
                    }

                    break;
            }

            // The channel id comes from NotificationUtil, using the channel settings held by the
            // NotificaNuovoConcorso singleton; the builder below is created on that id.
            String channelId = NotificationUtil.getInstance().createNotificationChannel(context, NotificaNuovoConcorso.getInstance());

            /**
             * Apro MainActivity dalla notifica
             */
            Intent mainIntent = new Intent(context, MainActivity.class);
            // NEW_TASK is required to start an activity from a non-activity context such as the
            // service's application context. CLEAR_TASK makes MainActivity the only activity in
            // its task.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request code 0 with UPDATE_CURRENT reuses the same PendingIntent on every call.
            // FLAG_IMMUTABLE states the mutability that API 31 and later require.
            PendingIntent mainPending = PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


            // The large icon is decoded from the same launcher image that serves as the small
            // icon.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round);

            // BigTextStyle shows the two-line text (date plus result) in full when the
            // notification is expanded. Auto-cancel removes the notification when it is tapped.
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.mipmap.ic_launcher_round)
                            .setContentTitle("Nuovo Concorso")
                            .setContentText(content)
                            .setLargeIcon(bitmap)
                            .setStyle(new NotificationCompat.BigTextStyle()
                                    .bigText(content))
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setContentIntent(mainPending)
                            .setAutoCancel(true)
                            ;

            // Because the id is fixed, each new draw replaces the previous notification instead of
            // adding another.
            int id = StaticElements.ID_NOTIFICA_ESTRAZIONE;

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

            // NotificationChannel exists only from API 26. Here a channel with the same id is
            // registered with a fixed name and default importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }


            // With notifications off: on API 33+ a permission request is made when the context is an
            // activity, and notify() still runs; below 33 the method returns, skipping notify() and the widget refresh, only
            // when POST_NOTIFICATIONS is not granted.
            if (!notificationManager.areNotificationsEnabled()) {
                //ottengo il permesso per l'app di ricevere le notifiche
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // only an activity can ask; from the messaging service nothing is asked
                    if (context instanceof Activity)
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                1);

                } else if (androidx.core.app.ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }

            // Posts the notification under the fixed id, replacing any earlier one.
            notificationManager.notify(id,
                    builder.build());

            //sendBroadcast: aggiorno i widget
            Intent intent = new Intent(context, FirstWidgetProvider.class);

            // The standard widget-update action is sent explicitly to FirstWidgetProvider,
            // carrying the ids of all its placed widgets.
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // When no widget is placed, this array is empty.
            int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, FirstWidgetProvider.class));
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            // The broadcast is sent only after notify(), so an early return above leaves the
            // widgets unchanged.
            context.sendBroadcast(intent);

        }catch(Exception e){e.printStackTrace();}

    }


    /**
     * Se torna 1 ho vinto (almeno due numeri indovinati in una giocata)
     * se torna due nessuna vincita
     */
    private int verificaVincita(ArrayList<EstrazioneLocale> estrazioni, NotificaUltimoConcorso ultimoConcorso) {
        // The result starts at 2 and can only change to 1, so one winning play is enough and later
        // plays cannot undo it.
        int vincita = 2;

        int nVincite = 0;
        // Example: the draw is [4, 11, 23, 38, 50, 77]. The play 4, 9, 23, 41, 60, 88 matches 4
        // and 23, so nVincite is 2 and the result becomes 1. A play matching only 11 leaves the
        // result at 2.
        for(EstrazioneLocale el : estrazioni){

            // Positions 1 to 6 are read through getEstrattoById and tested with List.contains,
            // which compares by equals, so boxed Integer values match by value.
            Integer estratto1 = el.getEstrattoById(1);
            if(ultimoConcorso.getNumeriEstratti().contains(estratto1)){
                nVincite = nVincite + 1;
            }

            Integer estratto2 = el.getEstrattoById(2);
            if(ultimoConcorso.getNumeriEstratti().contains(estratto2)){
                nVincite = nVincite + 1;
            }

            Integer estratto3 = el.getEstrattoById(3);
            if(ultimoConcorso.getNumeriEstratti().contains(estratto3)){
                nVincite = nVincite + 1;
            }

            Integer estratto4 = el.getEstrattoById(4);
            if(ultimoConcorso.getNumeriEstratti().contains(estratto4)){
                nVincite = nVincite + 1;
            }

            Integer estratto5 = el.getEstrattoById(5);
            if(ultimoConcorso.getNumeriEstratti().contains(estratto5)){
                nVincite = nVincite + 1;
            }

            Integer estratto6 = el.getEstrattoById(6);
            if(ultimoConcorso.getNumeriEstratti().contains(estratto6)){
                nVincite = nVincite + 1;
            }


            //Controllo la vincita
            if(nVincite>1) vincita = 1;

            //Resetto i match per l'estrazione successiva
            nVincite = 0;
        }




        // Returns 1 if any play had two or more matches, otherwise 2. With an empty list the loop
        // never runs and 2 is returned, though creaNotifica only calls this with a non-empty list.
        return vincita;
    }
}
