package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block RealmCoroutineTask variant 6 runs in the database's query context (kind 24): brings
 * the tracker's triggers in line with its observer counts, on a writer connection of the
 * tracker's database.
 */
class TriggerSyncBlock(
    @JvmField val tracker: ActionHandler,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend {
            tracker.db.useConnection(false) { connection -> tracker.syncTasks(RoomConnectionSupport(connection)) }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
