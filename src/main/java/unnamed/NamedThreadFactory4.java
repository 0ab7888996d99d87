/*
 * Thread factory that gives each thread it creates the same fixed name, with the variant byte
 * choosing the priority: variant 0 sets the maximum, 10, and any other value the normal, 5.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory4 implements ThreadFactory {

    public final String threadName;

    public final byte variant;

    public NamedThreadFactory4(String str, byte variant) {
        this.variant = variant;
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.variant) {
            case 0:
                Thread thread = new Thread(runnable, this.threadName);
                thread.setPriority(10);
                return thread;
            default:
                // Fails with NullPointerException on a null runnable before any thread is made.
                runnable.getClass();
                Thread thread2 = new Thread(runnable);
                thread2.setName(this.threadName);
                thread2.setPriority(5);
                return thread2;
        }
    }
}
