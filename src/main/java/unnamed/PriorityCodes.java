package unnamed;

/**
 * The stored numbers of event priorities: DEFAULT 0, VERY_LOW 1, HIGHEST 2.
 */
public final class PriorityCodes {
    private static final EventPriority[] BY_CODE = {EventPriority.DEFAULT, EventPriority.VERY_LOW, EventPriority.HIGHEST};

    private PriorityCodes() {
    }

    public static int toValue(EventPriority priority) {
        switch (priority) {
            case DEFAULT:
                return 0;
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                throw new IllegalArgumentException("Unknown priority " + priority);
        }
    }

    public static EventPriority fromValue(int code) {
        if (code < 0 || code >= BY_CODE.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
        return BY_CODE[code];
    }
}
