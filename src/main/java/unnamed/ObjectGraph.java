/*
 * Keeps a two-way record of which readers use which objects and, given a set of changed objects,
 * collects the readers to refresh into pendingSet. addEdge stores a reader's sources with a token
 * in edges, the reverse source-to-readers link in incoming, and for GraphNode2 sources links the
 * objects in their snapshot table through outgoing and keeps the owner in snapshots. invalidate
 * queues direct readers, and queues a derived node's readers only when its current owner differs
 * from the recorded one under its policy; equal nodes are re-recorded afterwards. removeWhere and
 * removeEdge undo the links.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObjectGraph {

    public final CounterRef flusher;
    /**
     * Readers gathered by invalidate; within this class invalidate only adds to it.
     */
    public final ObjectSet pendingSet;
    /**
     * GraphNode2 nodes that invalidate found unchanged; they are re-recorded and the list is
     * cleared at the end of the same call when it is not dispatching.
     */
    public final ObjectArrayList pendingList;
    /**
     * Owner value per GraphNode2 as of its last re-record in addEdge; removeEdge drops it once the
     * node has no readers left.
     */
    public final HashMap snapshots;
    /**
     * Object to the GraphNode2 nodes whose snapshot table listed it, rebuilt per node by addEdge
     * and read by invalidate.
     */
    public final MapIteratorContext outgoing;
    /**
     * Reader to a Factory2 of the sources it reads, each with the token from its last record;
     * removeWhere removes whole readers from here.
     */
    public final SlotTable edges;
    /**
     * Source to its readers; a lookup yields one object or an ObjectSet, and a source absent here
     * counts as unread in removeEdge.
     */
    public final MapIteratorContext incoming;
    public Factory2 pending;
    public final Function1 callback;
    public Object attachment;
    /**
     * While this is above zero, addEdge records nothing at all.
     */
    public int pauseDepth;
    /**
     * True only while invalidate runs its derived-node check for one element.
     */
    public boolean dispatching;
    public int currentIndex;

    public ObjectGraph(Function1 callback) {
        this.callback = callback;
        this.currentIndex = -1;
        this.incoming = CoreUtils.newMultiMap();
        this.edges = new SlotTable();
        this.pendingSet = new ObjectSet();
        this.pendingList = new ObjectArrayList(new GraphNode2[16]);
        this.flusher = new CounterRef(this, (byte) 1);
        this.outgoing = CoreUtils.newMultiMap();
        this.snapshots = new HashMap();
    }

    // Removes every edge entry whose key matches the predicate, together with its edges
    public final void removeWhere(MultiCaseFunction1 predicate) {
        // Visits every live slot of the edges table; for a reader the predicate accepts, each
        // source in its Factory2 is unlinked through removeEdge before the reader's own slot is
        // removed, so incoming loses the reader's links together with its entry.
        SlotTable edges = this.edges;
        long[] control = edges.control;
        // Groups 0 through lastGroup are scanned; a control array shorter than two words makes
        // lastGroup negative, and the method returns without touching anything.
        int lastGroup = control.length - 2;
        if (0 <= lastGroup) {
            int group = 0;
            while (true) {
                long word = control[group];
                if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // Every group but the last covers 8 slots and the last covers 7. With
                    // control.length 3, lastGroup is 1: group 0 gives ~(-1)>>>31 = 0, so 8 slots,
                    // and group 1 gives ~0>>>31 = 1, so 7, covering indices 0 to 14.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    int slot = 0;
                    while (slot < slots) {
                        // The current slot's control byte sits in the low 8 bits of word; a value
                        // under 128 marks a live entry, and word is shifted right by 8 after each
                        // slot.
                        if ((word & 255) < 128) {
                            // Index into the table arrays is group times 8 plus the slot, e.g.
                            // group 1, slot 2 is index 10.
                            int index = (group << 3) + slot;
                            Object key = edges.keys[index];
                            Factory2 inner = (Factory2) edges.values[index];
                            // The predicate sees only the reader key; its Boolean result is
                            // unboxed for both checks below.
                            Boolean matches = (Boolean) predicate.invoke(key);
                            if (matches) {
                                // The inner Factory2 uses the same control-word layout, so the
                                // same group and slot walk reaches every source recorded for this
                                // reader.
                                Object[] innerKeys = inner.keys;
                                int[] weights = inner.weights;
                                long[] innerControl = inner.control;
                                int innerLast = innerControl.length - 2;
                                if (0 <= innerLast) {
                                    int innerGroup = 0;
                                    while (true) {
                                        long innerWord = innerControl[innerGroup];
                                        if (((~innerWord << 7) & innerWord & -9187201950435737472L) != -9187201950435737472L) {
                                            int innerSlots = 8 - (~(innerGroup - innerLast) >>> 31);
                                            for (int innerSlot = 0; innerSlot < innerSlots; innerSlot++) {
                                                if ((innerWord & 255) < 128) {
                                                    int innerIndex = (innerGroup << 3) + innerSlot;
                                                    Object outKey = innerKeys[innerIndex];
                                                    int value = weights[innerIndex];
                                                    // Passes the reader first and the source second,
                                                    // which removes the reader from the values stored
                                                    // under that source in incoming and, for a
                                                    // GraphNode2 source left unread, clears its outgoing
                                                    // entries and stored owner.
                                                    removeEdge(key, outKey);
                                                }

                                                innerWord >>= 8;
                                            }

                                            // A group with fewer than 8 slots can only be the last
                                            // one, so the inner walk ends here.
                                            if (innerSlots != 8) {
                                                break;
                                            }
                                        }

                                        if (innerGroup == innerLast) {
                                            break;
                                        }

                                        innerGroup++;
                                    }
                                }
                            }

                            if (matches) {
                                // The reader's slot is removed only after all its sources are
                                // unlinked; the walk keeps reading its own copy of the control
                                // word.
                                edges.removeSlot(index);
                            }
                        }

                        slot++;
                        word >>= 8;
                    }

                    if (slots != 8) {
                        return;
                    }
                }

                // For the last group this is reached only when the word-level test skipped it,
                // because a scanned last group has 7 slots and returns above.
                if (group == lastGroup) {
                    return;
                }

                group++;
            }
        }
    }

    // Collects the dependents of every changed object into pendingSet and returns whether any was found
    public final boolean invalidate(Set updateState) {
        // Policy used for any GraphNode2 whose own policy field is null.
        ValuePolicies fallback = ValuePolicies.defaultPolicy;
        // Set whenever a reader is offered to pendingSet, whether or not the set already held it,
        // so the result says some reader was found rather than that pendingSet grew.
        boolean changed = false;

        // A SwitchHolder's backing ObjectSet is walked through its control words; any other Set
        // goes through its iterator in the else branch, and both paths apply the same steps to
        // each element.
        if (updateState instanceof SwitchHolder) {
            ObjectSet backing = ((SwitchHolder) updateState).set;
            Object[] elements = backing.elements;
            long[] control = backing.control;
            int lastGroup = control.length - 2;
            if (0 <= lastGroup) {
                int group = 0;
                while (true) {
                    long word = control[group];
                    // Same layout as in removeWhere: 8 slots per group, 7 in the last, and a slot
                    // is live when its low byte is under 128.
                    if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 255) < 128) {
                                Object element = elements[(group << 3) + slot];
                                // Objects that are not Flagged are always examined; Flagged ones
                                // need flag 2, which in this class addEdge sets on the sources it
                                // records and on the objects a derived node's snapshot table
                                // lists.
                                if (!(element instanceof Flagged) || ((Flagged) element).hasFlag(2)) {
                                    // If invalidate is entered again while this flag is set, that
                                    // call skips the derived-node check and the final pendingList
                                    // flush, and only gathers direct readers.
                                    if (!dispatching && outgoing.containsKey(element)) {
                                        dispatching = true;
                                        try {
                                            // outgoing gives either one GraphNode2 or an ObjectSet
                                            // of them for this object; both shapes are handled
                                            // below.
                                            Object derived = outgoing.get(element);
                                            if (derived != null) {
                                                if (derived instanceof ObjectSet) {
                                                    ObjectSet derivedSet = (ObjectSet) derived;
                                                    Object[] derivedElements = derivedSet.elements;
                                                    long[] derivedControl = derivedSet.control;
                                                    int derivedLast = derivedControl.length - 2;
                                                    if (0 <= derivedLast) {
                                                        int derivedGroup = 0;
                                                        while (true) {
                                                            long derivedWord = derivedControl[derivedGroup];
                                                            if (((~derivedWord << 7) & derivedWord & -9187201950435737472L) != -9187201950435737472L) {
                                                                int derivedSlots = 8 - (~(derivedGroup - derivedLast) >>> 31);
                                                                for (int derivedSlot = 0; derivedSlot < derivedSlots; derivedSlot++) {
                                                                    if ((derivedWord & 255) < 128) {
                                                                        // Elements of a derived ObjectSet are cast to
                                                                        // GraphNode2; getClass() throws a
                                                                        // NullPointerException on a null element before any
                                                                        // lookup.
                                                                        GraphNode2 node = (GraphNode2) derivedElements[(derivedGroup << 3) + derivedSlot];
                                                                        node.getClass();
                                                                        // The owner stored when addEdge last re-recorded
                                                                        // this node, or null if none is stored.
                                                                        Object recorded = snapshots.get(node);
                                                                        ValuePolicies policy = node.policy;
                                                                        if (policy == null) {
                                                                            policy = fallback;
                                                                        }

                                                                        // A node whose current owner differs from the
                                                                        // recorded one under its policy passes the change on
                                                                        // to every reader it has; an equal node is only
                                                                        // queued in pendingList for re-recording.
                                                                        if (!policy.policyEquals(node.snapshot().owner, recorded)) {
                                                                            Object dependents = incoming.get(node);
                                                                            if (dependents != null) {
                                                                                if (dependents instanceof ObjectSet) {
                                                                                    ObjectSet dependentSet = (ObjectSet) dependents;
                                                                                    Object[] dependentElements = dependentSet.elements;
                                                                                    long[] dependentControl = dependentSet.control;
                                                                                    int dependentLast = dependentControl.length - 2;
                                                                                    if (0 <= dependentLast) {
                                                                                        int dependentGroup = 0;
                                                                                        while (true) {
                                                                                            long dependentWord = dependentControl[dependentGroup];
                                                                                            if (((~dependentWord << 7) & dependentWord & -9187201950435737472L) != -9187201950435737472L) {
                                                                                                int dependentSlots = 8 - (~(dependentGroup - dependentLast) >>> 31);
                                                                                                for (int dependentSlot = 0; dependentSlot < dependentSlots; dependentSlot++) {
                                                                                                    if ((dependentWord & 255) < 128) {
                                                                                                        // Each reader of the changed node is offered to
                                                                                                        // pendingSet; invalidate never removes from it.
                                                                                                        pendingSet.add(dependentElements[(dependentGroup << 3) + dependentSlot]);
                                                                                                        changed = true;
                                                                                                    }

                                                                                                    dependentWord >>= 8;
                                                                                                }

                                                                                                if (dependentSlots != 8) {
                                                                                                    break;
                                                                                                }
                                                                                            }

                                                                                            if (dependentGroup == dependentLast) {
                                                                                                break;
                                                                                            }

                                                                                            dependentGroup++;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    pendingSet.add(dependents);
                                                                                    changed = true;
                                                                                }
                                                                            }

                                                                            Unit unit = Unit.INSTANCE;
                                                                        } else {
                                                                            // Equal value: its readers are not queued, but their
                                                                            // edges to this node are refreshed with a fresh
                                                                            // token after the walk.
                                                                            pendingList.add(node);
                                                                        }
                                                                    }

                                                                    derivedWord >>= 8;
                                                                }

                                                                if (derivedSlots != 8) {
                                                                    break;
                                                                }
                                                            }

                                                            if (derivedGroup == derivedLast) {
                                                                break;
                                                            }

                                                            derivedGroup++;
                                                        }
                                                    }
                                                } else {
                                                    // Same comparison for an outgoing entry that holds a
                                                    // single node.
                                                    GraphNode2 node = (GraphNode2) derived;
                                                    Object recorded = snapshots.get(node);
                                                    ValuePolicies policy = node.policy;
                                                    if (policy == null) {
                                                        policy = fallback;
                                                    }

                                                    if (!policy.policyEquals(node.snapshot().owner, recorded)) {
                                                        Object dependents = incoming.get(node);
                                                        if (dependents != null) {
                                                            if (dependents instanceof ObjectSet) {
                                                                ObjectSet dependentSet = (ObjectSet) dependents;
                                                                Object[] dependentElements = dependentSet.elements;
                                                                long[] dependentControl = dependentSet.control;
                                                                int dependentLast = dependentControl.length - 2;
                                                                if (0 <= dependentLast) {
                                                                    int dependentGroup = 0;
                                                                    while (true) {
                                                                        long dependentWord = dependentControl[dependentGroup];
                                                                        if (((~dependentWord << 7) & dependentWord & -9187201950435737472L) != -9187201950435737472L) {
                                                                            int dependentSlots = 8 - (~(dependentGroup - dependentLast) >>> 31);
                                                                            for (int dependentSlot = 0; dependentSlot < dependentSlots; dependentSlot++) {
                                                                                if ((dependentWord & 255) < 128) {
                                                                                    pendingSet.add(dependentElements[(dependentGroup << 3) + dependentSlot]);
                                                                                    changed = true;
                                                                                }

                                                                                dependentWord >>= 8;
                                                                            }

                                                                            if (dependentSlots != 8) {
                                                                                break;
                                                                            }
                                                                        }

                                                                        if (dependentGroup == dependentLast) {
                                                                            break;
                                                                        }

                                                                        dependentGroup++;
                                                                    }
                                                                }
                                                            } else {
                                                                pendingSet.add(dependents);
                                                                changed = true;
                                                            }
                                                        }

                                                        Unit unit = Unit.INSTANCE;
                                                    } else {
                                                        pendingList.add(node);
                                                    }
                                                }
                                            }
                                        } finally {
                                            // Reset in finally, so an exception from a policy or
                                            // snapshot call does not leave later calls skipping
                                            // the derived-node check.
                                            dispatching = false;
                                        }
                                    }

                                    // Regardless of the derived-node outcome, every direct reader
                                    // of the changed object itself is queued; incoming may hold
                                    // one reader or an ObjectSet.
                                    Object dependents = incoming.get(element);
                                    if (dependents != null) {
                                        if (dependents instanceof ObjectSet) {
                                            ObjectSet dependentSet = (ObjectSet) dependents;
                                            Object[] dependentElements = dependentSet.elements;
                                            long[] dependentControl = dependentSet.control;
                                            int dependentLast = dependentControl.length - 2;
                                            if (0 <= dependentLast) {
                                                int dependentGroup = 0;
                                                while (true) {
                                                    long dependentWord = dependentControl[dependentGroup];
                                                    if (((~dependentWord << 7) & dependentWord & -9187201950435737472L) != -9187201950435737472L) {
                                                        int dependentSlots = 8 - (~(dependentGroup - dependentLast) >>> 31);
                                                        for (int dependentSlot = 0; dependentSlot < dependentSlots; dependentSlot++) {
                                                            if ((dependentWord & 255) < 128) {
                                                                pendingSet.add(dependentElements[(dependentGroup << 3) + dependentSlot]);
                                                                changed = true;
                                                            }

                                                            dependentWord >>= 8;
                                                        }

                                                        if (dependentSlots != 8) {
                                                            break;
                                                        }
                                                    }

                                                    if (dependentGroup == dependentLast) {
                                                        break;
                                                    }

                                                    dependentGroup++;
                                                }
                                            }
                                        } else {
                                            pendingSet.add(dependents);
                                            changed = true;
                                        }
                                    }
                                }
                            }

                            word >>= 8;
                        }

                        if (slots != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }

                    group++;
                }
            }
        } else {
            // Plain Set: the same steps as the SwitchHolder branch, element by element in
            // iteration order.
            for (Object element : updateState) {
                if (!(element instanceof Flagged) || ((Flagged) element).hasFlag(2)) {
                    // dispatching is set and cleared per element, so each element of the set gets
                    // its own derived-node pass.
                    if (!dispatching && outgoing.containsKey(element)) {
                        dispatching = true;
                        try {
                            Object derived = outgoing.get(element);
                            if (derived != null) {
                                if (derived instanceof ObjectSet) {
                                    ObjectSet derivedSet = (ObjectSet) derived;
                                    Object[] derivedElements = derivedSet.elements;
                                    long[] derivedControl = derivedSet.control;
                                    int derivedLast = derivedControl.length - 2;
                                    if (0 <= derivedLast) {
                                        int derivedGroup = 0;
                                        while (true) {
                                            long derivedWord = derivedControl[derivedGroup];
                                            if (((~derivedWord << 7) & derivedWord & -9187201950435737472L) != -9187201950435737472L) {
                                                int derivedSlots = 8 - (~(derivedGroup - derivedLast) >>> 31);
                                                for (int derivedSlot = 0; derivedSlot < derivedSlots; derivedSlot++) {
                                                    if ((derivedWord & 255) < 128) {
                                                        GraphNode2 node = (GraphNode2) derivedElements[(derivedGroup << 3) + derivedSlot];
                                                        node.getClass();
                                                        Object recorded = snapshots.get(node);
                                                        ValuePolicies policy = node.policy;
                                                        if (policy == null) {
                                                            policy = fallback;
                                                        }

                                                        if (!policy.policyEquals(node.snapshot().owner, recorded)) {
                                                            Object dependents = incoming.get(node);
                                                            if (dependents != null) {
                                                                if (dependents instanceof ObjectSet) {
                                                                    ObjectSet dependentSet = (ObjectSet) dependents;
                                                                    Object[] dependentElements = dependentSet.elements;
                                                                    long[] dependentControl = dependentSet.control;
                                                                    int dependentLast = dependentControl.length - 2;
                                                                    if (0 <= dependentLast) {
                                                                        int dependentGroup = 0;
                                                                        while (true) {
                                                                            long dependentWord = dependentControl[dependentGroup];
                                                                            if (((~dependentWord << 7) & dependentWord & -9187201950435737472L) != -9187201950435737472L) {
                                                                                int dependentSlots = 8 - (~(dependentGroup - dependentLast) >>> 31);
                                                                                for (int dependentSlot = 0; dependentSlot < dependentSlots; dependentSlot++) {
                                                                                    if ((dependentWord & 255) < 128) {
                                                                                        pendingSet.add(dependentElements[(dependentGroup << 3) + dependentSlot]);
                                                                                        changed = true;
                                                                                    }

                                                                                    dependentWord >>= 8;
                                                                                }

                                                                                if (dependentSlots != 8) {
                                                                                    break;
                                                                                }
                                                                            }

                                                                            if (dependentGroup == dependentLast) {
                                                                                break;
                                                                            }

                                                                            dependentGroup++;
                                                                        }
                                                                    }
                                                                } else {
                                                                    pendingSet.add(dependents);
                                                                    changed = true;
                                                                }
                                                            }

                                                            Unit unit = Unit.INSTANCE;
                                                        } else {
                                                            pendingList.add(node);
                                                        }
                                                    }

                                                    derivedWord >>= 8;
                                                }

                                                if (derivedSlots != 8) {
                                                    break;
                                                }
                                            }

                                            if (derivedGroup == derivedLast) {
                                                break;
                                            }

                                            derivedGroup++;
                                        }
                                    }
                                } else {
                                    // A lone outgoing value is cast straight to GraphNode2;
                                    // derived != null above is its only null check.
                                    GraphNode2 node = (GraphNode2) derived;
                                    Object recorded = snapshots.get(node);
                                    ValuePolicies policy = node.policy;
                                    if (policy == null) {
                                        policy = fallback;
                                    }

                                    if (!policy.policyEquals(node.snapshot().owner, recorded)) {
                                        Object dependents = incoming.get(node);
                                        if (dependents != null) {
                                            if (dependents instanceof ObjectSet) {
                                                ObjectSet dependentSet = (ObjectSet) dependents;
                                                Object[] dependentElements = dependentSet.elements;
                                                long[] dependentControl = dependentSet.control;
                                                int dependentLast = dependentControl.length - 2;
                                                if (0 <= dependentLast) {
                                                    int dependentGroup = 0;
                                                    while (true) {
                                                        long dependentWord = dependentControl[dependentGroup];
                                                        if (((~dependentWord << 7) & dependentWord & -9187201950435737472L) != -9187201950435737472L) {
                                                            int dependentSlots = 8 - (~(dependentGroup - dependentLast) >>> 31);
                                                            for (int dependentSlot = 0; dependentSlot < dependentSlots; dependentSlot++) {
                                                                if ((dependentWord & 255) < 128) {
                                                                    pendingSet.add(dependentElements[(dependentGroup << 3) + dependentSlot]);
                                                                    changed = true;
                                                                }

                                                                dependentWord >>= 8;
                                                            }

                                                            if (dependentSlots != 8) {
                                                                break;
                                                            }
                                                        }

                                                        if (dependentGroup == dependentLast) {
                                                            break;
                                                        }

                                                        dependentGroup++;
                                                    }
                                                }
                                            } else {
                                                pendingSet.add(dependents);
                                                changed = true;
                                            }
                                        }

                                        Unit unit = Unit.INSTANCE;
                                    } else {
                                        pendingList.add(node);
                                    }
                                }
                            }
                        } finally {
                            dispatching = false;
                        }
                    }

                    // Direct readers of the element are queued exactly as in the SwitchHolder
                    // branch.
                    Object dependents = incoming.get(element);
                    if (dependents != null) {
                        if (dependents instanceof ObjectSet) {
                            ObjectSet dependentSet = (ObjectSet) dependents;
                            Object[] dependentElements = dependentSet.elements;
                            long[] dependentControl = dependentSet.control;
                            int dependentLast = dependentControl.length - 2;
                            if (0 <= dependentLast) {
                                int dependentGroup = 0;
                                while (true) {
                                    long dependentWord = dependentControl[dependentGroup];
                                    if (((~dependentWord << 7) & dependentWord & -9187201950435737472L) != -9187201950435737472L) {
                                        int dependentSlots = 8 - (~(dependentGroup - dependentLast) >>> 31);
                                        for (int dependentSlot = 0; dependentSlot < dependentSlots; dependentSlot++) {
                                            if ((dependentWord & 255) < 128) {
                                                pendingSet.add(dependentElements[(dependentGroup << 3) + dependentSlot]);
                                                changed = true;
                                            }

                                            dependentWord >>= 8;
                                        }

                                        if (dependentSlots != 8) {
                                            break;
                                        }
                                    }

                                    if (dependentGroup == dependentLast) {
                                        break;
                                    }

                                    dependentGroup++;
                                }
                            }
                        } else {
                            pendingSet.add(dependents);
                            changed = true;
                        }
                    }
                }
            }
        }

        // Re-records the edges of nodes whose value did not change
        if (!dispatching && pendingList.size != 0) {
            // Array and size are read once before the loop; addEdge does not touch pendingList, so
            // they stay valid until the clear below.
            Object[] nodes = pendingList.elements;
            int size = pendingList.size;

            for (int i = 0; i < size; ++i) {
                GraphNode2 node = (GraphNode2) nodes[i];
                // One token per node: the current snapshot id folded to an int by Long.hashCode. When
                // the stored weight differs from it, addEdge re-records the node's snapshot and
                // reads.
                int token = Long.hashCode(Clock.current().getSnapshotId());
                // Every reader of an unchanged node gets its edge re-recorded with the fresh
                // token; a node with no readers is skipped but still cleared below.
                Object dependents = incoming.get(node);
                if (dependents != null) {
                    if (dependents instanceof ObjectSet) {
                        ObjectSet dependentSet = (ObjectSet) dependents;
                        Object[] dependentElements = dependentSet.elements;
                        long[] dependentControl = dependentSet.control;
                        int dependentLast = dependentControl.length - 2;
                        if (0 <= dependentLast) {
                            int dependentGroup = 0;
                            while (true) {
                                long dependentWord = dependentControl[dependentGroup];
                                if (((~dependentWord << 7) & dependentWord & -9187201950435737472L) != -9187201950435737472L) {
                                    int dependentSlots = 8 - (~(dependentGroup - dependentLast) >>> 31);

                                    for (int dependentSlot = 0; dependentSlot < dependentSlots; ++dependentSlot) {
                                        if ((dependentWord & 255) < 128) {
                                            Object target = dependentElements[(dependentGroup << 3) + dependentSlot];
                                            // A reader with no entry in edges gets a new Factory2,
                                            // so addEdge always has a set to write into.
                                            Factory2 sources = (Factory2) edges.get(target);
                                            if (sources == null) {
                                                sources = new Factory2();
                                                edges.put(target, sources);
                                                Unit unit = Unit.INSTANCE;
                                            }

                                            // If the token stored for this node in the reader's
                                            // set differs, addEdge refreshes the node's owner and
                                            // outgoing links; an equal token leaves them as they
                                            // are.
                                            addEdge(node, token, target, sources);
                                        }

                                        dependentWord >>= 8;
                                    }

                                    if (dependentSlots != 8) {
                                        break;
                                    }
                                }

                                if (dependentGroup == dependentLast) {
                                    break;
                                }

                                ++dependentGroup;
                            }
                        }
                    } else {
                        // Single-reader case of the same get-or-create and re-record step.
                        Factory2 sources = (Factory2) edges.get(dependents);
                        if (sources == null) {
                            sources = new Factory2();
                            edges.put(dependents, sources);
                            Unit unit = Unit.INSTANCE;
                        }

                        addEdge(node, token, dependents, sources);
                    }
                }
            }

            // Emptied on every non-dispatching call that found entries, so pendingList holds nodes
            // only between the walk and this flush.
            pendingList.clear();
        }

        // False for an empty input or when no changed object or changed node had readers.
        return changed;
    }

    /**
     * Records that target reads source, using the given token, in target's Factory2 set, and keeps
     * incoming, outgoing and snapshots in step; the caller supplies set, as invalidate does by
     * looking it up in edges. Nothing happens while pauseDepth is above zero.
     */
    public final void addEdge(Object source, int newWeight, Object target, Factory2 set) {
        if (pauseDepth <= 0) {
            // find gives the slot of an existing key, or a negative value whose bitwise complement
            // is the slot written below, e.g. -4 gives slot 3; oldWeight -1 then marks a new
            // entry.
            int slot = set.find(source);
            int oldWeight;
            int mainIndex;
            if (slot < 0) {
                mainIndex = slot ^ -1;
                oldWeight = -1;
            } else {
                oldWeight = set.weights[slot];
                mainIndex = slot;
            }

            // Key and token are written in both cases, so an existing entry only has its token
            // replaced.
            set.keys[mainIndex] = source;
            set.weights[mainIndex] = newWeight;
            // A GraphNode2 source is re-recorded when it is new or its token changed; invalidate
            // passes the hash of the current snapshot id, so within one snapshot the first
            // re-record refreshes the node and later ones with the same token skip this work.
            if (source instanceof GraphNode2 && oldWeight != newWeight) {
                SnapshotState state = ((GraphNode2) source).snapshot();
                // The owner stored here is what invalidate later compares against the node's
                // current owner.
                snapshots.put(source, state.owner);
                Factory2 targetSet = state.table;
                MapIteratorContext outBucket = outgoing;
                // The node's earlier outgoing registrations go through CoreUtils.removeAllValues
                // before the current snapshot table is walked and its objects are linked again.
                CoreUtils.removeAllValues(outBucket, source);
                Object[] targetKeys = targetSet.keys;
                long[] control = targetSet.control;
                int lastGroup = control.length - 2;
                if (0 <= lastGroup) {
                    int group = 0;
                    while (true) {
                        long word = control[group];
                        if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int index = 0; index < slots; ++index) {
                                if ((word & 255) < 128) {
                                    // Each key of the snapshot table is cast to GraphElement; a
                                    // key of another type fails with a ClassCastException.
                                    GraphElement element = (GraphElement) targetKeys[(group << 3) + index];
                                    // Flag 2 lets invalidate examine this object when it appears
                                    // in a changed set.
                                    if (element instanceof Flagged) {
                                        ((Flagged) element).setFlag(2);
                                    }

                                    // Links object to node, the link invalidate follows to reach
                                    // derived nodes.
                                    CoreUtils.appendToLinkedValues(outBucket, element, source);
                                }

                                word >>= 8;
                            }

                            if (slots != 8) {
                                break;
                            }
                        }

                        if (group == lastGroup) {
                            break;
                        }

                        ++group;
                    }
                }
            }

            // Only a new entry adds source to target in incoming and sets flag 2 on source; a
            // token change on an existing entry leaves incoming as it was.
            if (oldWeight == -1) {
                if (source instanceof Flagged) {
                    ((Flagged) source).setFlag(2);
                }

                CoreUtils.appendToLinkedValues(incoming, source, target);
            }
        }
    }

    /**
     * Removes source from the values stored under target in incoming; removeWhere passes the
     * reader first and the read object second.
     */
    public final void removeEdge(Object source, Object target) {
        CoreUtils.removeValue(incoming, target, source);
        if (target instanceof GraphNode2) {
            // A GraphNode2 with no readers left also loses its outgoing registrations and stored
            // owner, so invalidate stops comparing it; a node that still has readers keeps both.
            if (!incoming.containsKey(target)) {
                CoreUtils.removeAllValues(outgoing, target);
                snapshots.remove(target);
                return;
            }
        }
    }
}
