package unnamed;

import android.os.Looper;

/**
 * Base of the parts that hang off one owner (the measurement context, a component container, a log
 * handler, a reflected element): the owner is kept once and read under the name each role uses.
 */
public abstract class BaseHandle {
    public final Object owner;
    public final Object context;
    public final Object host;
    public final Object components;
    public final Object appComponents;
    public final Object handler;
    public final Object appContext;

    /**
     * The logger handed out for a disabled level: every message, detail, error and failure given
     * to it is dropped.
     */
    public static final SourceContract NOOP = new SourceContract() {
        @Override
        public void logMessage(Object ctx, String msg) {
        }

        @Override
        public void reportFailure(LogRecord2 handler, Integer level, Object throwable) {
        }

        @Override
        public void reportError(String message) {
        }

        @Override
        public void logDetail(Object tag, Object msg, String context) {
        }
    };

    public BaseHandle(Object owner) {
        this.owner = owner;
        this.context = owner;
        this.host = owner;
        this.components = owner;
        this.appComponents = owner;
        this.handler = owner;
        this.appContext = owner;
    }

    /**
     * Starting a handle needs its owner; subclasses start their own parts.
     */
    public void start() {
        if (owner == null) {
            StateChecks.fail("Handle has no owner");
        }
    }

    /**
     * A handle's work runs off the main thread; parts with a worker thread of their own check
     * for that thread.
     */
    public void assertWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            StateChecks.fail("Call expected from worker thread");
        }
    }

    public Object getValue() {
        return owner;
    }

    public Object getReceiverType() {
        return owner;
    }
}
