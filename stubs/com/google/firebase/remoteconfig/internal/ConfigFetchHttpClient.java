// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient (firebase-config,
// not served). It holds what the app's fetch handler gives it (app id, API key, timeouts); it has
// no connection to the Remote Config server, so the app's defaults stay the active values.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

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
}
