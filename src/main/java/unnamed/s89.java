package unnamed;

import android.graphics.Rect;

import androidx.core.graphics.Insets;

import java.util.List;

/**
 * The per-type view of a WindowInsetsCompat (the copy of androidx's WindowInsetsCompat.Impl): insets
 * and visibility by type mask (1 status bars, 2 navigation bars, 4 caption bar, 8 IME, 16 system
 * gestures, 32 mandatory system gestures, 64 tappable element, 128 display cutout, 512 system
 * overlays), handed on to the served androidx.core class.
 */
public class s89 {
    public final androidx.core.view.WindowInsetsCompat compat;

    /** Insets set per type by a builder (index = bit position); they win over the wrapped ones. */
    public OverlayState[] slots;
    /** The stable insets of the root view, when known. */
    public OverlayState consumer;
    /** The root view's insets, when known. */
    public WindowInsetsCompat root;
    public Rect[][] primaryRects;
    public Rect[][] secondaryRects;

    public s89(androidx.core.view.WindowInsetsCompat compat) {
        this.compat = compat;
    }

    /** The insets of the types in the mask (the larger value per side). */
    public OverlayState break_(int typeMask) {
        OverlayState result = OverlayState.INITIAL;
        for (int bit = 1, index = 0; bit <= 512; bit <<= 1, index++) {
            if ((typeMask & bit) == 0) {
                continue;
            }
            OverlayState slot = this.slots != null ? this.slots[index] : null;
            if (slot == null) {
                Insets insets = this.compat.getInsets(bit);
                slot = OverlayState.of(insets.left, insets.top, insets.right, insets.bottom);
            }
            result = OverlayState.combine(result, slot);
        }
        return result;
    }

    public void setSlots(OverlayState[] slots) {
        this.slots = slots;
    }

    /** These insets with the system window insets consumed. */
    public WindowInsetsCompat consume() {
        return new WindowInsetsCompat(this.compat.consumeSystemWindowInsets());
    }

    public void setConsumer(OverlayState consumer) {
        this.consumer = consumer;
    }

    public void setRoot(WindowInsetsCompat root) {
        this.root = root;
    }

    public void setPrimaryRects(Rect[][] rects) {
        this.primaryRects = rects;
    }

    public void setSecondaryRects(Rect[][] rects) {
        this.secondaryRects = rects;
    }

    public OverlayState getInsets(int typeMask) {
        return break_(typeMask);
    }

    /** The bounding rects of the visible insets of the types in the mask. */
    public List<Rect> getPrimaryRects(int typeMask) {
        return this.compat.getBoundingRects(typeMask);
    }

    /** The bounding rects of the types in the mask, shown or not (not for the IME, 8). */
    public List<Rect> getSecondaryRects(int typeMask) {
        return this.compat.getBoundingRectsIgnoringVisibility(typeMask);
    }

    /** Whether the insets are consumed: nothing is left to apply. */
    public boolean isEmpty() {
        return this.compat.isConsumed();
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
