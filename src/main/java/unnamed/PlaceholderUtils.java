/*
 * Defines a NONE constant and nullIfEmpty, which maps null or empty strings to null via
 * TextUtils.isEmpty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class PlaceholderUtils {
    public static final int NONE;

    static {
        NONE = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    public static String nullIfEmpty(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }
}
