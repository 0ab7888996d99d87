package unnamed;

import java.util.Locale;

/**
 * Normalisation of CSS-selector text: attribute names and values are compared trimmed and in
 * lower case. It is also the base of a future's atomic helper (UpdaterAtomicHelper).
 */
public abstract class CssUtils {
    protected CssUtils() {
    }

    /** The attributes a vector drawable's clip-path reads: name, pathData, fillType. */
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};

    public static String normalizeIdentifier(String name) {
        return name.trim().toLowerCase(Locale.ENGLISH);
    }

    public static String normalizeValue(String value) {
        return value.trim().toLowerCase(Locale.ENGLISH);
    }
}
