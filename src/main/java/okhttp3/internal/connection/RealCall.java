// Stand-in for okhttp3.internal.connection.RealCall (okhttp 5.5.1; the okhttp family is stood in): one
// request sent through the client's interceptors and then over HttpURLConnection. The code constructs it
// with (client, request) and runs it with execute() or enqueue(callback). cancel()
// disconnects the connection in use; a call timeout cancels the call when it runs out.
package okhttp3.internal.connection;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.CallServerInterceptor;
import okhttp3.internal.http.RealInterceptorChain;

public final class RealCall implements Call {
    private static final AtomicInteger THREAD_COUNT = new AtomicInteger();
    private static final ExecutorService DISPATCHER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "OkHttp Dispatcher " + THREAD_COUNT.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    });
    private static final ScheduledExecutorService TIMEOUTS = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "OkHttp call timeouts");
        thread.setDaemon(true);
        return thread;
    });

    public final OkHttpClient client;
    public final Request originalRequest;
    private final AtomicBoolean executed = new AtomicBoolean();
    private volatile boolean canceled;
    private volatile HttpURLConnection connection;

    public RealCall(OkHttpClient client, Request originalRequest) {
        this.client = client;
        this.originalRequest = originalRequest;
    }

    @Override
    public Request request() {
        return this.originalRequest;
    }

    @Override
    public Response execute() throws IOException {
        if (!this.executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        return getResponseWithInterceptorChain();
    }

    @Override
    public void enqueue(Callback responseCallback) {
        if (!this.executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        DISPATCHER.execute(() -> {
            Response response;
            try {
                response = getResponseWithInterceptorChain();
            } catch (IOException e) {
                responseCallback.onFailure(this, e);
                return;
            } catch (RuntimeException | Error t) {
                cancel();
                IOException canceled = new IOException("canceled due to " + t);
                canceled.addSuppressed(t);
                responseCallback.onFailure(this, canceled);
                throw t;
            }
            try {
                responseCallback.onResponse(this, response);
            } catch (IOException e) {
                // The callback's own failure is not reported back to it.
            }
        });
    }

    // Runs the client's interceptors, then its network interceptors, then the network step.
    public Response getResponseWithInterceptorChain() throws IOException {
        if (this.canceled) {
            throw new IOException("Canceled");
        }
        List<Interceptor> interceptors = new ArrayList<>(this.client.interceptors);
        interceptors.addAll(this.client.networkInterceptors);
        interceptors.add(new CallServerInterceptor());
        ScheduledFuture<?> timeout = this.client.callTimeoutMillis > 0
                ? TIMEOUTS.schedule(this::cancel, this.client.callTimeoutMillis, TimeUnit.MILLISECONDS) : null;
        try {
            return new RealInterceptorChain(this, interceptors, 0, this.originalRequest).proceed(this.originalRequest);
        } catch (RuntimeException e) {
            // Interceptors pass I/O failures on unchecked (CallServerInterceptor throws them so).
            if (e.getCause() instanceof IOException && e instanceof java.io.UncheckedIOException) {
                throw (IOException) e.getCause();
            }
            throw e;
        } finally {
            if (timeout != null && !timeout.cancel(false)) {
                if (this.canceled) {
                    throw new InterruptedIOException("timeout");
                }
            }
        }
    }

    // Registers the connection that the network step opened, so that cancel() can close it.
    public void attachConnection(HttpURLConnection connection) throws IOException {
        this.connection = connection;
        if (this.canceled) {
            connection.disconnect();
            throw new IOException("Canceled");
        }
    }

    @Override
    public void cancel() {
        this.canceled = true;
        HttpURLConnection current = this.connection;
        if (current != null) {
            current.disconnect();
        }
    }

    @Override
    public boolean isExecuted() {
        return this.executed.get();
    }

    @Override
    public boolean isCanceled() {
        return this.canceled;
    }

    @Override
    public RealCall clone() {
        return new RealCall(this.client, this.originalRequest);
    }
}
