package unnamed;

import androidx.core.graphics.Insets;

/**
 * The per-type view of a WindowInsetsCompat (the copy of androidx's WindowInsetsCompat.Impl): insets
 * and visibility by type mask (1 status bars, 2 navigation bars, 4 caption bar, 8 IME, 16 system
 * gestures, 32 mandatory system gestures, 64 tappable element, 128 display cutout, 512 system
 * overlays), handed on to the served androidx.core class.
 */
public class s89 {
    public final androidx.core.view.WindowInsetsCompat compat;

    public s89(androidx.core.view.WindowInsetsCompat compat) {
        this.compat = compat;
    }

    /** The insets of the types in the mask (the larger value per side). */
    public OverlayState break_(int typeMask) {
        Insets insets = this.compat.getInsets(typeMask);
        return OverlayState.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public OverlayState getInsets(int typeMask) {
        return break_(typeMask);
    }

    /** Whether the types of the mask are visible. */
    public boolean static_(int typeMask) {
        return this.compat.isVisible(typeMask);
    }

    /** These insets reduced by the given amounts on each side. */
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(this.compat.inset(left, top, right, bottom));
    }
}
