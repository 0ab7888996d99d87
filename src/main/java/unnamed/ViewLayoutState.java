/*
 * Mutable record of a view's four edges and its start and end offsets, where only the view
 * reference is fixed.
 */
package unnamed;

import android.view.View;

public final class ViewLayoutState {
    public int bottom;
    public int endOffset;
    public int left;
    public int right;
    public int startOffset;
    public int top;
    public final View view;

    public ViewLayoutState(View view) {
        this.view = view;
    }
}
