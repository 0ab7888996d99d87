package unnamed;

/** Ends a StringBuilder with a number and a closing character and gives the text. */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** For example ("L", 3, ';') gives "L3;". */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** For example ("L", "java/lang/String", ';') gives "Ljava/lang/String;". */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Appends the number and the suffix; for example (50, "%") gives "50%". */
    public static String appendWithSuffix(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, int value, char close) {
        return appendAndClose(builder, value, close);
    }
}
