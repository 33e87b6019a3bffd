/*
 * Stand-in for the User Messaging Platform (not served here): consent is never required, so the
 * update succeeds, no form is shown and ads may be requested.
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
