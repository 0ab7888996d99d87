/*
 * Mutable scratch state for parsing, holding tag, position, extension and secondary-value fields.
 * Both constructors only reject a null argument and store nothing.
 */
package unnamed;

public final class ParseState {

    public int tagValue;

    public long position;

    public Object extension;

    public int secondaryValue;

    public ParseState(LazyInstance emptyRegistry) {
        // null check
        emptyRegistry.getClass();
    }

    /**
     * Capacity is the digit counts of both ints plus presetSize, and the builder grows if the
     * strings need more. Example: (5, 12, 10, "a", "b") gives capacity 2 + 10 + 1 = 13 and returns
     * "a12b5".
     */
    public static String formatMessage(int remainingPadHours, int paddingLength, byte presetSize, String padded, String originalValue) {
        int capacity = String.valueOf(paddingLength).length() + presetSize + String.valueOf(remainingPadHours).length();
        return new StringBuilder(capacity).append(padded).append(paddingLength).append(originalValue).append(remainingPadHours).toString();
    }

    public ParseState(EmptyMapHolder emptyMap) {
        // null check
        emptyMap.getClass();
    }
}
