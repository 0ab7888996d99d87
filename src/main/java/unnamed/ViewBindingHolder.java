package unnamed;

import android.view.View;

/**
 * Views of expandable_fragment_store as MapGroupsFragment keeps them: root, primary (the
 * ExpandableListView), secondary (the empty-state layout_empty) and tertiary (swiperefresh).
 * Callers cast each field to its view class. kind and flag are the two trailing constructor
 * arguments (MapGroupsFragment passes 8 and false); nothing reads them.
 */
public final class ViewBindingHolder {
    public final View root;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int kind;
    public final boolean flag;

    public ViewBindingHolder(View root, Object primary, Object secondary, Object tertiary, int kind, boolean flag) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.kind = kind;
        this.flag = flag;
    }
}
