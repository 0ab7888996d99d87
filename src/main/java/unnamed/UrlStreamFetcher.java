package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Fetches a URL's body over HttpURLConnection with the given connect and read timeout, following
 * up to five redirects, with the key's headers.
 */
public final class UrlStreamFetcher implements Session {
    public final SignatureKey url;
    public final int timeout;
    public HttpURLConnection connection;
    public InputStream stream;
    public volatile boolean cancelled;

    public UrlStreamFetcher(SignatureKey url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    @Override
    public final void attach(DataRequest priority, DataCallback callback) {
        try {
            this.stream = open(this.url.toURL(), 0, null);
            callback.onDataReady(this.stream);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    public final InputStream open(URL target, int redirects, URL previous) throws IOException {
        if (redirects >= 5) {
            throw new IOException("Too many (> 5) redirects");
        }
        if (previous != null && target.toString().equals(previous.toString())) {
            throw new IOException("In re-direct loop");
        }
        HttpURLConnection conn = (HttpURLConnection) target.openConnection();
        for (Object entry : this.url.getHeaders().entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            conn.addRequestProperty((String) header.getKey(), (String) header.getValue());
        }
        conn.setConnectTimeout(this.timeout);
        conn.setReadTimeout(this.timeout);
        conn.setUseCaches(false);
        conn.setDoInput(true);
        // Redirects are followed here, so the count and the loop check apply.
        conn.setInstanceFollowRedirects(false);
        this.connection = conn;
        conn.connect();
        this.stream = conn.getInputStream();
        if (this.cancelled) {
            return null;
        }
        int status = conn.getResponseCode();
        if (status / 100 == 2) {
            return this.stream;
        }
        if (status / 100 == 3) {
            String location = conn.getHeaderField("Location");
            if (location == null || location.isEmpty()) {
                throw new IOException("Received empty or null redirect url");
            }
            URL next = new URL(target, location);
            start();
            return open(next, redirects + 1, target);
        }
        throw new IOException(conn.getResponseMessage() + ", status code: " + status);
    }

    @Override
    public final void start() {
        if (this.stream != null) {
            try {
                this.stream.close();
            } catch (IOException e) {
                // Closing is best effort.
            }
        }
        if (this.connection != null) {
            this.connection.disconnect();
        }
        this.connection = null;
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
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
