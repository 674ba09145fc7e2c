/*
 * Lazily created singleton that registers a notification channel described by a
 * MockNotificationData and returns the channel's id. Below API level O, channels do not exist, so
 * it returns "" without doing anything. From O up, it copies the id, name, description,
 * importance, vibration flag and lock-screen visibility into a NotificationChannel and registers
 * it through the system NotificationManager. Any exception along the way also yields "".
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.notifiche.MockNotificationData;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationUtil {

    private static NotificationUtil ourInstance;

    /**
     * The first call creates the instance; later calls return that same instance.
     */
    public static NotificationUtil getInstance() {
        if (ourInstance == null) {
            ourInstance = new NotificationUtil();
        }
        return ourInstance;
    }

    private NotificationUtil() {
    }

    public String createNotificationChannel(Context appcontext, MockNotificationData mockNotificationData) {
        // Remains "" below API level O, so callers get no channel id there.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                channelId = mockNotificationData.getChannelId();
                CharSequence channelName = mockNotificationData.getChannelName();
                String channelDescription = mockNotificationData.getChannelDescription();
                int importance = mockNotificationData.getChannelImportance();
                boolean channelEnableVibrate = mockNotificationData.isChannelEnableVibrate();
                int channelLockscreenVisibility = mockNotificationData.getChannelLockscreenVisibility();


                // Create the channel object with the unique ID channelId
                NotificationChannel notificationChannel =
                        new NotificationChannel(channelId, channelName, importance);

                // Adding the notification description
                notificationChannel.setDescription(channelDescription);

                // Enable or disable vibration when notification received
                notificationChannel.enableVibration(channelEnableVibrate);

                // Set lock screen visibility
                notificationChannel.setLockscreenVisibility(channelLockscreenVisibility);

                // Create and register the channel with the system. You can't change the importance
                // or other notification behaviors after this.
                NotificationManager notificationManager =
                        (NotificationManager) appcontext.getSystemService(Context.NOTIFICATION_SERVICE);
                // Registering again with an id that already exists does not create a second
                // channel.
                notificationManager.createNotificationChannel(notificationChannel);
            } catch (Exception e) {
                // Any failure, such as a null mockNotificationData, returns "", the same value as
                // on older API levels.
                return "";
            }
        }
        return channelId;
    }
}
