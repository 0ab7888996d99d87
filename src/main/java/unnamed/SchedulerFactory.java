package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the scheduler of the main thread: one HandlerScheduler on the main looper's handler.
 */
public final class SchedulerFactory {
    public static final HandlerScheduler INSTANCE = new HandlerScheduler(new Handler(Looper.getMainLooper()));

    private SchedulerFactory() {
    }
}
