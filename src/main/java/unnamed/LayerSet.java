/*
 * Keeps an array of per-child playback slots in step with a layout node's children. applyUpdate
 * forwards to rebuildSlots with a level taken from the node's packed size. rebuildSlots takes over
 * the new offsets unless a slot is paused, resets slots of removed children and resizes the array.
 * It then records constraints and level, and gives each child whose holder is a MergingFlowNode a
 * slot whose pending start, pause and stop jobs come from that holder's three flows.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class LayerSet {
    public final SessionHolder owner;
    public PlaybackStateMachine[] slots;
    public int generation;
    public int offsetX;
    public int offsetY;
    public PackedConstraints clock;
    public int level;
    public int mode;

    public LayerSet(SessionHolder owner) {
        this.owner = owner;
        this.slots = new PlaybackStateMachine[0];
        this.generation = 1;
    }

    public static void applyUpdate(
            LayerSet layerSet,
            LayoutNode layoutNode,
            HasSupertype modifierResult,
            ListenerHolder listener,
            int paddingLeft,
            int paddingTop) {
        SessionHolder owner = layerSet.owner;
        // getClass throws NullPointerException on a null owner, so that case fails before any slot
        // changes.
        owner.getClass();
        // The level is the high 32 bits of the packed size; a packed value of (100L << 32) | 50
        // gives 100.
        layerSet.rebuildSlots(layoutNode, modifierResult, listener, paddingLeft, paddingTop, (int)(layoutNode.getPackedSize(0) >> 32));
    }

    public final void rebuildSlots(
            LayoutNode layoutNode,
            HasSupertype modifierResult,
            ListenerHolder listener,
            int paddingLeft,
            int paddingTop,
            int modeFlags) {
        byte modeFromParent = 18;
        List children = layoutNode.children;
        PlaybackStateMachine[] currentSlots = this.slots;
        int currentLen = currentSlots.length;
        int index = 0;
        // The offsets are only taken over while no slot is paused.
        while (true) {
            if (index >= currentLen) {
                this.offsetX = paddingLeft;
                this.offsetY = paddingTop;
                break;
            }
            PlaybackStateMachine slot = currentSlots[index];
            // The first paused slot ends the scan and keeps the old offsets; an empty slot array
            // takes the new offsets at once.
            if (slot != null && slot.paused) {
                break;
            }
            index++;
        }

        int childCount = children.size();
        currentSlots = this.slots;
        currentLen = currentSlots.length;
        // Slots beyond the child count are reset before the array is cut; going from 5 slots to 3
        // children resets slots 3 and 4.
        for (int i = childCount; i < currentLen; i++) {
            PlaybackStateMachine slot = currentSlots[i];
            if (slot != null) {
                slot.reset();
            }
        }

        if (currentSlots.length != children.size()) {
            // Arrays.copyOf keeps the leading entries and pads a longer array with nulls, which
            // the loop below fills as needed.
            this.slots = Arrays.copyOf(this.slots, children.size());
        }

        this.clock = new PackedConstraints(layoutNode.constraints);
        this.level = modeFlags;
        this.mode = 0;
        this.generation = 1;

        int childCount2 = children.size();
        for (int i = 0; i < childCount2; i++) {
            AbstractPackedLayout childLayout = (AbstractPackedLayout) children.get(i);
            Object holder = childLayout.createHolder();
            MergingFlowNode holderModifier;
            if (holder instanceof MergingFlowNode) {
                holderModifier = (MergingFlowNode) holder;
            } else {
                holderModifier = null;
            }

            // A child whose holder is not a MergingFlowNode has any old slot reset and its entry
            // set to null.
            if (holderModifier == null) {
                PlaybackStateMachine slot = this.slots[i];
                if (slot != null) {
                    slot.reset();
                }
                this.slots[i] = null;
            } else {
                PlaybackStateMachine[] slotArray = this.slots;
                PlaybackStateMachine slot = slotArray[i];
                // A slot is created once per index and reused on later rebuilds, which only
                // replace its three pending jobs.
                if (slot == null) {
                    PlaybackStateMachine newSlot = new PlaybackStateMachine(
                            modifierResult,
                            listener,
                            new DispatchFunction0(
                                    this.owner,
                                    modeFromParent
                            )
                    );
                    this.slots[i] = newSlot;
                    slot = newSlot;
                }
                slot.pendingStartJob = holderModifier.leftFlow;
                slot.pendingPauseJob = holderModifier.rightFlow;
                slot.pendingStopJob = holderModifier.mergedFlow;
            }
        }
    }
}
