/*
 * kind picks the thread. Kind 0 wraps the runnable in RunnableWrapper on a thread named
 * glide-active-resources, and any other value creates a PriorityThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {

    public final byte kind;

    public PriorityThreadFactory(byte b) {
        super();
        this.kind = b;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return new Thread(new RunnableWrapper(runnable, (byte) 0), "glide-active-resources");
            default:
                return new PriorityThread(runnable);
        }
    }
}
