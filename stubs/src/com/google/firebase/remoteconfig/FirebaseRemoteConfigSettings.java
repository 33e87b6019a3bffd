/*
 * Stand-in for Firebase Remote Config (not served here): a fetch succeeds and activates nothing,
 * so no key has a remote value and getString answers "" as the SDK does for an unknown key.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
