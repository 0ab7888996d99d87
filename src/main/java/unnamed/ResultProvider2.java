package unnamed;

/**
 * Chooses the config of each call of a channel: toRecord gives the outcome (a status, and on OK the
 * service config to look the method up in). The base is the selector of a channel whose resolver
 * has not answered yet (NoOpLoader); calls wait instead of asking it.
 */
public abstract class ResultProvider2 {
    /** The resolver attribute that hands the channel a selector of its own. */
    public static final NamedValue KEY = new NamedValue("internal:io.grpc.config-selector");

    public ValueHolder9 toRecord() {
        throw new IllegalStateException("Resolution is pending");
    }
}
