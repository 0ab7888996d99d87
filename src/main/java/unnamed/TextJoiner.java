package unnamed;

/** Builds a message from its parts in order (to join items with a separator, see KeyPrefixInfo). */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** Each part as String.valueOf gives it, one after another. */
    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** (3, 5, "z=", ", x=", ", y=") gives "z=3, x=5, y=": the last value is appended by the caller. */
    public static String concat(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
