/*
 * Provides a modifier element that creates RectTarget nodes and, on the first call to
 * attachRectTracking, registers the stored target's layout-node id with the owner's rect tracker
 * before suspending on a completion. The job field acts as a once-only guard, so later calls reuse
 * the same ErrorCompletion and only wait on it. target must be set and attached before that first
 * call, or only the completion is created and no registration happens.
 */
package unnamed

class RectTrackingJob : ModifierNodeElement2<RectTarget>() {
    @JvmField
    var target: RectTarget? = null

    @JvmField
    var job: ErrorCompletion? = null

    /**
     * Equality is by identity, so two instances never compare equal even though hashCode is a
     * constant.
     */
    override fun equals(other: Any?): Boolean {
        return (other === this)
    }

    override fun create(): RectTarget {
        return RectTarget(this)
    }

    override fun hashCode(): Int {
        return 234
    }

    override fun update(node: RectTarget) {
    }

    suspend fun attachRectTracking() {
        // The registration runs inside also, so only when job was null. Because job is assigned
        // before the attachment check, a missing or detached target is not retried on later calls.
        val completion = job ?: ErrorCompletion(true).also {
            job = it
            val rectTarget = target
            if (rectTarget != null && rectTarget.isAttached) {
                val element = rectTarget.state
                val callback = JobDispatcher(rectTarget, element, 1.toByte())
                val layoutNode = NodeUtils.requireLayoutNode(rectTarget)
                val id = layoutNode.id
                val rectTracker = (NodeUtils.requireOwner(layoutNode) as DebugOverlayView).rectManager
                val registry = rectTracker.listeners
                val entries = registry.entries
                // The callback is keyed by the layout node id, and it becomes the head of the
                // chain when no entry exists for that id yet.
                val entry = RectCallback(registry, id, rectTarget, callback)
                var existing = entries.get(id)
                if (existing == null) {
                    entries.set(id, entry)
                    existing = entry
                }
                // Append the new entry to the end of the chain already registered for this id
                var last = existing as RectCallback
                if (last !== entry) {
                    while (true) {
                        val next = last.next ?: break
                        last = next
                    }
                    last.next = entry
                }
                val nodeLayout = NodeUtils.requireLayoutNode(rectTarget.node)
                // The rects array is touched only when rectIndex is not -4.
                if (nodeLayout.rectIndex != -4) {
                    val rects = rectTracker.rects
                    val index = rectTracker.indexOf(nodeLayout)
                    val values = rects.values as LongArray
                    // The word changed sits two longs past indexOf's result. The mask below keeps
                    // every other bit as it was.
                    val i = index + 2
                    // Set the entry's top flag bits (0x9000000000000000)
                    values[i] = values[i] and 0x6fffffffffffffffL or -0x7000000000000000L
                }
                // The tracker is marked dirty and an update is scheduled whether or not the array
                // was changed. activeNode is set last.
                rectTracker.dirty = true
                rectTracker.scheduleUpdate()
                rectTarget.activeNode = entry
            }
        }
        // Every caller, including the first, suspends here until the completion finishes.
        completion.awaitCompletion()
    }
}
