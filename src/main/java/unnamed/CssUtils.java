package unnamed;

import java.util.Locale;

/**
 * Normalisation of CSS-selector text: attribute names and values are compared trimmed and in
 * lower case.
 */
public final class CssUtils {
    private CssUtils() {
    }

    public static String normalizeIdentifier(String name) {
        return name.trim().toLowerCase(Locale.ENGLISH);
    }

    public static String normalizeValue(String value) {
        return value.trim().toLowerCase(Locale.ENGLISH);
    }
}
