package unnamed;

/**
 * Text of a class key, as the key's own wrapper type prints it.
 */
public final class KeyFormatter {
    private KeyFormatter() {
    }

    public static String keyToString(long key) {
        return "ClassKey(key=" + key + ')';
    }
}
