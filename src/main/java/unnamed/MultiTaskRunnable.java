/*
 * Runnable whose kind byte selects its work: 0 loads TextFormatter inside a trace section, 2
 * prunes ExecutorRegistry, and 1 or any other value does nothing. Kind 1 only changes toString to
 * EmptyRunnable. The shared instance uses kind 3, so running it has no effect.
 */
package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class MultiTaskRunnable implements Runnable {
    public static final MultiTaskRunnable instance = new MultiTaskRunnable((byte) 3);
    public final byte kind;

    public MultiTaskRunnable(byte b) {
        this.kind = b;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    Method method = ColorFactory.asyncTraceEndMethod;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (TextFormatter.isConfigured()) {
                        TextFormatter.get().load();
                    }
                } finally {
                    Method method2 = ColorFactory.asyncTraceEndMethod;
                    // Runs in finally so the section begun above is closed on this thread even
                    // when load throws.
                    Trace.endSection();
                }
                return;
            case 1:
                break;
            case 2:
                // Drops shut-down executors from the registry and purges the rest.
                for (ScheduledThreadPoolExecutor executor : new ArrayList<ScheduledThreadPoolExecutor>(((AbstractMap) ExecutorRegistry.executors).keySet())) {
                    // The loop walks an ArrayList copy of the keys, so removing from the registry
                    // inside the loop does not alter the list being walked.
                    if (executor.isShutdown()) {
                        ExecutorRegistry.executors.remove(executor);
                        continue;
                    }
                    executor.purge();
                }
                break;
            default:
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

    private void noOpFirst() {

    }

    private void noOpSecond() {

    }
}
