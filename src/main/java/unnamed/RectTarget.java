/*
 * Registers a rectangle callback for its layout node while its RectTrackingJob has a job. onAttach
 * links the job back to this target and chains a new RectCallback under the node's id in the
 * RectManager listeners. It then marks the manager dirty and schedules an update. onDetach
 * unregisters that callback and unlinks the job.
 */
package unnamed;

public final class RectTarget extends ModifierNode {

    public final RectTrackingJob state;
    public RectCallback activeNode;

    public RectTarget(RectTrackingJob node) {
        this.state = node;
    }

    @Override
    public final void onAttach() {
        RectTrackingJob job = this.state;
        job.target = this;
        // With no job the target is linked but no callback is registered, so onDetach finds
        // activeNode null.
        if (job.job == null) {
            return;
        }

        JobDispatcher continuation = new JobDispatcher(this, job, (byte) 1);
        DensityHolder pool = NodeUtils.requireLayoutNode(this);
        int coordinator = pool.id;
        RectManager rectManager = ((DebugOverlayView) NodeUtils.requireOwner(pool)).getRectManager();
        RectManager.Listeners registry = rectManager.listeners;

        RectCallback node = new RectCallback(registry, coordinator, this, continuation);

        java.util.HashMap<Integer, Object> queue = registry.entries;
        // Callbacks for one id form a singly linked list: the first becomes the map entry, and
        // later ones are appended after walking to the tail.
        Object head = queue.get(coordinator);
        if (head == null) {
            queue.put(coordinator, node);
            head = node;
        }
        RectCallback tailNode = (RectCallback) head;
        if (tailNode != node) {
            // Append the new callback to the end of the chain for this id
            while (true) {
                RectCallback nextNode = tailNode.next;
                if (nextNode != null) {
                    tailNode = nextNode;
                } else {
                    tailNode.next = node;
                    break;
                }
            }
        }

        DensityHolder pool2 = NodeUtils.requireLayoutNode(child);
        if (pool2.rectIndex != -4) {
            RectManager.Rects arrayTracker = rectManager.rects;
            int index = rectManager.indexOf(pool2);
            long[] array = arrayTracker.values;
            long current = array[index + 2];
            // Set the two top flag bits of the child's entry
            array[index + 2] = (current & ~0x9000000000000000L) | 0x9000000000000000L;
        }

        // Marking the manager dirty before scheduling lets the update pick up the new callback.
        rectManager.dirty = true;
        rectManager.scheduleUpdate();
        this.activeNode = node;
    }

    @Override
    public final void onDetach() {
        RectTrackingJob job = this.state;
        // Another target may have taken the job over since attach, so only the link this target
        // owns is cleared.
        if (job.target == this) {
            job.target = null;
        }
        RectCallback activeNode = this.activeNode;
        if (activeNode != null) {
            activeNode.unregister();
        }
        this.activeNode = null;
    }

}
