/*
 * Stand-in for the User Messaging Platform (not served here): consent is never required, so the
 * update succeeds, no form is shown and ads may be requested.
 */
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
