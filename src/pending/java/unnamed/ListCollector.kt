/*
 * Waits for an owner and emits listeners to the collector. A DataNode emits its own listener. An
 * Activatable2 yields a circular list whose DataNode entries are emitted in order until the walk
 * returns to the head.
 */
package unnamed

class ListCollector(private val source: AnimationJob) {
    suspend fun collect(collector: SetIterator) {
        val owner = source.await() ?: return
        if (owner is DataNode) {
            collector.emit(owner.listener)
        } else if (owner is Activatable2) {
            val head = owner.create() ?: return
            var next: LockFreeListNode = head.getNextRaw() as LockFreeListNode
            while (next != head) {
                if (next is DataNode) {
                    collector.emit(next.listener)
                }
                next = next.getNextNode()
            }
        }
    }
}
