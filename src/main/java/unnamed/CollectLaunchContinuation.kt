/*
 * Runs one of two suspend lambdas, picked by variant. Variant 0 iterates an EventChannel and
 * launches a MarkerSyncCoroutine in the given scope for each received value. Variant 1 registers a
 * LifecycleRepeatObserver on a lifecycle and suspends on a waiter until that observer resumes it.
 * It then cancels the job held in jobRef and removes the observer, and it does the same cleanup
 * before rethrowing any failure. Instances must be made through invoke, which calls create, before
 * invokeSuspend runs. Locals survive a suspension in savedFirst and savedSecond, and resumed marks
 * a re-entry.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
class CollectLaunchContinuation(
    val source: Any?,
    val option: Any?,
    val target: Any?,
    val action: Any?,
    completion: Continuation3<Any?>?,
    val variant: Byte,
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Across a suspension, savedFirst holds the channel iterator in variant 0 and the job ValueRef
     * in variant 1. savedSecond holds the launch scope in variant 0 and the observer ValueRef in
     * variant 1.
     */
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    /**
     * Serves as a two-state resume label: false on first entry, true when invokeSuspend is
     * re-entered after a suspension point.
     */
    var resumed: Boolean = false

    /**
     * For variant 0 the new instance keeps the incoming scope in savedSecond, which the first pass
     * of invokeSuspend reads. Variant 1 takes its scope from target, so the value is not stored.
     */
    override fun create(value: Any?, completion: Continuation3<Any?>): Continuation3<Any?> {
        when (variant.toInt()) {
            0 -> {
                val lambda = CollectLaunchContinuation(source, option, target, action, completion, 0)
                lambda.savedSecond = value
                return lambda
            }
            else -> return CollectLaunchContinuation(source, option, target, action, completion, 1)
        }
    }

    /**
     * Each call builds a fresh instance through create and starts it with Unit, so the instance
     * receiving invoke is never run itself.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as HasSupertype
        val continuation = completion as Continuation3<Any?>
        when (variant.toInt()) {
            0 -> return (create(scope, continuation) as CollectLaunchContinuation).invokeSuspend(Unit)
            else -> return (create(scope, continuation) as CollectLaunchContinuation).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // Starts a handler for every item received from the channel
                val channel = source as EventChannel
                val iterator: EventIterator
                val scope: HasSupertype
                var hasNext: Any?
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On re-entry the iterator and scope come back from the spilled fields, and
                    // the result of the suspended hasNext call becomes the loop condition.
                    iterator = savedFirst as EventIterator
                    scope = savedSecond as HasSupertype
                    ResultChecks.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = savedSecond as HasSupertype
                    // First entry: the iterator is created once and spilled before hasNext,
                    // because hasNext may suspend with this as its continuation.
                    iterator = channel.iterator()
                    savedSecond = scope
                    savedFirst = iterator
                    resumed = true
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return Unit
                    }
                    val item = iterator.next()
                    // After the iterated item is taken, tryReceive is polled once. When it yields
                    // a value, that value is launched in place of item.
                    val polled = ReceiveResult.getOrNull(channel.tryReceive())
                    val value = polled ?: item
                    // Each value gets its own child coroutine in scope, and the returned job is
                    // discarded.
                    CoroutineBuilders.launch(scope, null, null,
                        MarkerSyncCoroutine(value, option, target, action, null, 1), 3)
                    // The spilled fields are refreshed before every hasNext call, since a
                    // suspension there resumes through the resumed branch, which reads them back.
                    savedSecond = scope
                    savedFirst = iterator
                    resumed = true
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
            else -> {
                // Waits until the observer resumes the waiter, then cancels its job and unregisters it
                val lifecycle = source as EmojiCompatState
                val jobRef: ValueRef
                val observerRef: ValueRef
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    // If the lifecycle is already DESTROYED, the lambda returns at once and
                    // registers nothing.
                    if ((lifecycle as LifecycleRegistry2).currentState == LifecycleState.DESTROYED) {
                        return Unit
                    }
                    // Both refs start empty, so the cleanup code can tell whether a job or an
                    // observer was ever set. The observer receives jobRef.
                    jobRef = ValueRef()
                    observerRef = ValueRef()
                    val outcome = try {
                        val state = option as LifecycleState
                        val scope = target as HasSupertype
                        val block = action as Function2<Any?, Any?, Any?>
                        savedFirst = jobRef
                        savedSecond = observerRef
                        resumed = true
                        // The waiter wraps the intercepted form of this, so resuming the waiter
                        // re-enters invokeSuspend through the resumed branch.
                        val waiter = Continuation2(1, ContinuationInterceptorHelper.intercepted(this))
                        waiter.initCancellability()
                        // Ordinals 2, 3 and 4 give ON_CREATE, ON_START and ON_RESUME. Any other
                        // ordinal gives a null start event.
                        val startEvent = when (state.ordinal) {
                            2 -> LifecycleEvent.ON_CREATE
                            3 -> LifecycleEvent.ON_START
                            4 -> LifecycleEvent.ON_RESUME
                            else -> null
                        }
                        val stopEvent = LifecycleEvents.downFrom(state)
                        val mutex = kotlinx.coroutines.sync.Mutex()
                        val observer = LifecycleRepeatObserver(startEvent, jobRef, scope, stopEvent, waiter, mutex, block)
                        observerRef.value = observer
                        lifecycle.addObserver(observer)
                        // Yields the suspended marker until the waiter is resumed.
                        waiter.resultOrSuspended()
                    } catch (e: Throwable) {
                        // A throw during setup still cancels any job and unregisters any observer
                        // before it is rethrown.
                        val job = jobRef.value as TaskJob?
                        if (job != null) {
                            job.cancel(null)
                        }
                        val registered = observerRef.value as StateObserver?
                        if (registered != null) {
                            lifecycle.removeObserver(registered)
                        }
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the refs are restored, and a failed result gets the same
                    // cleanup before it propagates.
                    observerRef = savedSecond as ValueRef
                    jobRef = savedFirst as ValueRef
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        val job = jobRef.value as TaskJob?
                        if (job != null) {
                            job.cancel(null)
                        }
                        val registered = observerRef.value as StateObserver?
                        if (registered != null) {
                            lifecycle.removeObserver(registered)
                        }
                        throw e
                    }
                }
                // This point is reached both when the waiter completed without suspending and
                // after resumption. Either way the job is cancelled and the observer removed
                // before Unit is returned.
                val job = jobRef.value as TaskJob?
                if (job != null) {
                    job.cancel(null)
                }
                val registered = observerRef.value as StateObserver?
                if (registered != null) {
                    lifecycle.removeObserver(registered)
                }
                return Unit
            }
        }
    }
}
