package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * One per process: holds a handler on the main looper, made on the first getInstance call.
 */
public final class HandlerProvider {
    public static volatile HandlerProvider instance;
    public final Context context;
    public final LooperHandler handler;

    public HandlerProvider(Context context) {
        this.context = context;
        this.handler = new LooperHandler(Looper.getMainLooper(), (byte) 0);
    }

    /** Double-checked creation; only the application context of the first caller is kept. */
    public static HandlerProvider getInstance(Context context) {
        HandlerProvider result = instance;
        if (result == null) {
            synchronized (HandlerProvider.class) {
                result = instance;
                if (result == null) {
                    Context appContext = context.getApplicationContext();
                    result = new HandlerProvider(appContext != null ? appContext : context);
                    instance = result;
                }
            }
        }
        return result;
    }
}
