package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

/**
 * Forwards scroll progress and scroll-limit events of a {@link NestedScrollView}
 * to a {@link ScrollListener}. On API 35+ the listener is bound to the view;
 * older platforms get a listener that is not bound to it.
 */
public final class ScrollEffectCompat {

    /**
     * Always non-null after construction: both constructor branches assign a new delegate.
     */
    public final ScrollListener delegate;

    /**
     * Creates a {@code ScrollEffectCompat} bound to the given NestedScrollView.
     */
    public static ScrollEffectCompat create(NestedScrollView view) {
        return new ScrollEffectCompat(view);
    }

    /**
     * Picks the delegate according to the platform API level.
     */
    public ScrollEffectCompat(NestedScrollView view) {
        // Only from API 35 is the delegate bound to the view. Below that the view argument is not
        // used at all.
        if (Build.VERSION.SDK_INT >= 35) {
            this.delegate = new Api35ScrollListener(view);
        } else {
            this.delegate = new InAppMessageFactory(0);
        }
    }

    /**
     * Reports scroll progress to the underlying delegate.
     */
    public final void reportScrollProgress(int scrollX, int scrollY, int extentX, int extentY) {
        // Arguments go to the delegate unchanged and in the same order.
        delegate.onScrollProgress(scrollX, scrollY, extentX, extentY);
    }

    /**
     * Reports that a scroll limit was reached to the underlying delegate.
     */
    public final void reportScrollLimit(int limitX, int limitY, int extent, boolean stretch) {
        delegate.onScrollLimit(limitX, limitY, extent, stretch);
    }
}
