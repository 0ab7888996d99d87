package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches a Glide URL over OkHttp: the request carries the URL's headers and the body's stream is
 * handed on; start closes what the load left open, cancel cancels the call.
 */
public final class OkHttpStreamFetcher implements Session, Callback {
    public final Call.Factory client;
    public final SignatureKey url;
    public InputStream stream;
    public ResponseBody responseBody;
    public DataCallback callback;
    public volatile Call call;

    public OkHttpStreamFetcher(Call.Factory client, SignatureKey url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public final void attach(DataRequest priority, DataCallback callback) {
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(this.url.toURL().toString());
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        for (Object entry : this.url.getHeaders().entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            builder.addHeader((String) header.getKey(), (String) header.getValue());
        }
        this.callback = callback;
        this.call = this.client.newCall(builder.build());
        this.call.enqueue(this);
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        this.callback.onLoadFailed(e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.responseBody = response.body();
        if (response.isSuccessful() && this.responseBody != null) {
            this.stream = this.responseBody.byteStream();
            this.callback.onDataReady(this.stream);
        } else {
            this.callback.onLoadFailed(new IOException(response.message() + ", status code: " + response.code()));
        }
    }

    @Override
    public final void start() {
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException e) {
            // Closing is best effort.
        }
        if (this.responseBody != null) {
            this.responseBody.close();
        }
        this.callback = null;
    }

    @Override
    public final void cancel() {
        Call call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final Class getType() {
        return InputStream.class;
    }
}
