package unnamed;

/** Texts of index and length errors. */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static String withValue(int value, String prefix) {
        return prefix + value;
    }

    public static String wrapValue(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
