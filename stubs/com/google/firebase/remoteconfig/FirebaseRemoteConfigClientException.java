// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
// (firebase-config, not served): a Remote Config failure on the device's side.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
