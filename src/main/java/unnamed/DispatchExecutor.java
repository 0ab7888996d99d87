/*
 * Executor whose behaviour is fixed by the byte mode given at construction: execute either posts
 * the task to a handler from BlendModeNames, starts a new thread for it, or runs it on the calling
 * thread. getInstance lazily creates one shared mode-0 instance using double-checked locking on
 * the class. On that first creation it also stores the caller's application context in appContext.
 * DIRECT, INLINE and CALLER use modes 1, 5 and 6, and all three run tasks inline.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final byte mode;

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    public static volatile DispatchExecutor instance;
    /**
     * Assigned only by the getInstance call that creates the singleton; contexts passed to later
     * calls are ignored.
     */
    public static Context appContext;
    public static final DispatchExecutor DIRECT;
    public static final DispatchExecutor INLINE;
    public static final DispatchExecutor CALLER;

    static {
        DIRECT = new DispatchExecutor((byte) 1);
        INLINE = new DispatchExecutor((byte) 5);
        CALLER = new DispatchExecutor((byte) 6);
    }

    public static DispatchExecutor getInstance(Context context) {
        // The volatile field is read once into a local so the common already-created path does a
        // single volatile read and takes no lock.
        DispatchExecutor current = instance;
        DispatchExecutor result = current;
        if (current == null) {
            synchronized (DispatchExecutor.class) {
                // Re-read under the lock because another thread may have created the instance
                // between the first check and acquiring the lock.
                current = instance;
                result = current;
                if (current == null) {
                    Context applicationContext = context.getApplicationContext();
                    Checks.checkNotNull(applicationContext);
                    appContext = applicationContext;
                    // The shared instance uses mode 0, so its tasks are posted to the main handler
                    // rather than run inline.
                    result = new DispatchExecutor((byte) 0);
                    instance = result;
                }
            }
        }

        return result;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Mode 0 and mode 3 post to the BlendModeNames main-thread handler, and
        // mode 2 starts a new thread per task. Modes 1, 4, 5 and any other value run the task on
        // the caller's thread before execute returns.
        switch (this.mode) {
            case 0:
                BlendModeNames.getMainHandler().post(runnable);
                return;
            case 1:
                runnable.run();
                return;
            case 3:
                BlendModeNames.getHandler().post(runnable);
                return;
            case 4:
                runnable.run();
                return;
            case 5:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
            // Each call creates and starts its own thread; nothing here keeps or joins it, and
            // execute returns as soon as it starts.
            case 2:
                (new Thread(runnable)).start();
        }
    }

    /**
     * The mode is not range-checked; any value other than 0, 2 or 3 makes execute run tasks
     * inline.
     */
    public DispatchExecutor(byte mode) {
        this.mode = mode;
    }
}
