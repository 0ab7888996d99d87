package unnamed;

/**
 * The setting of a debounced flow: how long, in milliseconds, a value must stay the latest before
 * it is emitted (0 emits at once; negative is rejected when a value arrives).
 */
public final class DebounceConfig {
    public final long timeout;

    public DebounceConfig(long timeout) {
        this.timeout = timeout;
    }
}
