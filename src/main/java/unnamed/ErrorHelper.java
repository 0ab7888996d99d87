package unnamed;

/**
 * The closed marker of the concurrent segment lists (a segment lookup that found the list closed
 * holds it in place of a segment), and failure with a message built from parts.
 */
public final class ErrorHelper {
    public static final KeyPrefixInfo MARKER = new KeyPrefixInfo("CLOSED", (byte) 10);

    private ErrorHelper() {
    }

    /** Throws IllegalArgumentException whose message is the parts joined in order. */
    public static void fail(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        throw new IllegalArgumentException(sb.toString());
    }
}
