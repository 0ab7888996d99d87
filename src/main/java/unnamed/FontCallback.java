package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Hands the loading result on to the callback, then shuts down the pool the default loader made
 * for the loading (DispatchRunnable2 kind 3).
 */
public final class FontCallback extends Preconditions5 {
    public final Preconditions5 callback;
    public final ThreadPoolExecutor pool;

    public FontCallback(Preconditions5 callback, ThreadPoolExecutor pool) {
        this.callback = callback;
        this.pool = pool;
    }

    @Override
    public void onSuccess(SocketConnection repo) {
        try {
            this.callback.onSuccess(repo);
        } finally {
            this.pool.shutdown();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            this.callback.onError(error);
        } finally {
            this.pool.shutdown();
        }
    }
}
