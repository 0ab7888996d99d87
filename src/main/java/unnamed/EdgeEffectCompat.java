package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * Edge effects across API levels, handed on to androidx.core's EdgeEffectCompat.
 */
public final class EdgeEffectCompat {
    private EdgeEffectCompat() {
    }

    /** A new edge effect; from API 31 on it can stretch. */
    public static EdgeEffect create(Context context) {
        return androidx.core.widget.EdgeEffectCompat.create(context, null);
    }

    /** How far the effect is pulled, 0 when at rest (always 0 before API 31). */
    public static float getDistance(EdgeEffect edgeEffect) {
        return androidx.core.widget.EdgeEffectCompat.getDistance(edgeEffect);
    }
}
