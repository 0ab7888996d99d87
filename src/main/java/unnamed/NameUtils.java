package unnamed;

/** String helpers for names and ids. */
public final class NameUtils {
    private NameUtils() {
    }

    /** text with every occurrence of target replaced by replacement. */
    public static String replaceChars(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    public static String replaceText(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /** True when both names are null or equal. */
    public static boolean isSameName(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** True when both are null or equal. */
    public static boolean matches(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }

    /** The top-level qualified name made of one identifier. */
    public static QualifiedName fromIdentifier(Identifier name) {
        String text = name.asString();
        return new QualifiedName(text);
    }
}
