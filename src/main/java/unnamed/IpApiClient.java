/*
 * Builds a Retrofit client for the IP lookup base URL with a JSON converter. It reuses the
 * app-wide OkHttpClient when one exists, and the API service is created lazily on first access.
 */
package unnamed;

import com.ralbemex.ralbemex.MyApp;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class IpApiClient {
    public final Retrofit retrofit;
    public final Lazy lazyApiService;

    public IpApiClient() {
        final RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
        retrofitBuilder.setBaseUrl("http://ip-api.com/");

        OkHttpClient client = MyApp.httpClient;
        // Falls back to a default-configured client when the app has not set a shared one.
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            client = new OkHttpClient(builder);
        }
        retrofitBuilder.client = client;
        
        MediaType.Companion.getClass();
        MediaType mediaType = MediaType.Companion.get("application/json");
        
        BoundedTaskRunner config = ConfigHolder4.CONFIG;
        
        retrofitBuilder.addConverterFactory(ConverterFactories.forJson(config, mediaType));
        this.retrofit = retrofitBuilder.build();
        // Deferred, so the service is created on first use and not when the client is built.
        this.lazyApiService = LazyKt.lazy(new DispatchFunction0(this, (byte) 12));
    }
}
