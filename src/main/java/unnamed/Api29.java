package unnamed;

import android.graphics.Paint;

/**
 * Paint calls that exist from API 29: blend modes beyond the Porter-Duff set, and colors as color
 * longs. A packed color here has the same layout as a platform color long (sRGB colors hold their
 * ARGB in the high 32 bits), so it passes through unchanged.
 */
public final class Api29 {
    public static final Api29 INSTANCE = new Api29();

    private Api29() {
    }

    public final void setBlendMode(Paint paint, int mode) {
        paint.setBlendMode(Assertions.toBlendMode(mode));
    }

    public final void setColor(Paint paint, long color) {
        paint.setColor(color);
    }

    public final long getColor(Paint paint) {
        return paint.getColorLong();
    }
}
