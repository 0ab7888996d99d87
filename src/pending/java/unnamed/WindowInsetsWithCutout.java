/*
 * Adds display cutout handling to the insets wrapper. Equality also compares displayCutout and,
 * through equalsCutout, extra, while the hash uses only the platform insets.
 */
package unnamed;

import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsWithCutout extends WindowInsetsImpl {
    public WindowInsetsWithCutout(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsWithCutout)) {
            return false;
        }
        WindowInsetsWithCutout windowInsetsWithCutout = (WindowInsetsWithCutout) obj;
        return Objects.equals(this.insets, windowInsetsWithCutout.insets) && Objects.equals(this.displayCutout, windowInsetsWithCutout.displayCutout) && WindowInsetsImpl.equalsCutout(this.extra, windowInsetsWithCutout.extra);
    }

    @Override
    public WindowInsetsCompat consumeCutout() {
        // Consumes the cutout on the platform insets and wraps the result with no view.
        return WindowInsetsCompat.wrap(this.insets.consumeDisplayCutout(), null);
    }

    @Override
    public int hashCode() {
        // Hashing only insets stays consistent with equals, because objects that are equal always
        // have equal insets.
        return this.insets.hashCode();
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        return DisplayCutoutCompat.wrap(this.insets.getDisplayCutout());
    }
}
