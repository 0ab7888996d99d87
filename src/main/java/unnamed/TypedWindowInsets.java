package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.core.graphics.Insets;

import java.util.List;

/**
 * The per-type view of a WindowInsetsCompat (the copy of androidx's WindowInsetsCompat.Impl): insets
 * and visibility by type mask (1 status bars, 2 navigation bars, 4 caption bar, 8 IME, 16 system
 * gestures, 32 mandatory system gestures, 64 tappable element, 128 display cutout, 512 system
 * overlays), handed on to the served androidx.core class.
 */
public class TypedWindowInsets {
    public final androidx.core.view.WindowInsetsCompat compat;

    /** Insets set per type by a builder (index = bit position); they win over the wrapped ones. */
    public OverlayState[] slots;
    /** The stable insets of the root view, when known. */
    public OverlayState consumer;
    /** The root view's insets, when known. */
    public WindowInsetsCompat root;
    public Rect[][] primaryRects;
    public Rect[][] secondaryRects;
    /** The size of the root view these insets were taken for, when known. */
    public int rootViewWidth;
    public int rootViewHeight;
    /** The shape of the display, when taken from a root view. */
    public androidx.core.view.DisplayShapeCompat displayShape;

    public TypedWindowInsets(androidx.core.view.WindowInsetsCompat compat) {
        this.compat = compat;
    }

    /** The insets of the types in the mask (the larger value per side). */
    public OverlayState getInsets(int typeMask) {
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

    /** Takes the root window insets these belong to (androidx's setRootWindowInsets). */
    public void attach(WindowInsetsCompat root) {
        setRoot(root);
    }

    /** Records the size of the root view (androidx's copyRootViewBounds). */
    public void applyRoot(View rootView) {
        this.rootViewWidth = rootView.getWidth();
        this.rootViewHeight = rootView.getHeight();
    }

    /** Takes the display's shape from the root view's insets, as the served class works it out. */
    public void applyView(View rootView) {
        androidx.core.view.WindowInsetsCompat rootInsets = androidx.core.view.ViewCompat.getRootWindowInsets(rootView);
        this.displayShape = rootInsets != null ? rootInsets.getDisplayShape() : null;
    }

    /**
     * Fills the bounding rects by type (index = bit position) where no builder set them: shown ones
     * for every type, and shown or not for all but the IME (8).
     */
    public void finish() {
        if (this.primaryRects == null) {
            this.primaryRects = new Rect[10][];
            for (int bit = 1, index = 0; bit <= 512; bit <<= 1, index++) {
                List<Rect> rects = this.compat.getBoundingRects(bit);
                this.primaryRects[index] = rects.toArray(new Rect[0]);
            }
        }
        if (this.secondaryRects == null) {
            this.secondaryRects = new Rect[10][];
            for (int bit = 1, index = 0; bit <= 512; bit <<= 1, index++) {
                if (bit != 8) {
                    List<Rect> rects = this.compat.getBoundingRectsIgnoringVisibility(bit);
                    this.secondaryRects[index] = rects.toArray(new Rect[0]);
                }
            }
        }
    }

    public void setPrimaryRects(Rect[][] rects) {
        this.primaryRects = rects;
    }

    public void setSecondaryRects(Rect[][] rects) {
        this.secondaryRects = rects;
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
    public boolean isVisible(int typeMask) {
        return this.compat.isVisible(typeMask);
    }

    /** These insets reduced by the given amounts on each side. */
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(this.compat.inset(left, top, right, bottom));
    }
}
