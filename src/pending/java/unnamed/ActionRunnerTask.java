/*
 * Guarded task that runs one AnalyticsClient query chosen by mode, passing session to the client
 * as the receiver. performWork reads the handler from callback at run time. Mode 0 calls
 * getGmpAppId, 1 getCachedAppInstanceId, 2 generateEventId, 3 getCurrentScreenName, and anything
 * else getCurrentScreenClass. onFinished does the same thing for every mode: it calls
 * session.onResult(null).
 */
package unnamed;

import java.util.Objects;

public final class ActionRunnerTask extends GuardedTask {
    public final byte mode;
    public final ResultFuture session;
    public final MeasurementManager2 callback;

    public ActionRunnerTask(MeasurementManager2 callback, ResultFuture session, byte mode) {
        // super receives callback before the requireNonNull below runs, so a null callback reaches
        // super first.
        super(callback, true);
        this.mode = mode;

        // All three branches store the same values; mode matters only later, in performWork and
        // onFinished.
        switch (mode) {
            case 1: {
                this.session = session;
                Objects.requireNonNull(callback);
                this.callback = callback;
                return;
            }
            case 2: {
                this.session = session;
                Objects.requireNonNull(callback);
                this.callback = callback;
                return;
            }
            default: {
                this.session = session;
                Objects.requireNonNull(callback);
                this.callback = callback;
            }
        }
    }

    /**
     * Stores the same fields as the other constructor but skips the null check on callback.
     */
    public ActionRunnerTask(MeasurementManager2 callback, ResultFuture session, byte mode, boolean unchecked) {
        super(callback, true);
        this.mode = mode;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onFinished() {
        // Every branch passes null to session.onResult, whatever the mode.
        switch (mode) {
            case 0: {
                ResultFuture callback = this.session;
                callback.onResult(null);
                return;
            }
            case 1: {
                ResultFuture callback = this.session;
                callback.onResult(null);
                return;
            }
            case 2: {
                ResultFuture callback = this.session;
                callback.onResult(null);
                return;
            }
            case 3: {
                ResultFuture callback = this.session;
                callback.onResult(null);
                return;
            }
            default: {
                ResultFuture callback = this.session;
                callback.onResult(null);
            }
        }
    }

    @Override
    public void performWork() {
        switch (mode) {
            case 0: {
                // handler is read at work time, not at construction, so it must be set on callback
                // by then. checkNotNull rejects a null handler before the query runs.
                AnalyticsClient handler = this.callback.handler;
                Preconditions3.checkNotNull(handler);
                handler.getGmpAppId(this.session);
                return;
            }
            case 1: {
                AnalyticsClient handler = this.callback.handler;
                Preconditions3.checkNotNull(handler);
                handler.getCachedAppInstanceId(this.session);
                return;
            }
            case 2: {
                AnalyticsClient handler = this.callback.handler;
                Preconditions3.checkNotNull(handler);
                handler.generateEventId(this.session);
                return;
            }
            case 3: {
                AnalyticsClient handler = this.callback.handler;
                Preconditions3.checkNotNull(handler);
                handler.getCurrentScreenName(this.session);
                return;
            }
            default: {
                // Any mode other than 0 to 3 lands here and asks for the screen class.
                AnalyticsClient handler = this.callback.handler;
                Preconditions3.checkNotNull(handler);
                handler.getCurrentScreenClass(this.session);
            }
        }
    }
}
