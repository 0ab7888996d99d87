package unnamed;

/** The String comparisons handed on as Function2 bound references (MultiCaseFunction2 kinds 0-7). */
public final class StringComparator {
    private StringComparator() {
    }

    public static Integer compare(String first, String second) {
        return first.compareTo(second);
    }

    public static Integer compareIgnoreCase(String first, String second) {
        return first.compareToIgnoreCase(second);
    }
}
