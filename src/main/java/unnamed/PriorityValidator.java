package unnamed;

/**
 * Checks a location request priority: 100 high accuracy, 102 balanced power, 104 low power or
 * 105 passive.
 */
public final class PriorityValidator {
    private PriorityValidator() {
    }

    public static void check(int priority) {
        switch (priority) {
            case 100:
            case 102:
            case 104:
            case 105:
                return;
            default:
                throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
