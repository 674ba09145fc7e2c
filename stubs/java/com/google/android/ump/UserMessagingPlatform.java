// Stand-in for the consent SDK (not rebuilt here): no privacy form exists, so showing the
// privacy options dismisses at once with a FormError that says so.
package com.google.android.ump;

import android.app.Activity;

public class UserMessagingPlatform {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public static void showPrivacyOptionsForm(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INTERNAL_ERROR,
                "No privacy options form in this build"));
    }
}
