package unnamed;

import android.os.Build;
import android.view.Display;
import android.view.DisplayCutout;

/** The display cutout (notch) and the insets that keep content clear of it. */
public final class CutoutInsets {
    private CutoutInsets() {
    }

    /** The display's cutout, or null when it has none or the platform cannot tell (before API 29). */
    public static DisplayCutout cutoutOf(Display display) {
        return Build.VERSION.SDK_INT >= 29 ? display.getCutout() : null;
    }

    public static int safeLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int safeTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int safeRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int safeBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }
}
