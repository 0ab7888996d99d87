/*
 * Adds dismiss support to a view's accessibility node, or hands accessibility over to a
 * RecyclerView's delegate, depending on mode. For modes 0 and 1, originalDelegate fills the node
 * first. The dismiss action (1048576, AccessibilityNodeInfo.ACTION_DISMISS) is then added and
 * turned into a call on the target, and every other action falls through to the superclass. For
 * any other mode, both node setup and actions go to the delegate held by a
 * RecyclerAccessibilityState. Node setup also passes the view's adapter position to the adapter
 * when that adapter is an ImportTask.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

/**
 * mode selects the target's type: 0 expects a TransientBottomBar, 1 a DismissState, and anything else a
 * RecyclerAccessibilityState. A mismatch fails with ClassCastException.
 */
public final class AccessibilityDelegateWrapper extends CompatDelegate {
    public final byte mode;
    public final Object target;

    public AccessibilityDelegateWrapper(Object obj, byte b) {
        super();
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeHost accessibilityNodeInfoCompat) {
        byte mode = this.mode;
        View.AccessibilityDelegate accessibilityDelegate = this.originalDelegate;
        Object target = this.target;
        switch (mode) {
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.getInfo());
                // Mode 0 offers dismiss on every node, whatever state the bar is in.
                accessibilityNodeInfoCompat.addAction(1048576);
                accessibilityNodeInfoCompat.info.setDismissable(true);
                return;
            case 1:
                AccessibilityNodeInfo nodeInfo = accessibilityNodeInfoCompat.info;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.getInfo());
                // Mode 1 offers dismiss only while the target's flag is set. Otherwise dismissable
                // is set to false here, whatever the delegate left on the node.
                if (((DismissState) target).dismissable) {
                    accessibilityNodeInfoCompat.addAction(1048576);
                    nodeInfo.setDismissable(true);
                    return;
                }
                nodeInfo.setDismissable(false);
                return;
            default:
                RecyclerAccessibilityState state = (RecyclerAccessibilityState) target;
                state.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                RecyclerView recyclerView = state.recyclerView;
                // getClass() here only forces a NullPointerException when the state holds no
                // RecyclerView, before any lookup runs.
                recyclerView.getClass();
                AdapterItemHolder holder = RecyclerView.a(view);
                // The position stays -1 when the view is not an item of a RecyclerView or its
                // holder is attached to none.
                int i = -1;
                if (holder != null) {
                    RecyclerView ownerRecyclerView = holder.recyclerView;
                    if (ownerRecyclerView != null) {
                        i = ownerRecyclerView.getAdapterPositionInRecyclerView(holder);
                    }
                }
                StableIdAdapter adapter = recyclerView.getAdapter();
                if (adapter instanceof ImportTask) {
                    ((ImportTask) adapter).dispatchPosition(i);
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        byte mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // A dismiss request hides the bar through scheduleTimeout(3) and reports the
                // action as handled.
                if (i == 1048576) {
                    ((TransientBottomBar) target).scheduleTimeout(3);
                    return true;
                }
                return super.performAccessibilityAction(view, i, bundle);
            case 1:
                // Dismiss is consumed only while the target is dismissable. In any other case the
                // superclass handles the action.
                if (i != 1048576 || !((DismissState) target).dismissable) {
                    return super.performAccessibilityAction(view, i, bundle);
                }
                ((DismissState) target).cancel();
                return true;
            default:
                // Every action in this mode goes to the RecyclerView's delegate, so the superclass
                // is never consulted.
                return ((RecyclerAccessibilityState) target).delegate.performAccessibilityAction(view, i, bundle);
        }
    }
}
