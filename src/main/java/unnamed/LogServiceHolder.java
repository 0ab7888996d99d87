/*
 * Builds the log-service API proxy once per constructor call, against a fixed base URL with JSON
 * conversion. It pairs that proxy with an error-logging uploader; both final fields are ready as
 * soon as construction ends.
 */
package unnamed;

import com.ralbemex.ralbemex.MyApp;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class LogServiceHolder {
    public final AppLogsService service;
    public final ErrorLoggingHandler uploader;

    public LogServiceHolder() {
        RetrofitBuilder builder = new RetrofitBuilder();
        builder.setBaseUrl("https://app.example/tservices/vmlog/");
        // Reuse the shared client if the application already created one
        OkHttpClient client = MyApp.httpClient;
        // When the shared client is null, a default client is built here and not stored back on
        // MyApp, so each such holder gets its own client.
        if (client == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            client = new OkHttpClient(clientBuilder);
        }
        builder.client = client;
        BoundedTaskRunner config = ConfigHolder4.CONFIG;
        // Bodies are converted as JSON using the shared CONFIG, with application/json as the media
        // type.
        builder.addConverterFactory(ConverterFactories.forJson(config, MediaType.Companion.get("application/json")));
        Object object = builder.build().create(AppLogsService.class);
        this.service = (AppLogsService) object;
        SessionConfigSerializer serializer = SessionConfigSerializer.KEY;
        // The uploader is built apart from the service, from the serializer key and a zero byte
        // argument.
        this.uploader = new ErrorLoggingHandler(serializer, (byte) 0);
    }
}
