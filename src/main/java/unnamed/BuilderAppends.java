package unnamed;

/**
 * StringBuilder helpers used by toString and error messages.
 */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    /** Appends prefix, value and suffix in that order. */
    public static void appendLong(StringBuilder builder, String prefix, long value, String suffix) {
        CommonUtils3.appendParts(builder, prefix, value, suffix);
    }

    /** Appends both texts and returns the whole content. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
