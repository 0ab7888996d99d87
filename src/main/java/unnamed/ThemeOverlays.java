package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/** Material theme overlays (the served MaterialThemeOverlay). */
public final class ThemeOverlays {
    /** The context wrapped in the theme overlay that the attributes or the style name, if any. */
    public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, set, defStyleAttr, defStyleRes);
    }
}
