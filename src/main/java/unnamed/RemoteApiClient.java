/*
 * Builds an HTTP service for the remote API at construction and keeps it alongside an error
 * dispatcher. It reuses the app's shared HTTP client if one is set, otherwise it creates a default
 * client, and it converts bodies as JSON using the shared configuration.
 */
package unnamed;

import com.ralbemex.ralbemex.MyApp;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class RemoteApiClient {
    public final ErrorSubscriber dispatcher;
    public final BindingApi service;

    public RemoteApiClient() {
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
        retrofitBuilder.setBaseUrl("https://api.example/main/");
        OkHttpClient okHttpClient = MyApp.httpClient;
        // When no shared client is set, a new OkHttpClient with default settings is used, and it
        // is not shared with the rest of the app.
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            okHttpClient = new OkHttpClient(builder);
        }
        retrofitBuilder.client = okHttpClient;
        BoundedTaskRunner jsonFormat = ConfigHolder4.CONFIG;
        MediaType.Companion.getClass();
        retrofitBuilder.addConverterFactory(ConverterFactories.forJson(jsonFormat, MediaType.Companion.get("application/json")));
        Object objCreate = retrofitBuilder.build().create(BindingApi.class);
        // getClass() null-checks the created service before the cast.
        objCreate.getClass();
        this.service = (BindingApi) objCreate;
        this.dispatcher = new ErrorSubscriber(SessionConfigSerializer.KEY, (byte) 3);
    }
}
