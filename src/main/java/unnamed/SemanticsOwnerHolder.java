package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.collection.ArraySet;

import kotlin.Unit;

/**
 * Accessibility delegate of a Compose view: keeps the semantics nodes by virtual id, the nodes
 * that hold accessibility and input focus, and the scroll events waiting to be sent.
 */
public final class SemanticsOwnerHolder {
    public final DebugOverlayView view;
    public final AutofillUpdater semanticsOwner;
    /** Runs the scroll observation of an item (kind 1) or sends an event through the view (kind 0). */
    public final ViewEventHandler handler = new ViewEventHandler(this, (byte) 1);
    /** The view, invalidated so the focus highlight is redrawn where the node now is. */
    public final View invalidator;
    /** Virtual id of the node with input focus, and its node info while one is shown. */
    public int rootKey = Integer.MIN_VALUE;
    public AccessibilityNodeHost accessibilityHost;
    /** Virtual id of the node with accessibility focus, and its node info. */
    public int childKey = Integer.MIN_VALUE;
    public AccessibilityNodeHost secondaryHost;
    /** Horizontal and vertical scroll ranges waiting to be sent, by virtual id. */
    public final GroupedHashMap layoutSync = new GroupedHashMap();
    public final GroupedHashMap synchronizedState = new GroupedHashMap();
    /** Layout nodes whose subtree changed since the last event pass. */
    public final ArraySet<DensityHolder> changedNodes = new ArraySet<>();
    public final EventChannel updateChannel = new EventChannel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public GroupedHashMap semanticsNodes = new GroupedHashMap();
    public boolean nodesInvalidated = true;
    /** Set while a change check (PendingWorkRunnable kind 3) is posted to the view and has not run. */
    public boolean semanticsCheckPending;

    public SemanticsOwnerHolder(DebugOverlayView view, AutofillUpdater semanticsOwner) {
        this.view = view;
        this.invalidator = view;
        this.semanticsOwner = semanticsOwner;
    }

    /** The semantics nodes by id, collected again after each invalidation. */
    public final GroupedHashMap getSemanticsNodes() {
        if (this.nodesInvalidated) {
            this.nodesInvalidated = false;
            this.semanticsNodes = ViewFinder.collectUncoveredSemanticsNodes(this.semanticsOwner, node -> Boolean.FALSE);
        }
        return this.semanticsNodes;
    }

    /** The root node is the host view itself, virtual id -1; other ids are kept. */
    public final int resolveNodeId(int id) {
        return id == this.semanticsOwner.createSession().depth ? -1 : id;
    }

    /** The node's visible bounds in screen coordinates. */
    public final Rect toNodeInfo(ServiceBinding node) {
        IntRect bounds = node.bounds;
        int[] location = new int[2];
        this.view.getLocationOnScreen(location);
        return new Rect(bounds.left + location[0], bounds.top + location[1],
                bounds.right + location[0], bounds.bottom + location[1]);
    }

    /**
     * Collects the semantics nodes again after a layout pass. When layout nodes changed since the
     * last check, accessibility services that listen are told that the window's content changed
     * under the view; the changed nodes are then cleared.
     */
    public final void checkForSemanticsChanges() {
        this.nodesInvalidated = true;
        getSemanticsNodes();
        if (this.changedNodes.isEmpty()) {
            return;
        }
        this.changedNodes.clear();
        android.view.accessibility.AccessibilityManager manager = (android.view.accessibility.AccessibilityManager)
                this.view.getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled() || this.view.getParent() == null) {
            return;
        }
        android.view.accessibility.AccessibilityEvent event =
                android.view.accessibility.AccessibilityEvent.obtain(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(android.view.accessibility.AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
        event.setPackageName(this.view.getContext().getPackageName());
        event.setSource(this.view);
        new ViewEventHandler(this, (byte) 0).invoke(event);
    }

    /** Queues an event pass for the subtree of node, once per node until the pass runs. */
    public final void applyDensity(DensityHolder node) {
        if (this.changedNodes.add(node)) {
            this.updateChannel.tryEmit(Unit.INSTANCE);
        }
    }
}
