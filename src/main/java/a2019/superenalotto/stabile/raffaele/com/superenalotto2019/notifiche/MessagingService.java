package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.notifiche;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Classe che riceve la notifica con il concorso
 */
public class MessagingService extends FirebaseMessagingService {


    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData().get("ultimoConcorso"));

           // Any parse or display failure is caught and only printed, so a bad data payload never
           // prevents the notification-payload check below from running.
           try {
                ObjectMapper mapper = new ObjectMapper();

                // The "ultimoConcorso" value must be a JSON object whose keys match the
                // @JsonProperty names of NotificaUltimoConcorso; with ObjectMapper defaults an
                // unknown key makes readValue throw.
                NotificaUltimoConcorso ultimo = mapper.readValue(remoteMessage.getData().get("ultimoConcorso"),NotificaUltimoConcorso.class);

                MostraNotificaConcorso mostra = new MostraNotificaConcorso();
                mostra.creaNotifica(ultimo,this.getApplicationContext());

            } catch (Exception e) {
                e.printStackTrace();

            }

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            sendNotification(remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Called when a new FCM registration token is generated.
     */
    @Override
    public void onNewToken(String token) {
        // Only the fact of the refresh is logged, never the token value.
        Log.d(TAG, "Refreshed token");

        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
    }


    private void sendNotification(String messageBody) {
    }


}
