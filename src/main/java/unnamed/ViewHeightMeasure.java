/*
 * Computes the height one view's content needs, counting a hidden view as zero.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

public final class ViewHeightMeasure {
    public boolean expanded;

    public int offset;
    public View view;

    public final int getContentHeight() {
        View view = this.view;
        // The value 8 is View.GONE. A ScrollView counts its first child plus its top and bottom
        // padding, so a 500px child with 8px of padding on each side gives 516.
        if (view.getVisibility() == 8) {
            return 0;
        }
        if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            View childAt = scrollView.getChildAt(0);
            int paddingBottom = scrollView.getPaddingBottom() + scrollView.getPaddingTop();
            return childAt.getMeasuredHeight() + paddingBottom;
        }
        return view.getMeasuredHeight();
    }
}
