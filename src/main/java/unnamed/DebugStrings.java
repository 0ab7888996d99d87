package unnamed;

/** Builders of the toString texts of small value classes. */
public final class DebugStrings {
    private DebugStrings() {
    }

    /** prefix + first + middle + second + suffix, e.g. "Range(start=" 1 ", end=" 4 ")". */
    public static String twoFields(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
