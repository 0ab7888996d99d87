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

import com.bumptech.glide.load.engine.GlideException;

/**
 * The load behind a submitted image request (ImageRequestBuilder.submit; the RequestFuture is its
 * target and what the caller waits on). It reads the model's bytes from the disk cache when the
 * request's disk cache strategy keeps source data and the entry is there, else fetches them (with
 * the model's headers for a SignatureKey) and writes them to the disk cache; it then decodes them
 * and hands the resource, or the failure, to the future. The disk cache write goes through a
 * KmlExporter writer with this load as its encoder. Clearing it interrupts a running load and
 * keeps its result from the future.
 */
public final class TileLoad implements RunnableController, Runnable, FileWriteHandler {
    /** The wait of a remote fetch, in milliseconds (glide's default http timeout). */
    public static final int TIMEOUT_MS = 2500;

    public final ImageRequestBuilder request;
    public final Object model;
    public final RequestFuture target;
    public boolean finished;
    public boolean cleared;
    public boolean running;
    /** The thread running the load, so clear can interrupt it. */
    public Thread runner;
    /** Set when the load is resumed while a cleared run is still going; that run then starts a new one. */
    private boolean restart;

    public TileLoad(ImageRequestBuilder request, Object model, RequestFuture target) {
        this.request = request;
        this.model = model;
        this.target = target;
    }

    @Override
    public void run() {
        synchronized (this) {
            if (this.cleared || this.finished) {
                return;
            }
            this.running = true;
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
            this.running = false;
            boolean again = this.restart && !this.cleared;
            this.restart = false;
            if (this.cleared || again) {
                if (again) {
                    android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(this);
                }
                return;
            }
            this.finished = true;
        }
        if (error == null) {
            this.target.onResourceReady(result);
        } else {
            this.target.onLoadFailed(new GlideException("Failed to load " + this.model, error));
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
    public synchronized boolean canStop() {
        return !this.finished;
    }

    /** Starts a cleared, unfinished load again. */
    @Override
    public void resume() {
        synchronized (this) {
            if (!this.cleared || this.finished) {
                return;
            }
            this.cleared = false;
            if (this.running) {
                this.restart = true;
                return;
            }
        }
        android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(this);
    }

    /** Drops the load: a running one is interrupted and its result never delivered. */
    @Override
    public synchronized void clear() {
        this.cleared = true;
        if (this.runner != null) {
            this.runner.interrupt();
        }
    }

    @Override
    public synchronized boolean isStopped() {
        return this.cleared;
    }

    @Override
    public void pause() {
        clear();
    }

    @Override
    public synchronized boolean isFinished() {
        return this.finished;
    }

    @Override
    public synchronized boolean isRunning() {
        return this.running;
    }

    @Override
    public boolean attach(RunnableController controller) {
        return controller == this;
    }
}
