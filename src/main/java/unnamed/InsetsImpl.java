package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * The per-type view of window insets: the insets of the types in a WindowInsetsCompat.Type mask
 * (519 is the system bars), as shown now or whether or not the bars are visible.
 */
public final class InsetsImpl {
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public OverlayState getInsets(int typeMask) {
        Insets shown = insets.getInsets(typeMask);
        return OverlayState.of(shown.left, shown.top, shown.right, shown.bottom);
    }

    /** The insets the types would take when shown, even while they are hidden (not for the IME). */
    public OverlayState getInsetsIgnoringVisibility(int typeMask) {
        Insets stable = insets.getInsetsIgnoringVisibility(typeMask);
        return OverlayState.of(stable.left, stable.top, stable.right, stable.bottom);
    }
}
