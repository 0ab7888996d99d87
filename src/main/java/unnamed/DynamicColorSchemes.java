package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The density reader used from API 34 on: the configuration's density, in dots per inch over the
 * 160 dpi baseline, e.g. 320 dpi reads as 2.0.
 */
public final class DynamicColorSchemes implements ContextFloatReader {
    public static final DynamicColorSchemes DYNAMIC = new DynamicColorSchemes();

    @Override
    public float readFloat(Context context) {
        return context.getResources().getConfiguration().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
    }
}
