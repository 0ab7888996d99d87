package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.customview.widget.ViewDragHelper;

/**
 * Drag tracker of a bottom sheet or swipe-dismissed view; hands on to androidx's ViewDragHelper.
 * interpolator eases the settle animation (a quintic ease-out until replaced).
 */
public final class BottomSheetTracker {
    public final ViewDragHelper helper;
    public Interpolator interpolator = t -> {
        float x = t - 1.0f;
        return x * x * x * x * x + 1.0f;
    };

    /** The width in pixels of the edge a drag may start from. */
    public final int edgeSize;

    public BottomSheetTracker(ViewDragHelper helper) {
        this.helper = helper;
        this.edgeSize = helper.getEdgeSize();
    }

    /** Animates view to the given position; true while it still has to move (continue each frame). */
    public final boolean slideViewTo(View view, int left, int top) {
        return this.helper.smoothSlideViewTo(view, left, top);
    }

    /** Moves a settling view one frame on; true while it is still settling (call again next frame). */
    public final boolean isDragging() {
        return this.helper.continueSettling(true);
    }

    public final boolean isTracking() {
        return isDragging();
    }

    /** Settles the captured view at the given position; true while it still has to move (continue each frame). */
    public final boolean settleAt(int left, int top) {
        return this.helper.settleCapturedViewAt(left, top);
    }

    /** Returns to the given state; 0 (idle) ends any drag or settle at once. */
    public final void resetState(int state) {
        if (state == ViewDragHelper.STATE_IDLE && this.helper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            this.helper.abort();
        }
    }
}
