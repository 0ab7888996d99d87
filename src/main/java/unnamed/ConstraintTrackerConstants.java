/*
 * Holds a zero flag constant; loading the class calls ValuePolicies.workerTag with
 * "ConstraintTracker".
 */
package unnamed;

public abstract class ConstraintTrackerConstants {
    public static final int DEFAULT_FLAG = 0; // 0x00000000

    static {
        ValuePolicies.workerTag("ConstraintTracker");
    }
}
