/*
 * Holds a fixed pool of four worker threads, a volatile main Handler field and a lock object, and
 * builds asynchronous Handlers for a given Looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerExecutor extends ComposeParcelUtils {
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory());
    public volatile Handler mainHandler;
    public final Object lock = new Object();

    // Creates an async Handler; before API 28 this goes through the hidden constructor.
    public static Handler createHandler(Looper looper) {
        int i = Build.VERSION.SDK_INT;
        // From API 28 on, the platform helper makes the async Handler directly.
        if (i >= 28) {
            return PlatformCompat.createAsyncHandler(looper);
        }
        try {
            // Passing true to the (Looper, Callback, boolean) constructor requests async messages;
            // any reflection failure falls back to a plain synchronous Handler on the same looper.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
