/*
 * Groups StateMember objects under one OverlayAttacher so they share current and target overlay
 * states and a target index. The constructor claims the supplied members, then registers the group
 * once in the attacher's listener list, copies the attacher's states into the group and applies
 * them along with the attacher's background color. addMembers refuses a member that already has a
 * group, and onSettled reapplies the current state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StateMachineGroup {
    public final ArrayList members;
    public OverlayState currentState;
    public OverlayState targetState;
    public int depth;
    public boolean dirty;
    /** Inset animations of the watched types still running (ChangeTracker counts them). */
    public int pendingCount;
    public final OverlayAttacher attacher;

    public StateMachineGroup(OverlayAttacher attacher, ArrayList addedMembers) {
        this.members = new ArrayList();
        OverlayState overlayState = OverlayState.INITIAL;
        this.currentState = overlayState;
        this.targetState = overlayState;
        this.addMembers(addedMembers, false);
        // Only this second pass (z true) claims members; the first pass just casts and null-checks
        // each element, so a wrong type or a null fails before any member is taken.
        this.addMembers(addedMembers, true);
        ArrayList listeners = attacher.listeners;
        // The contains check keeps the group from being registered twice; the attacher field
        // itself is set only after this block.
        if (!listeners.contains(this)) {
            listeners.add(this);
            this.currentState = attacher.currentState;
            this.targetState  = attacher.targetState;
            this.applyCurrentState();
            this.applyTargetState(attacher.backgroundColor);
        }
        this.attacher = attacher;
    }

    public final void addMembers(List list, boolean z) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            StateMember member = (StateMember) list.get(i);
            member.getClass();
            if (true == z) {
                StateMachineGroup group = member.group;
                if (group != null) {
                    // The message gives the 1-based position; for example, the second of three
                    // members reads (2/3).
                    throw new IllegalStateException(member + " (" + (i + 1) + "/" + size + ") is already controlled by " + group + " but is still added to " + this);
                }
                member.group = this;
                this.members.add(member);
            }
        }
    }

    /** The last running inset animation ended: the members take the group's insets as they now stand. */
    public final void onSettled() {
        applyCurrentState();
    }

    public final void applyCurrentState() {
        ArrayList list = this.members;
        int size = list.size() - 1;
        if (size >= 0) {
            StateMember member = (StateMember) list.get(size);
            OverlayState newState2 = this.currentState;
            OverlayState newState3 = this.targetState;
            member.currentState = newState2;
            member.targetState = newState3;
            throw null;
        }
    }

    public final void applyTargetState(int i) {
        ArrayList list = this.members;
        for (int size = list.size() - 1; size >= 0; size--) {
            StateMember member = (StateMember) list.get(size);
            member.getClass();
            // Members are visited from last to first, and only those whose targetIndex differs
            // from i are updated.
            if (member.targetIndex != i) {
                member.targetIndex = i;
                throw null;
            }
        }
    }
}
