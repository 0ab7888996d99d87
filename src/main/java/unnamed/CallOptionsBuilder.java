package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The fields of a CallConfig being built: CallConfig.toBuilder copies them out of a config, the
 * caller changes some, and new CallConfig(builder) freezes them again.
 */
public final class CallOptionsBuilder {
    public Deadline deadline;
    public Executor executor;
    /** The per-call credentials (auth and app-check headers). */
    public TokenProvider token;
    /** Rows of {key, value}; copied on each change, never changed in place. */
    public Object[][] customOptions;
    /** Stream tracer factories, unmodifiable. */
    public List interceptors;
    public Boolean waitForReady;
}
