/*
 * A CoordinatorLayout behaviour that lays out a child normally, then records that child's top and
 * left as a baseline in a helper created lazily on first layout. The view is then shifted so its
 * position matches the baseline.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class ViewOffsetBehavior extends CoordinatorBehavior {
    public AddressIterator offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        layoutChild(coordinatorLayout, child, layoutDirection);
        AddressIterator offsetHelper = this.offsetHelper;
        // The helper is bound to the first child laid out; later layouts read and move the view
        // stored in it.
        if (offsetHelper == null) {
            offsetHelper = new AddressIterator(0);
            offsetHelper.addresses = child;
            this.offsetHelper = offsetHelper;
        }
        View view = (View) offsetHelper.addresses;
        offsetHelper.groupIndex = view.getTop();
        offsetHelper.addressIndex = view.getLeft();
        AddressIterator offsetHelper1 = this.offsetHelper;
        View view2 = (View) offsetHelper1.addresses;
        // Each shift equals the baseline minus the current position. The baseline was just taken
        // from the same view, so the shift computed here is 0.
        int offset = 0 - (view2.getTop() - offsetHelper1.groupIndex);
        WeakHashMap weakHashMap = ViewAccessibilityCompat2.tagMap;
        view2.offsetTopAndBottom(offset);
        view2.offsetLeftAndRight(0 - (view2.getLeft() - offsetHelper1.addressIndex));
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        // Subclasses may override this; the default uses CoordinatorLayout's standard child
        // layout.
        coordinatorLayout.onLayoutChild(child, layoutDirection);
    }
}
