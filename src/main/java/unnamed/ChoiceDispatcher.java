/*
 * Tracks two stacks of graph nodes, derives three activity flags from whether any node in them is
 * dirty, and pushes each flag to the requests registered for it. addInput puts a request in one of
 * three sets and at once tells it the flag currently cached for that set. update recomputes the
 * flags and notifies only the sets whose flag changed. It then takes pending or, failing that, the
 * first dirty node from findActive(0), and republishes a NavigationEventHistory into stateFlow
 * when it differs from the current one. The lastActive, lastOutput and lastAnyActive fields carry
 * state between calls, so each update compares against the flags from its previous run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ChoiceDispatcher {
    /**
     * Dirty flag of inputsFirst as of the last update; it is sent to tertiaryOutputs.
     */
    public boolean lastActive;
    public int count;
    /**
     * Dirty flag of inputsSecond as of the last update; it is sent to secondaryOutputs.
     */
    public boolean lastOutput;
    /**
     * OR of the two flags above as of the last update; it is sent to primaryOutputs.
     */
    public boolean lastAnyActive;
    public DispatchableRequest current;
    /**
     * When set, update uses this node instead of searching the stacks with findActive(0).
     */
    public GraphNode pending;
    public final MutableState stateHolder = ResultState.of(Idle.IDLE);
    public final MutableState stateFlow = ResultState.of(new NavigationEventHistory());
    /**
     * Read-only view of stateFlow; addInput reads its current value before notifying a new
     * request.
     */
    public final StateFlowWrapper stateView = StateFlows.readOnly(stateFlow);
    public final SpanStack inputsFirst = new SpanStack();
    public final SpanStack inputsSecond = new SpanStack();
    /**
     * Requests added with an outputIndex other than 0 or 1; they receive the combined flag.
     */
    public final LinkedHashSet primaryOutputs = new LinkedHashSet();
    /**
     * Requests added with outputIndex 1; they receive the inputsSecond flag.
     */
    public final LinkedHashSet secondaryOutputs = new LinkedHashSet();
    /**
     * Requests added with outputIndex 0; they receive the inputsFirst flag.
     */
    public final LinkedHashSet tertiaryOutputs = new LinkedHashSet();

    public final void addInput(SocketConnection socketConnection, DispatchableRequest dispatchableRequest, int outputIndex) {
        socketConnection.getClass();
        // A request can belong to only one dispatcher; trackDispatcher is set below, so adding the
        // same request twice, even to the same set, throws here.
        if (!(dispatchableRequest.trackDispatcher == null)) {
            throw new IllegalArgumentException(("Input '" + dispatchableRequest + "' is already added to dispatcher " + dispatchableRequest.trackDispatcher + ".").toString());
        }
        (outputIndex == 0 ? this.tertiaryOutputs : outputIndex == 1 ? this.secondaryOutputs : this.primaryOutputs).add(dispatchableRequest);
        dispatchableRequest.trackDispatcher = socketConnection;
        ((NavigationEventHistory) this.stateView.delegate.getValue()).getClass();
        // The new request gets the matching cached flag right away, because update only notifies
        // on a change and would otherwise never tell it the current state.
        dispatchableRequest.onQueueChanged(outputIndex == 0 ? this.lastActive : outputIndex == 1 ? this.lastOutput : this.lastAnyActive);
    }

    public final void update() {
        boolean z;
        SpanStack spanStack = this.inputsFirst;
        // Labelled block so the first dirty node can exit early with z true; an empty stack, or
        // one with no dirty node, falls through to z false.
        anyFirst: {
            if (!spanStack.isEmpty()) {
                Iterator it = spanStack.iterator();
                while (it.hasNext()) {
                    if (((GraphNode) it.next()).dirty) {
                        z = true;
                        break anyFirst;
                    }
                }
            }
            z = false;
        }
        boolean z2;
        SpanStack spanStack2 = this.inputsSecond;
        anySecond: {
            if (!spanStack2.isEmpty()) {
                Iterator it2 = spanStack2.iterator();
                while (it2.hasNext()) {
                    if (((GraphNode) it2.next()).dirty) {
                        z2 = true;
                        break anySecond;
                    }
                }
            }
            z2 = false;
        }
        // Example: first stack clean and second dirty gives z false, z2 true and z3 true.
        boolean z3 = z || z2;
        // Each set is notified only when its flag differs from the previous update, so repeated
        // updates with unchanged dirtiness send nothing.
        boolean z4 = this.lastActive != z;
        boolean z5 = this.lastOutput != z2;
        boolean z6 = this.lastAnyActive != z3;
        if (z4) {
            for (DispatchableRequest dispatchableRequest : (Set<DispatchableRequest>) this.tertiaryOutputs) {
                dispatchableRequest.onQueueChanged(z);
            }
        }
        if (z5) {
            for (DispatchableRequest dispatchableRequest2 : (Set<DispatchableRequest>) this.secondaryOutputs) {
                dispatchableRequest2.onQueueChanged(z2);
            }
        }
        if (z6) {
            for (DispatchableRequest dispatchableRequest3 : (Set<DispatchableRequest>) this.primaryOutputs) {
                dispatchableRequest3.onQueueChanged(z3);
            }
        }
        // The flags are stored after notifying, so the next update compares against what listeners
        // were last told.
        this.lastActive = z;
        this.lastOutput = z2;
        this.lastAnyActive = z3;
        // pending takes priority; otherwise this is the first dirty node of inputsFirst, then of
        // inputsSecond, or null.
        GraphNode graphNode = this.pending;
        if (graphNode == null) {
            graphNode = findActive(0);
        }
        GraphNode graphNode2 = this.pending;
        if (graphNode2 == null) {
            graphNode2 = findActive(0);
        }
        // Both choices are made the same way from the same fields; the history is rebuilt only
        // when they agree.
        if (ComposeParcelUtils.nullSafeEquals(graphNode2, graphNode)) {
            NavigationEventHistory navigationEventHistory;
            // With no pending node and no dirty node, the published history is an empty one.
            if (graphNode2 == null) {
                navigationEventHistory = new NavigationEventHistory();
            } else {
                ArrayList list = new ArrayList();
                Iterator it3 = spanStack.iterator();
                while (it3.hasNext()) {
                    boolean dirty = ((GraphNode) it3.next()).dirty;
                }
                Iterator it4 = spanStack2.iterator();
                while (it4.hasNext()) {
                    boolean dirty2 = ((GraphNode) it4.next()).dirty;
                }
                // The built list holds only the chosen node's source, because EmptyList adds
                // nothing after it and list receives no elements, so the size passed below is 0.
                List builder = CollectionUtils3.newListBuilder();
                CollectionUtils2.addAll(builder, list);
                builder.add(graphNode2.source);
                CollectionUtils2.addAll(builder, EmptyList.INSTANCE);
                List built = CollectionUtils3.build(builder);
                navigationEventHistory = new NavigationEventHistory(list.size(), built);
            }
            MutableState mutableState = this.stateFlow;
            // stateFlow is written only when the new history differs, so an equal history causes
            // no change for observers of stateView.
            if (!ComposeParcelUtils.nullSafeEquals((NavigationEventHistory) mutableState.getValue(), navigationEventHistory)) {
                // The expected value is the state read just before the swap.
                mutableState.compareAndSet(mutableState.getValue(), navigationEventHistory);
                for (DispatchableRequest dispatchableRequest4 : (Set<DispatchableRequest>) this.tertiaryOutputs) {
                    dispatchableRequest4.getClass();
                }
                for (DispatchableRequest dispatchableRequest5 : (Set<DispatchableRequest>) this.secondaryOutputs) {
                    dispatchableRequest5.getClass();
                }
                for (DispatchableRequest dispatchableRequest6 : (Set<DispatchableRequest>) this.primaryOutputs) {
                    dispatchableRequest6.getClass();
                }
            }
        }
    }

    /**
     * Maps a direction to a node. -1 and 0 both return the first dirty node of inputsFirst,
     * otherwise the first dirty node of inputsSecond, otherwise null. 1 returns null after walking
     * both stacks, and any other value throws IllegalStateException.
     */
    public final GraphNode findActive(int i) {
        SpanStack spanStack = this.inputsSecond;
        SpanStack spanStack2 = this.inputsFirst;
        Object obj = null;
        if (i == -1) {
            Iterator it = spanStack2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((GraphNode) obj).dirty) {
                    break;
                }
            }
            GraphNode graphNode = (GraphNode) obj;
            if (graphNode != null) {
                return graphNode;
            }
            // Reached only when inputsFirst has no dirty node; obj is still null here, so an empty
            // or fully clean inputsSecond yields null.
            Iterator it2 = spanStack.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                if (((GraphNode) next).dirty) {
                    obj = next;
                    break;
                }
            }
            return (GraphNode) obj;
        }
        if (i != 0) {
            if (i == 1) {
                Iterator it3 = spanStack2.iterator();
                while (it3.hasNext()) {
                    ((GraphNode) it3.next()).getClass();
                }
                Iterator it4 = spanStack.iterator();
                while (it4.hasNext()) {
                    ((GraphNode) it4.next()).getClass();
                }
                return null;
            }
            // For example, findActive(2) throws with the message Unsupported direction: '2'.
            throw new IllegalStateException(("Unsupported direction: '" + i + "'.").toString());
        }
        Iterator it5 = spanStack2.iterator();
        while (true) {
            if (!it5.hasNext()) {
                obj = null;
                break;
            }
            obj = it5.next();
            if (((GraphNode) obj).dirty) {
                break;
            }
        }
        GraphNode graphNode2 = (GraphNode) obj;
        if (graphNode2 != null) {
            return graphNode2;
        }
        Iterator it6 = spanStack.iterator();
        while (true) {
            if (!it6.hasNext()) {
                break;
            }
            Object next2 = it6.next();
            if (((GraphNode) next2).dirty) {
                obj = next2;
                break;
            }
        }
        return (GraphNode) obj;
    }
}
