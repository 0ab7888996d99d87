/*
 * Builds one shared OkHttp client and keeps it in a static field. get returns null until init has
 * run, and each call to init replaces the client. The client follows HTTP and HTTPS redirects and
 * speaks only HTTP/1.1. It uses a 15 second connect timeout and 20 second read and write timeouts.
 */
package com.huxq17.download.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import unnamed.ThrowHelper;
import unnamed.Preconditions;

public class OKHttpUtil {

    private OKHttpUtil() {
    }

    private static OkHttpClient OK_HTTP_CLIENT;

    public static OkHttpClient get() {
        return OK_HTTP_CLIENT;
    }

    public static void init(Context context) {
        OkHttpClient build_client = new OkHttpClient();
        OkHttpClient.Builder builder = build_client.newBuilder();
        builder.followSslRedirects = true;
        builder.followRedirects = true;
        List<Protocol> protocols = new ArrayList<>(Collections.singletonList(Protocol.HTTP_1_1));
        // With the list fixed to HTTP/1.1 alone, none of these checks fails, so the code always
        // goes on to set the protocols.
        if (!protocols.contains(Protocol.H2_PRIOR_KNOWLEDGE) && !protocols.contains(Protocol.HTTP_1_1)) {
            ThrowHelper.throwIllegalArgumentWithValue(protocols, "protocols must contain h2_prior_knowledge or http/1.1: ");
            return;
        }
        if (protocols.contains(Protocol.H2_PRIOR_KNOWLEDGE) && protocols.size() > 1) {
            ThrowHelper.throwIllegalArgumentWithValue(protocols, "protocols containing h2_prior_knowledge cannot use other protocols: ");
            return;
        }
        if (protocols.contains(Protocol.HTTP_1_0)) {
            ThrowHelper.throwIllegalArgumentWithValue(protocols, "protocols must not contain http/1.0: ");
            return;
        }
        if (protocols.contains(null)) {
            Preconditions.fail("protocols must not contain null");
            return;
        }
        protocols.remove(Protocol.SPDY_3);
        // When the chosen protocol list differs from the builder's current one, the builder's
        // route database is dropped, so route state from the default client is not carried into
        // the new client.
        if (!protocols.equals(builder.protocols)) {
            builder.routeDatabase = null;
        }
        builder.protocols = Collections.unmodifiableList(protocols);
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        OK_HTTP_CLIENT = new OkHttpClient(builder);
    }
}
