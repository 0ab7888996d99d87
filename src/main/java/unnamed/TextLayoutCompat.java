/*
 * Helper that turns off bounds-based width measurement on a StaticLayout.Builder.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class TextLayoutCompat {
    public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
