package unnamed;

import java.lang.reflect.Method;

/**
 * View's hidden computeFitSystemWindows(Rect, Rect), looked up once by reflection for releases
 * before API 29; null when it could not be found.
 */
public final class FitSystemWindowsCompat {
    public static boolean methodLookedUp;
    public static Method computeFitSystemWindowsMethod;

    private FitSystemWindowsCompat() {
    }
}
