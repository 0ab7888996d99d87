/*
 * A two-argument suspending lambda that runs a PointerPositionJob inside
 * startRead.scrollState.mutate. It takes a Deferred4 from the scope's supertype map under
 * RealmTransport.STRING_TAG. While the job runs, startRead.animating is true. On every exit,
 * whether at once, after a resume, or by a failure, animating and launched are cleared and
 * anchorsHolder is cancelled. create copies the constructor values into a new instance and stores
 * the scope, and invoke creates one and runs it. started records that mutate was called, so a
 * resume goes straight to completion handling.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

class SyncJobContinuation(
    val startRead: FlingAnimationController,
    val pagerAdapter: FloatAnimatable,
    val movement: OffsetCalculator,
    val endMs: Long,
    completion: Continuation3<Any?>?,
) : LambdaContinuation(2, completion), Function2<HasSupertype, Continuation3<Any?>?, Any?> {

    var scope: Any? = null
    var started = false

    override fun create(p1: Any?, p2: Continuation3<Any?>?): Continuation3<Any?> {
        val instance = SyncJobContinuation(startRead, pagerAdapter, movement, endMs, p2)
        instance.scope = p1
        return instance
    }

    override fun invoke(p1: HasSupertype, p2: Continuation3<Any?>?): Any? {
        return (create(p1, p2) as SyncJobContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val lock = startRead.anchorsHolder
        if (!started) {
            // A scope that is not HasSupertype, or an entry under STRING_TAG that is missing or of
            // another type, throws here, before the try, so the animating and launched flags are
            // left untouched.
            val job = (scope as HasSupertype).supertype[RealmTransport.STRING_TAG] as Deferred4
            val mutation = try {
                startRead.animating = true
                val mutex = startRead.scrollState
                val block = PointerPositionJob(pagerAdapter, startRead, movement, endMs, job)
                // Setting started before calling mutate makes a later resume skip this block.
                started = true
                mutex.mutate(UserInputMode.Default, block, this)
            } catch (ex: Throwable) {
                // Only a cancellation is handed on as the cause; the failure is rethrown either way.
                startRead.animating = false
                lock.cancelAll(ex as? CancellationException)
                startRead.launched = false
                throw ex
            }
            if (mutation === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Reached both when mutate finishes at once and when the coroutine resumes after
        // suspending; a resume with a failure takes the failure path.
        try {
            ResultChecks.throwOnFailure(result)
            // On success, resumeAll runs before the final cancelAll(null) below.
            lock.resumeAll()
        } catch (ex: Throwable) {
            startRead.animating = false
            lock.cancelAll(ex as? CancellationException)
            startRead.launched = false
            throw ex
        }
        startRead.animating = false
        lock.cancelAll(null)
        startRead.launched = false
        return Unit
    }
}
