package unnamed;

import android.graphics.Rect;

/**
 * Converts the layout's integer rectangles to platform rectangles.
 */
public final class RectConversions {
    private RectConversions() {
    }

    public static Rect toAndroidRect(IntRect rect) {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
