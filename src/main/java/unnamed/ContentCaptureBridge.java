package unnamed;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;

/**
 * Content capture of a Compose view: keeps the semantics nodes of the last pass, the ids seen in
 * the pass before, and the events waiting to be sent. Each signal on eventChannel schedules one
 * change check (PendingWorkRunnable kind 4) on the view; signals closer than 100 ms apart are
 * merged.
 */
public final class ContentCaptureBridge {
    public final DebugOverlayView view;
    public ContentCaptureSessionWrapper session;
    /** Semantics nodes of the current pass by id (ServiceBinding entries). */
    public GroupedHashMap nodes = new GroupedHashMap();
    /** Ids of the previous pass, compared against the current nodes to find disappeared ones. */
    public final IntHashSet previousNodeIds = new IntHashSet();
    public final ArrayList<ContentCaptureEvent> pendingEvents = new ArrayList<>();
    public final EventChannel eventChannel = new EventChannel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public long currentTime;
    public boolean checkPending;
    /** The root as the last pass saw it; null before the first pass. */
    public SemanticsNodeCopy previousRoot;
    /** The nodes of the last pass by id, as that pass saw them. */
    public final GroupedHashMap previousNodes = new GroupedHashMap();

    public ContentCaptureBridge(DebugOverlayView view) {
        this.view = view;
    }

    /** True while a capture session is open. */
    public final boolean isEnabled() {
        return this.session != null;
    }

    public final GroupedHashMap getNodes() {
        return this.nodes;
    }

    public final GroupedHashMap currentNodes() {
        return this.nodes;
    }

    /** Replaces the previous ids with the ids of nodes. */
    public final void rememberNodes(IntObjectHashMap nodes) {
        this.previousNodeIds.clear();
        int[] keys = nodes.keys;
        long[] metadata = nodes.control;
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) {
            return;
        }
        for (int group = 0; group <= lastGroup; group++) {
            long word = metadata[group];
            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                int slots = 8 - (~(group - lastGroup) >>> 31);
                for (int slot = 0; slot < slots; slot++) {
                    if ((0xffL & word) < 128L) {
                        this.previousNodeIds.add(keys[(group << 3) + slot]);
                    }
                    word >>= 8;
                }
                if (slots != 8) {
                    return;
                }
            }
        }
    }

    /**
     * Queues an appear event for each child of node that is among the current nodes but was not a
     * child of it in the last pass (with its subtree), then goes on into the children that both
     * passes saw.
     */
    public final void sendAppearEvents(NodeTree node, SemanticsNodeCopy previous) {
        GroupedHashMap current = currentNodes();
        java.util.List children = node.collectChildren(false, true);
        for (int i = 0; i < children.size(); i++) {
            NodeTree child = (NodeTree) children.get(i);
            if (current.containsKey(child.depth) && (previous == null || !previous.childIds.contains(child.depth))) {
                queueAppeared(child);
            }
        }
        for (int i = 0; i < children.size(); i++) {
            NodeTree child = (NodeTree) children.get(i);
            if (current.containsKey(child.depth) && this.previousNodes.containsKey(child.depth)) {
                sendAppearEvents(child, (SemanticsNodeCopy) this.previousNodes.get(child.depth));
            }
        }
    }

    /** An appear event for node and for each of its descendants among the current nodes. */
    private void queueAppeared(NodeTree node) {
        this.pendingEvents.add(new ContentCaptureEvent(node.depth, this.currentTime, ContentCaptureEventType.VIEW_APPEAR, null));
        this.eventChannel.tryEmit(Unit.INSTANCE);
        java.util.List children = node.collectChildren(false, true);
        for (int i = 0; i < children.size(); i++) {
            NodeTree child = (NodeTree) children.get(i);
            if (currentNodes().containsKey(child.depth)) {
                queueAppeared(child);
            }
        }
    }

    /** Keeps this pass's nodes and root (id -1 in the nodes) for the next pass to compare against. */
    public final void updateSnapshot() {
        GroupedHashMap current = currentNodes();
        this.previousNodes.clear();
        int[] keys = current.keys;
        Object[] values = current.values;
        long[] metadata = current.control;
        for (int group = 0; group <= metadata.length - 2; group++) {
            long word = metadata[group];
            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                int slots = 8 - (~(group - (metadata.length - 2)) >>> 31);
                for (int slot = 0; slot < slots; slot++) {
                    if ((0xffL & word) < 128L) {
                        int index = (group << 3) + slot;
                        this.previousNodes.insertEntry(keys[index], new SemanticsNodeCopy(((ServiceBinding) values[index]).tree, current));
                    }
                    word >>= 8;
                }
                if (slots != 8) {
                    break;
                }
            }
        }
        ServiceBinding root = (ServiceBinding) current.get(-1);
        this.previousRoot = root != null ? new SemanticsNodeCopy(root.tree, current) : null;
    }

    /**
     * The event loop: waits for a signal on eventChannel, schedules a change check unless one is
     * pending, then waits 100 ms. Ends when the channel is closed.
     */
    public final Object execute(InterceptedContinuation2 completion) {
        ResultContinuation continuation;
        if (completion instanceof ResultContinuation && ((ResultContinuation) completion).owner == this
                && (((ResultContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ResultContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ResultContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = continuation.result;
        try {
            while (true) {
                switch (continuation.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        break;
                    case 1:
                        // A signal arrived.
                        ResultKt.throwOnFailure(result);
                        if (!this.checkPending) {
                            this.checkPending = true;
                            this.view.post(new PendingWorkRunnable(this, (byte) 4));
                        }
                        continuation.label = 2;
                        result = DelayKt.delay(100L, continuation);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 2:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                continuation.label = 1;
                result = this.eventChannel.receive(continuation);
                if (result == suspended) {
                    return suspended;
                }
            }
        } catch (ClosedReceiveChannelException closed) {
            return Unit.INSTANCE;
        }
    }
}
