// Stand-in for com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
// (play-services-measurement-api): zza() is the factory of the analytics component; here it gives
// the recording FirebaseAnalytics stand-in for the container's context. It takes the app's own
// component container, so it lives beside the app's code.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.MapSession;

public class AnalyticsConnectorRegistrar {
    public static Object zza(MapSession container) {
        return FirebaseAnalytics.getInstance((Context) container.get(Context.class));
    }
}
