/*
 * Collects an HTTP client, base URL, converter factories and call adapter factories, then build
 * assembles a Retrofit instance from them. setBaseUrl must succeed before build is called. build
 * fills in a default OkHttpClient and platform defaults, and passes the factory lists as
 * unmodifiable views.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class RetrofitBuilder {
    public OkHttpClient client;
    public HttpUrl baseUrl;
    public final ArrayList converterFactories = new ArrayList();
    public final ArrayList callAdapterFactories = new ArrayList();

    public final void addConverterFactory(JsonConverterFactory factory) {
        // A null factory throws NullPointerException with the message "factory == null".
        Objects.requireNonNull(factory, "factory == null");
        this.converterFactories.add(factory);
    }

    public final void setBaseUrl(String url) {
        HttpUrl.Companion.getClass();
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.parse$okhttp((HttpUrl) null, url);
        HttpUrl parsed = builder.build();
        List pathSegments = parsed.pathSegments;
        // The URL is accepted only when its last path segment is empty, that is when the path ends
        // in "/". A path /api/ gives segments "api" and "", so it is accepted; /api gives only
        // "api" and goes to ThrowHelper instead.
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            this.baseUrl = parsed;
        } else {
            ThrowHelper.throwIllegalArgumentWithValue(parsed, "baseUrl must end in /: ");
        }
    }

    public final Retrofit build() {
        if (this.baseUrl == null) {
            Preconditions.checkState("Base URL required.");
            return null;
        }

        OkHttpClient currentClient = this.client;
        OkHttpClient client;
        // A new default OkHttpClient is created only when no client was set.
        if (currentClient == null) {
            client = new OkHttpClient();
        } else {
            client = currentClient;
        }

        VmBridge platform = PlatformSupport.vmBridge;
        SessionConfigSerializer factories = PlatformSupport.tracer;

        ArrayList callAdapterFactories = this.callAdapterFactories;
        // Added call adapter factories come first, followed by the platform defaults.
        ArrayList adapters = new ArrayList(callAdapterFactories);

        List defaultAdapters = factories.defaultCallAdapters(platform);
        adapters.addAll(defaultAdapters);

        List defaultConverters = factories.emptyList();
        int defaultConverterCount = defaultConverters.size();
        ArrayList converterFactories = this.converterFactories;
        int converterCount = converterFactories.size();
        // The capacity is the added converters plus one built-in factory plus the defaults. For
        // example, 2 added and 1 default give 4.
        ArrayList converters = new ArrayList(converterCount + 1 + defaultConverterCount);
        // The built-in body converter goes first, then the added factories, then the defaults.
        converters.add(new RetrofitBodyConverterFactory((byte) 0));
        converters.addAll(converterFactories);
        converters.addAll(defaultConverters);
        HttpUrl baseUrl = this.baseUrl;
        // The Retrofit instance receives unmodifiable views of the new lists, not the builder's
        // own lists.
        List unmodifiableList = Collections.unmodifiableList(converters);
        List unmodifiableList2 = Collections.unmodifiableList(adapters);
        defaultAdapters.size();
        Retrofit retrofit = new Retrofit(client, baseUrl, unmodifiableList, unmodifiableList2, platform);
        return retrofit;
    }
}
