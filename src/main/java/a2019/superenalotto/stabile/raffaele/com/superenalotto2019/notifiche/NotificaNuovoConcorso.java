/*
 * Supplies one lazily created, shared set of notification and channel settings, filled with fixed
 * placeholder values. The constructor writes the inherited MockNotificationData fields and three
 * big-style fields of its own. Callers can reach it only through getInstance, as
 * MostraNotificaConcorso does when asking for a channel id.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.notifiche;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Una notifica con valori "mock".
 */

public class NotificaNuovoConcorso extends MockNotificationData {

    // Big style
    private String mBigContentTitle;
    private String mBigText;
    private String mSummaryText;

    /**
     * Holds the single instance once it exists; getInstance reads it without a lock.
     */
    private static NotificaNuovoConcorso sInstance;


    /**
     * Get a singleton instance of this notification data object.
     *
     * @return instance
     */
    public static NotificaNuovoConcorso getInstance() {
        // The fast path returns the existing instance; only while the field is still null does a
        // call go through the synchronized getSync.
        return NotificaNuovoConcorso.sInstance != null ? NotificaNuovoConcorso.sInstance : NotificaNuovoConcorso.getSync();
    }

    private static synchronized NotificaNuovoConcorso getSync() {
        // Re-checked under the class lock, so two first callers racing here do not each create an
        // instance.
        if (NotificaNuovoConcorso.sInstance == null) {
            NotificaNuovoConcorso.sInstance = new NotificaNuovoConcorso();
        }
        return NotificaNuovoConcorso.sInstance;
    }

    /**
     * The constructor is private, so getSync is the only place an instance is made.
     */
    private NotificaNuovoConcorso() {

        mContentTitle = "mContentTitle";
        mContentText = "mContentText";
        mPriority = NotificationCompat.PRIORITY_DEFAULT;

        // Big
        mBigContentTitle = "mBigContentTitle";
        mBigText = "mBigText";
        mSummaryText = "Notification Summary";

        // Channel
        mChannelId = "sestudio_notification_channel";
        mChannelName = "Sample notification";
        mChannelDescription = "Sample Notification Notifications";
        mChannelImportance = NotificationManagerCompat.IMPORTANCE_DEFAULT;
        // The channel these values describe has vibration off and public lock-screen visibility.
        mChannelEnableVibrate = false;
        mChannelLockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC;
    }


    public String getBigContentTitle() {
        return mBigContentTitle;
    }

    public String getBigText() {
        return mBigText;
    }

    public String getSummaryText() {
        return mSummaryText;
    }




    @Override
    public String toString() {
        // There is no separator, so the result is, for example, "mBigContentTitlemBigText".
        String string = getBigContentTitle() + getBigText();
        return string;
    }


}
