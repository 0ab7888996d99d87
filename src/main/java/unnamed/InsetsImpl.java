package unnamed;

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

    public InsetValues getInsets(int typeMask) {
        return InsetValues.of(insets.getInsets(typeMask));
    }

    /** The insets the types would take when shown, even while they are hidden (not for the IME). */
    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetValues.of(insets.getInsetsIgnoringVisibility(typeMask));
    }
}
