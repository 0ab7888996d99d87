package unnamed;

import android.os.Build;

/**
 * Checks the name a log backend writes under as an android log tag: it must not be empty, and
 * before API 26 the platform takes at most 23 characters.
 */
public final class ClassNameValidator {
    private ClassNameValidator() {
    }

    public static String check(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("log tag must not be empty");
        }
        if (Build.VERSION.SDK_INT < 26 && name.length() > 23) {
            throw new IllegalArgumentException("log tag exceeds 23 characters: " + name);
        }
        return name;
    }
}
