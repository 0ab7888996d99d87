package unnamed;

import android.graphics.Rect;

/**
 * The shared "no insets" rect that DrawableInsets answers when a drawable has no optical insets
 * to read (all four sides 0). Callers only read it.
 */
public final class InsetsDefaults {
    public static final Rect EMPTY = new Rect();

    private InsetsDefaults() {
    }
}
