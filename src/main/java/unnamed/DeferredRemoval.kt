/*
 * Two suspending lambdas, chosen by kind, work on one pending-deletion entry of a queue. Kind 0
 * runs the queue's delete function on the entry, logs any failure other than cancellation, and
 * then takes the entry's id out of the queue's pending set. Kind 1 waits ten seconds and then
 * calls cancelAndDelete with the entry's id. Each kind makes one suspending call, and the started
 * flag tells a resumption to check that call's result rather than make the call again.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function2

class DeferredRemoval(
    val queue: PendingDeletionQueue,
    val entry: PendingDeletion,
    completion: Continuation3<Any?>?,
    val kind: Byte
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False until the single suspending call has been issued; when true on entry to invokeSuspend,
     * the incoming result belongs to that call.
     */
    var started = false

    /**
     * The incoming value is ignored; the new instance shares queue and entry and keeps this
     * instance's kind.
     */
    override fun create(value: Any?, completion: Continuation3<Any?>?): Continuation3<Any?> = when (kind) {
        0.toByte() -> DeferredRemoval(
            queue,
            entry,
            completion,
            0
        )
        else -> DeferredRemoval(
            queue,
            entry,
            completion,
            1
        )
    }

    /**
     * Each call runs on a fresh instance built by create, started with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as HasSupertype, p2 as Continuation3<Any?>) as DeferredRemoval).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (kind == 0.toByte()) {
            val pending = queue.pendingState
            val id = entry.id
            if (!started) {
                // On first entry a failed result is thrown before the try, so it is neither logged
                // nor clears the id from the pending set.
                ResultChecks.throwOnFailure(result)
            }
            var suspended = false
            try {
                if (started) {
                    // A failed deletion reported on resumption is thrown inside the try, so it is
                    // logged (unless it is a cancellation) and the id is still cleared.
                    ResultChecks.throwOnFailure(result)
                } else {
                    val delete = queue.deleteFunction
                    started = true
                    // The flag is set before returning so the finally block leaves the id in the
                    // pending set while the deletion is still in flight.
                    suspended = delete.invoke(entry, this) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    if (suspended) {
                        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation propagates, but the finally block still clears the id first.
                throw e
            } catch (e: Exception) {
                CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(e, "Deferred deletion failed for %s", id)
            } finally {
                // The id leaves the pending set once the deletion is over, however it ended
                if (!suspended) {
                    // Compare-and-set retry: read the current set, build one without the id, and
                    // loop if another thread replaced the set in between.
                    while (true) {
                        val old = pending.value
                        if (pending.compareAndSet(old, Flags.filterOut(old as Set<*>, id))) break
                    }
                }
            }
            return Unit
        }
        ResultChecks.throwOnFailure(result)
        if (!started) {
            started = true
            // Waits 10_000 ms, ten seconds, before deleting; a resumption skips the wait because
            // started is already true.
            if (DelayHelper.delay(10_000L, this) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
        }
        queue.cancelAndDelete(entry.id)
        return Unit
    }
}
