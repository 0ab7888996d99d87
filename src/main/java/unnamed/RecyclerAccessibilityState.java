package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView's accessibility state: the list, and the delegate that describes an item view
 * before the item delegate (AccessibilityDelegateWrapper, any mode above 1) adds its position.
 */
public final class RecyclerAccessibilityState {
    public final RecyclerView recyclerView;
    public final CompatDelegate delegate;

    public RecyclerAccessibilityState(RecyclerView recyclerView, CompatDelegate delegate) {
        this.recyclerView = recyclerView;
        this.delegate = delegate;
    }
}
