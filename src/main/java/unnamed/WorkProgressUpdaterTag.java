/*
 * Passes the "WorkProgressUpdater" tag name to ValuePolicies.workerTag when the class is
 * initialised.
 */
package unnamed;

public final class WorkProgressUpdaterTag {
    static {
        ValuePolicies.workerTag("WorkProgressUpdater");
    }
}
