package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The options of one call (deadline, executor, credentials, tracer factories, wait-for-ready and
 * keyed custom options). Immutable: each change goes through a CallOptionsBuilder and makes a new
 * config.
 */
public final class CallConfig {
    public static final CallConfig DEFAULT;

    public final Deadline deadline;
    public final Executor executor;
    public final TokenProvider tokenProvider;
    public final Object[][] customOptions;
    public final List interceptors;
    public final Boolean waitForReady;

    static {
        CallOptionsBuilder builder = new CallOptionsBuilder();
        builder.customOptions = new Object[0][2];
        builder.interceptors = Collections.emptyList();
        DEFAULT = new CallConfig(builder);
    }

    public CallConfig(CallOptionsBuilder builder) {
        this.deadline = builder.deadline;
        this.executor = builder.executor;
        this.tokenProvider = builder.token;
        this.customOptions = builder.customOptions;
        this.interceptors = builder.interceptors;
        this.waitForReady = builder.waitForReady;
    }

    public static CallOptionsBuilder toBuilder(CallConfig config) {
        CallOptionsBuilder builder = new CallOptionsBuilder();
        builder.deadline = config.deadline;
        builder.executor = config.executor;
        builder.token = config.tokenProvider;
        builder.customOptions = config.customOptions;
        builder.interceptors = config.interceptors;
        builder.waitForReady = config.waitForReady;
        return builder;
    }

    /**
     * A copy with key set to value: an existing row for the key (compared with equals) is
     * replaced, otherwise a row is appended.
     */
    public CallConfig withOption(Object key, Object value) {
        NullChecks.checkNotNull(key, "key");
        NullChecks.checkNotNull(value, "value");
        CallOptionsBuilder builder = toBuilder(this);
        int index = -1;
        for (int i = 0; i < this.customOptions.length; i++) {
            if (key.equals(this.customOptions[i][0])) {
                index = i;
                break;
            }
        }
        Object[][] options = new Object[this.customOptions.length + (index == -1 ? 1 : 0)][2];
        System.arraycopy(this.customOptions, 0, options, 0, this.customOptions.length);
        if (index == -1) {
            options[this.customOptions.length] = new Object[]{key, value};
        } else {
            options[index] = new Object[]{key, value};
        }
        builder.customOptions = options;
        return new CallConfig(builder);
    }

    /** The value set for key, or null when it has none. */
    public Object getOption(Object key) {
        NullChecks.checkNotNull(key, "key");
        for (Object[] option : this.customOptions) {
            if (key.equals(option[0])) {
                return option[1];
            }
        }
        return null;
    }
}
