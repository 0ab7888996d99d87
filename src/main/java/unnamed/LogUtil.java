package unnamed;

import android.util.Log;

/**
 * Firestore's internal log: level 1 is debug, 2 is warning. Only messages at or above the
 * current level are written (warnings by default), under the "Firestore" tag with the caller's
 * tag in front, e.g. "[IndexBackfiller]: Documents written: 3".
 */
public final class LogUtil {
    public static int level = 2;

    private LogUtil() {
    }

    public static void log(int level, String tag, String format, Object... args) {
        if (level < LogUtil.level) {
            return;
        }
        String message = "[" + tag + "]: " + String.format(format, args);
        if (level == 1) {
            Log.i("Firestore", message);
        } else {
            Log.w("Firestore", message);
        }
    }
}
