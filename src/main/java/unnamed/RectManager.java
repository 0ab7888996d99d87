package unnamed;

import android.graphics.Rect;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Tells the callbacks registered for a layout node of one owner view where that node is, once the
 * owner has laid out after a change (a registration marks the manager dirty and schedules an
 * update). listeners holds the callbacks by node id, chained per id through RectCallback.next;
 * rects keeps three words per tracked node: left and top, right and bottom (two ints each, in
 * window coordinates) and flags. The layout nodes of this project have no placement of their own:
 * every node of the owner fills the owner view, so a node's rect is the owner's rect in its window.
 */
public final class RectManager {
    /** Flag bits of a tracked row: callbacks are registered for it, and its rect changed. */
    public static final long CALLBACK_FLAGS = 0x9000000000000000L;

    public final DebugOverlayView owner;
    public final Listeners listeners = new Listeners();
    public final Rects rects = new Rects();
    /** The tracked layout nodes by id: every node that indexOf gave a row. */
    public final HashMap<Integer, DensityHolder> holders = new HashMap<>();
    public boolean dirty;
    /** The update posted to the owner and not yet run (a DispatchTask3 of kind 2), or null. */
    public Object pendingDispatch;

    public RectManager(DebugOverlayView owner) {
        this.owner = owner;
    }

    /** The callbacks registered by node id: the head of each id's chain. */
    public static final class Listeners {
        public final HashMap<Integer, Object> entries = new HashMap<>();

        /** Takes callback out of the chain of its id. */
        public final void remove(RectCallback callback) {
            RectCallback head = (RectCallback) this.entries.get(callback.id);
            if (head == callback) {
                if (callback.next == null) {
                    this.entries.remove(callback.id);
                } else {
                    this.entries.put(callback.id, callback.next);
                }
            } else {
                RectCallback previous = head;
                while (previous != null && previous.next != callback) {
                    previous = previous.next;
                }
                if (previous != null) {
                    previous.next = callback.next;
                }
            }
            callback.next = null;
        }
    }

    /** Three words per tracked node, rows appended as nodes are first tracked. */
    public static final class Rects {
        public long[] values = new long[3 * 8];
        public int size;
    }

    /** The first word of node's row, adding a row (no rect yet, no flags) when it has none. */
    public final int indexOf(DensityHolder node) {
        if (node.rectIndex >= 0) {
            return node.rectIndex;
        }
        Rects rects = this.rects;
        int index = rects.size;
        if (index + 3 > rects.values.length) {
            long[] grown = new long[rects.values.length * 2];
            System.arraycopy(rects.values, 0, grown, 0, rects.size);
            rects.values = grown;
        }
        rects.size = index + 3;
        node.rectIndex = index;
        this.holders.put(node.id, node);
        return index;
    }

    /** Runs an update after the owner's next layout, once however often it is asked. */
    public final void scheduleUpdate() {
        if (this.pendingDispatch != null) {
            return;
        }
        DispatchTask3 update = new DispatchTask3(this, (byte) 2);
        this.pendingDispatch = update;
        this.owner.post(update::invoke);
    }

    /**
     * When dirty: stores the owner's rect for each node with callbacks and calls every callback of
     * a node whose stored rect changed or that was flagged since the last update.
     */
    public final void flushPositioned() {
        if (!this.dirty || !this.owner.isAttachedToWindow()) {
            return;
        }
        this.dirty = false;
        int[] location = new int[2];
        this.owner.getLocationInWindow(location);
        Rect rect = new Rect(location[0], location[1], location[0] + this.owner.getWidth(), location[1] + this.owner.getHeight());
        long topLeft = pack(rect.left, rect.top);
        long bottomRight = pack(rect.right, rect.bottom);
        long[] values = this.rects.values;
        // A callback may unregister itself while called, so the chains are read from a copy.
        Iterator<Map.Entry<Integer, Object>> chains = new HashMap<>(this.listeners.entries).entrySet().iterator();
        while (chains.hasNext()) {
            RectCallback head = (RectCallback) chains.next().getValue();
            DensityHolder node = head.node.layoutNode instanceof DensityHolder ? (DensityHolder) head.node.layoutNode : null;
            if (node == null) {
                continue;
            }
            // A node seen for the first time has no stored rect to compare with.
            boolean fresh = node.rectIndex < 0;
            int index = indexOf(node);
            values = this.rects.values;
            boolean changed = fresh || values[index] != topLeft || values[index + 1] != bottomRight
                    || (values[index + 2] & CALLBACK_FLAGS) == CALLBACK_FLAGS;
            values[index] = topLeft;
            values[index + 1] = bottomRight;
            // The callbacks stay registered; only the changed mark is cleared.
            values[index + 2] = (values[index + 2] & ~CALLBACK_FLAGS) | 0x8000000000000000L;
            if (!changed) {
                continue;
            }
            for (RectCallback callback = head; callback != null; ) {
                RectCallback next = callback.next;
                callback.dispatch(rect);
                callback = next;
            }
        }
    }

    private static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }
}
