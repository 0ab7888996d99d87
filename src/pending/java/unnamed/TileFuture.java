package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future of a submitted image request (glide's RequestFutureTarget, from
 * ImageRequestBuilder.submit): get blocks until the resource is ready, the load fails or the
 * timeout passes. The load reads the model's bytes from the disk cache when the request's disk
 * cache strategy keeps source data and the entry is there, else fetches them (with the model's
 * headers for a SignatureKey) and writes them to the disk cache; it then decodes them. The disk
 * cache write goes through a KmlExporter writer with this future as its encoder.
 */
public final class TileFuture implements Future, Runnable, FileWriteHandler {
    /** The wait of a remote fetch, in milliseconds (glide's default http timeout). */
    public static final int TIMEOUT_MS = 2500;

    public final ImageRequestBuilder request;
    public final Object model;
    public Object resource;
    public Throwable failure;
    public boolean done;
    public boolean cancelled;
    /** The thread running the load, so cancel(true) can interrupt it. */
    public Thread runner;

    public TileFuture(ImageRequestBuilder request, Object model) {
        this.request = request;
        this.model = model;
    }

    @Override
    public void run() {
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.runner = Thread.currentThread();
        }
        Object result = null;
        Throwable error = null;
        try {
            result = load();
        } catch (Throwable e) {
            error = e;
        }
        synchronized (this) {
            this.runner = null;
            if (!this.done) {
                this.resource = result;
                this.failure = error;
                this.done = true;
                notifyAll();
            }
        }
    }

    private Object load() throws IOException {
        if (this.model == null) {
            throw new IOException("Received null model");
        }
        CacheKey key = this.model instanceof CacheKey ? (CacheKey) this.model : new SignatureKey(this.model.toString(), MapSource.defaults);
        DiskCacheStrategy strategy = this.request.diskCacheStrategy;
        boolean keepsData = strategy != null && strategy.isCacheable(2);
        FileResolver cache = keepsData ? this.request.glide.getDiskCache() : null;
        byte[] bytes = null;
        if (cache != null) {
            File file = cache.resolve(key);
            if (file != null) {
                try {
                    bytes = readAll(new FileInputStream(file));
                } catch (IOException e) {
                    // An unreadable entry is fetched again.
                    bytes = null;
                }
            }
        }
        if (bytes == null) {
            bytes = fetch();
            if (cache != null) {
                cache.store(key, new KmlExporter(this, bytes, this.request.options, (byte) 4));
            }
        }
        if (Thread.currentThread().isInterrupted()) {
            throw new IOException("Load cancelled");
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + this.model);
        }
        Class resourceClass = this.request.resourceClass;
        if (resourceClass != null && !resourceClass.isAssignableFrom(Bitmap.class)) {
            return new BitmapDrawable(this.request.context.getResources(), bitmap);
        }
        return bitmap;
    }

    private byte[] fetch() throws IOException {
        URL url;
        Map headers = null;
        if (this.model instanceof SignatureKey) {
            SignatureKey signatureKey = (SignatureKey) this.model;
            url = signatureKey.toURL();
            headers = signatureKey.getHeaders();
        } else if (this.model instanceof File) {
            return readAll(new FileInputStream((File) this.model));
        } else {
            url = new URL(this.model.toString());
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            if (headers != null) {
                for (Iterator it = headers.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry header = (Map.Entry) it.next();
                    connection.addRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("Http request failed, status code: " + status + ", url: " + url);
            }
            return readAll(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Writes the fetched bytes into the disk-cache file; false when the write fails. */
    @Override
    public boolean writeFile(Object data, File file, OptionsMap options) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write((byte[]) data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (this.done) {
            return false;
        }
        this.cancelled = true;
        this.done = true;
        if (mayInterruptIfRunning && this.runner != null) {
            this.runner.interrupt();
        }
        notifyAll();
        return true;
    }

    /** Drops the request: an unfinished load is cancelled and its result never delivered. */
    public void clear() {
        cancel(false);
    }

    @Override
    public synchronized boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return this.done;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        try {
            return doGet(null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return doGet(unit.toMillis(timeout));
    }

    private synchronized Object doGet(Long timeoutMillis) throws InterruptedException, ExecutionException, TimeoutException {
        if (timeoutMillis == null) {
            while (!this.done) {
                wait(0L);
            }
        } else {
            long deadline = System.currentTimeMillis() + timeoutMillis;
            long remaining = timeoutMillis;
            while (!this.done && remaining > 0L) {
                wait(remaining);
                remaining = deadline - System.currentTimeMillis();
            }
        }
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        if (this.cancelled) {
            throw new CancellationException();
        }
        if (this.failure != null) {
            throw new ExecutionException(this.failure);
        }
        if (!this.done) {
            throw new TimeoutException();
        }
        return this.resource;
    }
}
