/*
 * Registers a worker tag when the class loads and sets a one-hour default timeout, given in
 * milliseconds.
 */
package unnamed;

public abstract class Timeouts {
    public static final int DEFAULT_TIMEOUT_MS;

    static {
        ValuePolicies.workerTag("UnfinishedWorkListener");
        DEFAULT_TIMEOUT_MS = 3600000;
    }
}
