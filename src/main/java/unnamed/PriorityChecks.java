package unnamed;

/**
 * Checks a location request priority before a request builder takes it.
 */
public final class PriorityChecks {
    /**
     * Accepts only Priority.PRIORITY_HIGH_ACCURACY (100), PRIORITY_BALANCED_POWER_ACCURACY (102),
     * PRIORITY_LOW_POWER (104) and PRIORITY_PASSIVE (105).
     */
    public static void validate(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
