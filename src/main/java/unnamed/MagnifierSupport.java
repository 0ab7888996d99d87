/*
 * Holds the magnifier position key; support requires API level 28 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final TranslationKey magnifierPositionKey = new TranslationKey("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
