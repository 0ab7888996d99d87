/*
 * Tracks window-inset animations through the WindowInsetsListenerBase callbacks, and acts only on
 * items whose type mask shares a bit with 519. onPrepare raises pendingCount on every
 * StateMachineGroup in owner.listeners. onStart stores which of the four sides differ between the
 * start and end bounds. onEnd drops that entry, lowers the counts again and calls onSettled where
 * a count falls to zero. The counts stay balanced only if each matching item gets one onPrepare
 * and one onEnd.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Records change bits per tracked item between onStart and onProgress, and keeps each
 * group's pendingCount in step with items matching mask 519.
 */
public final class ChangeTracker extends WindowInsetsListenerBase {

    public final OverlayAttacher owner;

    /**
     * Maps each matching tracked item to its Integer side bits; items without an entry count as
     * unchanged in onProgress.
     */
    public final HashMap changes = new HashMap<>();

    public ChangeTracker(OverlayAttacher owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Every group is decremented whether or not its count is positive. A group at 1 drops to 0 and
     * calls onSettled; a group already at 0 goes to -1 and does not.
     */
    @Override
    public final void onEnd(ViewListenerCompat tracked) {
        ArrayList listeners = owner.listeners;
        if ((tracked.animation.getTypeMask() & 519) != 0) {
            // Dropping the entry keeps onProgress from reading old bits for this item.
            changes.remove(tracked);
            for (int i = listeners.size() - 1; i >= 0; i--) {
                StateMachineGroup group = (StateMachineGroup) listeners.get(i);
                boolean hadPending = group.pendingCount > 0;
                int pending = group.pendingCount - 1;
                group.pendingCount = pending;
                if (hadPending && pending == 0) {
                    group.onSettled();
                }
            }
        }
    }

    /**
     * Items whose mask misses 519 leave the counts alone here, and onEnd skips them too.
     */
    @Override
    public final void onPrepare(ViewListenerCompat tracked) {
        ArrayList listeners = owner.listeners;
        if ((tracked.animation.getTypeMask() & 519) != 0) {
            // Every matching add raises each group's count; onEnd lowers it again.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                ((StateMachineGroup) listeners.get(i)).pendingCount++;
            }
        }
    }

    /**
     * The list is walked from the end to the start, so when two items changed the same side, the
     * earlier item's fraction is the one left in rect. Sides that no item changed stay at 1.0, and
     * the insets object is returned as passed in.
     */
    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List list) {
        ArrayList listeners = owner.listeners;
        RectF rect = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        int changedSides = 0;
        for (int i = list.size() - 1; i >= 0; i--) {
            ViewListenerCompat tracked = (ViewListenerCompat) list.get(i);
            Integer num = (Integer) changes.get(tracked);
            if (num != null) {
                int intValue = num.intValue();
                float density = tracked.animation.getInterpolatedFraction();
                if ((intValue & 1) != 0) {
                    rect.left = density;
                }
                if ((intValue & 2) != 0) {
                    rect.top = density;
                }
                if ((intValue & 4) != 0) {
                    rect.right = density;
                }
                if ((intValue & 8) != 0) {
                    rect.bottom = density;
                }
                changedSides |= intValue;
            }
        }
        OverlayState.combine(windowInsetsCompat.impl.getInsets(519), windowInsetsCompat.impl.getInsets(64));
        for (int j = listeners.size() - 1; j >= 0; j--) {
            StateMachineGroup group = (StateMachineGroup) listeners.get(j);
            OverlayState state = group.currentState;
            ArrayList members = group.members;
            for (int k = members.size() - 1; k >= 0; k--) {
                ((StateMember) members.get(k)).getClass();
                if ((0 & changedSides) != 0) {
                    throw null;
                }
            }
        }
        return windowInsetsCompat;
    }

    /**
     * dispatcher.holder and dispatcher.value are read as the start and end OverlayState, and the
     * dispatcher is returned unchanged. A second onStart for the same item replaces its bits.
     */
    @Override
    public final TaskDispatcher onStart(ViewListenerCompat tracked, TaskDispatcher dispatcher) {
        if ((tracked.animation.getTypeMask() & 519) != 0) {
            OverlayState start = (OverlayState) dispatcher.holder;
            OverlayState end = (OverlayState) dispatcher.value;
            // Bits are 1 left, 2 top, 4 right, 8 bottom; e.g. differing top and bottom store
            // 10. onProgress reads these bits as left, top, right and bottom.
            int sides = start.left != end.left ? 1 : 0;
            if (start.top != end.top) {
                sides |= 2;
            }
            if (start.right != end.right) {
                sides |= 4;
            }
            if (start.bottom != end.bottom) {
                sides |= 8;
            }
            changes.put(tracked, sides);
        }
        return dispatcher;
    }
}
