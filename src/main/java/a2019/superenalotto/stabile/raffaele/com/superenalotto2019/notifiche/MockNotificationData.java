package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.notifiche;

/**
 * The content of a notification and of the channel it is posted on. Subclasses set the fields;
 * NotificationUtil reads them through the getters.
 */
public abstract class MockNotificationData {

    // Standard notification values
    protected String mContentTitle;
    protected String mContentText;
    protected int mPriority;

    // Notification channel values (O and above)
    protected String mChannelId;
    protected CharSequence mChannelName;
    protected String mChannelDescription;
    protected int mChannelImportance;
    protected boolean mChannelEnableVibrate;
    protected int mChannelLockscreenVisibility;

    public String getChannelId() {
        return mChannelId;
    }

    public CharSequence getChannelName() {
        return mChannelName;
    }

    public String getChannelDescription() {
        return mChannelDescription;
    }

    public int getChannelImportance() {
        return mChannelImportance;
    }

    public boolean isChannelEnableVibrate() {
        return mChannelEnableVibrate;
    }

    public int getChannelLockscreenVisibility() {
        return mChannelLockscreenVisibility;
    }
}
