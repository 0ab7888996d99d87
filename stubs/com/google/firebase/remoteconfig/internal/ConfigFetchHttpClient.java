// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient (firebase-config,
// not served). It holds what the app's fetch handler gives it (app id, API key, timeouts); it has
// no connection to the Remote Config server, so the app's defaults stay the active values.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import java.util.Date;
import java.util.Map;

public class ConfigFetchHttpClient {
    private final Context context;
    private final String appId;
    private final String apiKey;
    private final long connectTimeoutInSeconds;
    private final long readTimeoutInSeconds;

    public ConfigFetchHttpClient(Context context, String appId, String apiKey, long connectTimeoutInSeconds, long readTimeoutInSeconds) {
        this.context = context;
        this.appId = appId;
        this.apiKey = apiKey;
        this.connectTimeoutInSeconds = connectTimeoutInSeconds;
        this.readTimeoutInSeconds = readTimeoutInSeconds;
    }

    public long getConnectTimeoutInSeconds() {
        return connectTimeoutInSeconds;
    }

    public long getReadTimeoutInSeconds() {
        return readTimeoutInSeconds;
    }

    /**
     * Fetches the config template from the backend. This build has no Remote Config server to ask,
     * so every fetch fails the way an offline device's does, and the stored values stay active.
     */
    public Object fetch(Map customHeaders, Date currentTime) throws FirebaseRemoteConfigClientException {
        throw new FirebaseRemoteConfigClientException("The client is offline: no Remote Config server (app " + appId + ")");
    }
}
