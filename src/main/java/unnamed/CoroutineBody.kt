/*
 * Runs the bodies of many unrelated suspend lambdas from one continuation class, picking the body
 * by a byte label. A caller goes through invoke, which casts the receiver for that label and calls
 * create to build a fresh instance. create copies the captured values and, for some labels, stores
 * the receiver in first or second. invokeSuspend is then called with Unit and runs the body up to
 * its first call that may return the suspension marker. When that call later finishes,
 * invokeSuspend runs again with its result and runs the rest of the body. Labels 7, 11 and 13 also
 * use first and second to keep working state across that suspension.
 */
package unnamed

import com.google.android.gms.maps.model.LatLngBounds
import com.ralbemex.ralbemex.services.vmstore.BindAnswer
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Bodies of several suspend lambdas sharing one class: [label] selects the body,
 * [started] is set once a body has been entered and tells a resumed call apart from the first one.
 */
class CoroutineBody : LambdaContinuation, Function2<Any?, Any?, Any?> {

    /**
     * Each body sets this to true just before its first call that can suspend. When invokeSuspend
     * runs again with it true, the result argument is taken as that call's outcome and the body is
     * not restarted.
     */
    @JvmField
    var started = false

    /**
     * Fixed at construction. create passes it on unchanged for the listed labels and turns any
     * other label into 19 in the copy. invokeSuspend's else branch handles 19 and every value
     * outside 0 to 18.
     */
    @JvmField
    val label: Byte

    /**
     * Every branch of create passes this to the new instance, so it is the one captured value
     * shared by all labels.
     */
    @JvmField
    val third: Any?

    @JvmField
    var second: Any? = null

    /**
     * For labels 2, 3, 4, 10, 12 to 17 and 19 this holds the value create received (the receiver).
     * For the other labels it is a captured value. Labels 7, 11 and 13 overwrite it to keep state
     * across suspension, and labels 2 and 19 set it to null once read.
     */
    @JvmField
    var first: Any? = null

    /**
     * Used by create for labels 0, 1, 5, 6, 8, 9 and 18, which carry all three captured values.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation3<Any?>?, label: Byte) : super(2, completion) {
        this.label = label
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Leaves first null. create fills it with the receiver afterwards. Label 5 also calls this
     * constructor directly to build a label 4 body.
     */
    constructor(second: Any?, third: Any?, completion: Continuation3<Any?>?, label: Byte) : super(2, completion) {
        this.label = label
        this.second = second
        this.third = third
    }

    /**
     * Used for labels 7 and 11, whose first and second start null and are filled later by create
     * or by the body itself.
     */
    constructor(third: Any?, completion: Continuation3<Any?>?, label: Byte) : super(2, completion) {
        this.label = label
        this.third = third
    }

    /**
     * Builds the instance that actually runs, with the given completion. The receiver value ends
     * up in first, in second, or nowhere, depending on the label.
     */
    override fun create(value: Any?, completion: Continuation3<Any?>): Continuation3<Any?> {
        val third = this.third
        return when (label.toInt()) {
            0, 1, 5, 6, 8, 9, 18 -> CoroutineBody(first, second, third, completion, label)
            // Only the channel is captured. first and second are filled by the body with the
            // channel and its iterator.
            7 -> CoroutineBody(third, completion, 7)
            // The receiver, a map bounds value or null, goes into second. The body reads it there
            // and clears it before suspending.
            11 -> {
                val body = CoroutineBody(third, completion, 11)
                body.second = value
                body
            }
            // These labels take their receiver in first, beside two captured values.
            2, 3, 4, 10, 12, 13, 14, 15, 16, 17 -> {
                val body = CoroutineBody(second, third, completion, label)
                body.first = value
                body
            }
            else -> {
                // A label not listed above is copied as 19. The copy reaches invokeSuspend's else
                // branch, the same branch the original label would reach.
                val body = CoroutineBody(second, third, completion, 19)
                body.first = value
                body
            }
        }
    }

    /**
     * p2 is always the completion. p1 is cast to the receiver type that label expects; the casts
     * are nullable, so a null receiver gets through. The fresh instance is then started with Unit
     * as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (label.toInt()) {
            // Labels 4 and 15 receive a CoroutineValue. Label 11 receives map bounds, label 14
            // receives a ReceiverScope, and every other label a HasSupertype.
            4, 15 -> (create(p1 as CoroutineValue?, p2 as Continuation3<Any?>) as CoroutineBody).invokeSuspend(Unit)
            11 -> (create(p1 as LatLngBounds?, p2 as Continuation3<Any?>) as CoroutineBody).invokeSuspend(Unit)
            14 -> (create(p1 as ReceiverScope?, p2 as Continuation3<Any?>) as CoroutineBody).invokeSuspend(Unit)
            else -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>) as CoroutineBody).invokeSuspend(Unit)
        }
    }

    /**
     * Called once with Unit when the body starts, then once for each resume with the suspended
     * call's result. A call returns the marker when the body is still waiting. Otherwise it
     * returns the body's final value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // Return slot. Labels 3, 8, 12 and 19 return their value through it.
        var o1: Any? = null
        when (label.toInt()) {
            // Emits the wrapper on the bus and, once emit has finished (directly or after a
            // resume), runs the optional action. A null action is skipped.
            0 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    // A failed result is rethrown before any work starts, so a cancelled start
                    // does nothing.
                    ResultChecks.throwOnFailure(result)
                    val key = first as EventBus
                    val wrapper = second as DelegatingWrapper
                    started = true
                    if (key.emit(wrapper, this) === suspended) {
                        return suspended
                    }
                }
                val action = third as VoidAction?
                action?.run()
                return Unit
            }
            // Asks the controller to bring a region into view and waits until that request's
            // continuation is resumed. If the region is null, or the controller is already at the
            // target, it finishes at once with Unit.
            1 -> {
                val resolver = first as CachedResolver
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = resolver.scope
                    val boundsSource = SwitchTask(resolver, second as LayoutNode5, third as ActionDispatcher, 11)
                    started = true
                    val bounds = boundsSource.invoke() as Rect2?
                    val outcome: Any?
                    if (bounds != null && !FlingAnimationController.isAtTarget(controller, bounds, 0L, 0L, 3)) {
                        // A cancellable continuation over the intercepted form of this body. The
                        // body is resumed through it once the request is served or cancelled.
                        val continuation = Continuation2(1, ContinuationInterceptorHelper.intercepted(this))
                        continuation.initCancellability()
                        val request = ChildHolder(boundsSource, continuation)
                        val requests = controller.anchorsHolder
                        val list = requests.delegate as RequestVector
                        // The bounds are read again. If they became null in the meantime, the
                        // request is resumed at once and is neither queued nor animated.
                        val currentBounds = boundsSource.invoke() as Rect2?
                        if (currentBounds == null) {
                            continuation.resumeWith(Result.success(Unit))
                        } else {
                            // A LambdaTask built from the request holder and this request is
                            // registered to run when the continuation is cancelled.
                            continuation.invokeOnCancellation(LambdaTask(requests, request, 3))
                            // Walks indices from size - 1 down to 0. For an empty list, lowest 0
                            // is greater than index -1, so the loop is skipped and the request
                            // goes in at 0.
                            val range = MathUtils.rangeUntil(0, list.size)
                            val lowest = range.first
                            var index = range.last
                            // Walks the queued requests from the newest; the new request goes after the first one it overlaps
                            run insert@{
                                if (lowest <= index) {
                                    while (true) {
                                        // A queued request whose bounds are now null is passed
                                        // over without any checks.
                                        val otherBounds = (list.content[index] as ChildHolder).boundsProvider.invoke() as Rect2?
                                        if (otherBounds != null) {
                                            val overlap = currentBounds.intersect(otherBounds)
                                            // An intersection equal to the new bounds means the
                                            // new region lies inside the other one. Example: new
                                            // (10,10,20,20) inside other (0,0,100,100) gives an
                                            // intersection of (10,10,20,20). The new request is
                                            // placed just above that entry.
                                            if (overlap == currentBounds) {
                                                list.insertAt(index + 1, request)
                                                return@insert
                                            }
                                            // The other region is not inside the new one. Every
                                            // request from the newest down to this index has its
                                            // continuation cancelled, and the walk goes on to
                                            // older entries. If the other region does lie inside
                                            // the new one, nothing is cancelled.
                                            if (overlap != otherBounds) {
                                                val e = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var i = list.size - 1
                                                if (index <= i) {
                                                    while (true) {
                                                        (list.content[i] as ChildHolder).continuation.cancel(e)
                                                        if (i == index) {
                                                            break
                                                        }
                                                        i--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == lowest) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // No queued region contains the new one, so the request becomes
                                // the oldest entry.
                                list.insertAt(0, request)
                            }
                            // One animation serves the whole queue, so it is launched only when
                            // none is running.
                            if (!controller.animating) {
                                controller.launchAnimation(0L)
                            }
                        }
                        // Gives the marker while the continuation has not been resumed. Any
                        // completed value is reduced to Unit.
                        val waited = continuation.resultOrSuspended()
                        outcome = if (waited !== suspended) Unit else waited
                    } else {
                        outcome = Unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Opens a channel from the ChannelFlow in the receiver's scope and emits everything it
            // produces through the transform. The true flag is passed on to emitAll.
            2 -> {
                val scope = first as HasSupertype?
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val transform = second as SuspendTransform
                    val channel = (third as ChannelFlow).produceChannel(scope)
                    // The scope is no longer read once the channel exists.
                    first = null
                    started = true
                    val o2 = Hashing.emitAll(transform, channel, true, this)
                    if (o2 === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Queues an update, built from the function, a new deferred, the current state
            // snapshot and the scope's supertype, on the actor's channel. It then waits for the
            // deferred. The awaited value is the body's result.
            3 -> {
                val holder = second as ChannelHolder2
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        o1 = result
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as HasSupertype
                    val deferred = kotlinx.coroutines.CompletableDeferred<Any?>()
                    val snapshot = holder.stateSource.snapshot()
                    val request = DataStoreUpdate(third as Function2<*, *, *>, deferred, snapshot, scope.supertype)
                    val actor = holder.actor
                    // A closed channel rethrows its cause. With no cause, the exception reports a
                    // normal close.
                    val sendResult = actor.channel.trySendResult(request)
                    if (sendResult is ClosedCause) {
                        throw sendResult.cause ?: ClosedSendChannelException("Channel was closed normally")
                    }
                    if (sendResult !is FailureMarker) {
                        // The first queued request starts the consumer
                        if (actor.counter.getAndIncrement() == 0) {
                            CoroutineLauncher.launch(actor.scope as HasSupertype, null, null, ActorBlock(actor, null, 5), 3)
                        }
                        started = true
                        // This body is the completion of the await. Its value is returned here
                        // directly, or comes back through the resumed branch, which returns it as
                        // o1.
                        o1 = (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(this)
                    } else {
                        Errors.fail("Check failed.")
                    }
                }
                return o1
            }
            4 -> {
                // Read before branching, so the first run and a resumed run set the same flag.
                val busy = (second as FloatStateHolder).enabled
                // The flag goes true before the block runs. It is reset to false on success and on
                // every failure, including a failed resume.
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as CoroutineValue
                    busy.setValue(true)
                    try {
                        val block = third as Function2<Any?, Any?, Any?>
                        started = true
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                }
                busy.setValue(false)
                return Unit
            }
            // Runs a GestureBlock through ScopeRunner.runScoped. The GestureBlock gets the input
            // source, the holder's launcher and lock, and a label 4 body that wraps the block with
            // the busy flag.
            5 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val holder = first as FloatStateHolder
                    val inputState = holder.launcher
                    val inputConfig = holder.lock
                    val source = second as UserInputMode
                    // Holder and block land in second and third, matching how label 4 reads them.
                    // The completion is null because this body is only handed to the GestureBlock.
                    val body = CoroutineBody(holder, third as Function2<*, *, *>, null, 4)
                    started = true
                    if (ScopeRunner.runScoped(GestureBlock(source, inputState, body, inputConfig, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same flow as label 0, with a ZoomTarget as the emitted value.
            6 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val key = first as EventBus
                    val target = second as ZoomTarget
                    started = true
                    if (key.emit(target, this) === suspended) {
                        return suspended
                    }
                }
                val action = third as VoidAction?
                action?.run()
                return Unit
            }
            // Consumes every element of the channel. After each element, if the global snapshot's
            // modified set is non-empty, the global snapshot is advanced.
            7 -> {
                val channel: EventChannel
                val cursor: EventIterator
                var hasNext: Any?
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    // On a resume the channel and iterator come back from first and second, and
                    // the result is the pending hasNext answer.
                    cursor = second as EventIterator
                    channel = first as EventChannel
                    hasNext = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        ExceptionUtils.cancelConsumed(channel, e)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val owner = third as EventChannel
                    channel = owner
                    cursor = try {
                        owner.iterator()
                    } catch (e: Throwable) {
                        ExceptionUtils.cancelConsumed(channel, e)
                        throw e
                    }
                    hasNext = try {
                        // Channel and iterator are saved before hasNext because hasNext may
                        // suspend. The resumed call has only the fields to rebuild them from.
                        first = channel
                        second = cursor
                        started = true
                        cursor.hasNext(this)
                    } catch (e: Throwable) {
                        ExceptionUtils.cancelConsumed(channel, e)
                        throw e
                    }
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                try {
                    // Each true answer handles one element. A false answer ends the loop.
                    while (hasNext as Boolean) {
                        cursor.next()
                        FlagHolder.fired.set(false)
                        // The modified set is only read under Records.lock. The advance itself
                        // runs after the lock is released.
                        val needsAdvance = synchronized(Records.lock) {
                            val modified = Records.globalSnapshot.modifiedSet
                            modified != null && modified.isNotEmpty()
                        }
                        if (needsAdvance) {
                            Records.advanceGlobal()
                        }
                        first = channel
                        second = cursor
                        started = true
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    ExceptionUtils.cancelConsumed(channel, e)
                    throw e
                }
                // Finishing normally cancels the consumed channel with no cause. Any exception on
                // the way cancels it with that exception and is rethrown.
                ExceptionUtils.cancelConsumed(channel, null)
                return Unit
            }
            // Reads the first value the data store emits and looks up the key. If there are no
            // preferences, or the key has no value, it returns the default held in third.
            8 -> {
                val o2: Any?
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    ResultChecks.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val data = (first as DataStoreHolder).dataStore.data
                    started = true
                    o2 = FlowUtils.firstOrNull(data, this)
                    if (o2 === suspended) {
                        return suspended
                    }
                }
                val preferences = o2 as Scope2?
                if (preferences != null) {
                    val key = second as SettingKey
                    o1 = preferences.values.get(key)
                    if (o1 is ByteArray) {
                        // Arrays.copyOf returns a new array, so the caller cannot change the
                        // stored bytes through the result.
                        o1 = Arrays.copyOf(o1, o1.size)
                    }
                    if (o1 != null) {
                        return o1
                    }
                }
                o1 = third
                return o1
            }
            // Animates stopFade to 0f with the given spec, calling the frame callback on each
            // frame. After that it requests a pause. The active flag is set false on success and
            // on every failure, but this body never sets it true.
            9 -> {
                val machine = first as PlaybackStateMachine
                val inProgress = machine.active
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val animatable = machine.stopFade
                        val target = 0.0f
                        val chain = second as ConfigMarker
                        val chip = third as ClipRegion
                        // Built from the clip region and the machine. FlowOps.animateTo receives
                        // it with the target, the spec, this continuation and the flag 4.
                        val onFrame = FloatCallbackAction(chip, machine, 1)
                        started = true
                        if (FlowOps.animateTo(animatable, target, chain, onFrame, this, 4) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                }
                try {
                    machine.flagRequestPause.setValue(true)
                } catch (e: Throwable) {
                    inProgress.setValue(false)
                    throw e
                }
                inProgress.setValue(false)
                return Unit
            }
            // Runs the block and reports the outcome to the ResultFuture: a value through set, and
            // any other exception through setException. Nothing is rethrown, so the body returns
            // Unit whatever the block does.
            10 -> {
                val completer = third as ResultFuture
                // Captured before started changes, so the try below still knows which run this is.
                val resumed = started
                var scope: HasSupertype? = null
                if (resumed) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = first as HasSupertype
                }
                try {
                    val o2: Any?
                    if (resumed) {
                        // Here a failed resume is rethrown inside the try, so it reaches the
                        // ResultFuture rather than the caller.
                        ResultChecks.throwOnFailure(result)
                        o2 = result
                    } else {
                        val block = second as Function2<Any?, Any?, Any?>
                        started = true
                        o2 = block.invoke(scope, this)
                        if (o2 === suspended) {
                            return suspended
                        }
                    }
                    completer.set(o2)
                } catch (e: CancellationException) {
                    completer.completed = true
                    val future = completer.completer
                    if (future != null && future.future.cancel(true)) {
                        completer.tag = null
                        completer.completer = null
                        completer.pendingFuture = null
                    }
                } catch (e: Throwable) {
                    completer.setException(e)
                }
                return Unit
            }
            // Loads data for the bounds on the holder's dispatcher with MapLoadingCoroutine and
            // passes the loaded value to the state's update.
            11 -> {
                val bounds = second as LatLngBounds?
                val sink: MutableState
                val o2: Any?
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    sink = first as MutableState
                    ResultChecks.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val tracker = third as MapViewModel
                    sink = tracker.state
                    val loader = tracker.repository
                    // The bounds are not needed after the load starts. The state is kept in first
                    // so the resumed run can update it.
                    second = null
                    first = sink
                    started = true
                    o2 = CoroutineLauncher.withContext(DispatcherHolder3.dispatcher, MapLoadingCoroutine(loader, bounds, null, 3), this)
                    if (o2 === suspended) {
                        return suspended
                    }
                }
                sink.update(o2)
                return Unit
            }
            12 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        o1 = Unit
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as HasSupertype
                    val handler = second as Function3<Any?, Any?, Any?, Any?>
                    // Passed to the handler as its second argument, after the scope.
                    val input = third
                    started = true
                    // The marker is returned only when the handler suspends; completion then comes
                    // through a resume, which yields Unit.
                    o1 = if (handler.invoke(scope, input, this) === suspended) suspended else Unit
                }
                return o1
            }
            // Runs the block and completes the handle with its value, or exceptionally with its
            // failure. A thrown exception or a failed resume is wrapped in Failure3, and
            // exceptionOrNull then selects completeExceptionally.
            13 -> {
                val handle: CompletableResult
                val o2: Any?
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    handle = first as CompletableResult
                    o2 = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        Failure3(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as HasSupertype
                    handle = second as CompletableResult
                    val block = third as Function2<Any?, Any?, Any?>
                    o2 = try {
                        // The handle is saved in first before the block may suspend. The resumed
                        // run reads it from there.
                        first = handle
                        started = true
                        val value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        Failure3(e)
                    }
                }
                val failure = ResultUtils.exceptionOrNull(o2)
                val completable = handle as CompletableResult
                if (failure == null) {
                    completable.complete(o2)
                } else {
                    completable.completeExceptionally(failure)
                }
                return Unit
            }
            // Calls the action with a LambdaTask built from the receiver scope and the node, using
            // case 18.
            14 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as ReceiverScope
                    val action = second as SuspendAction
                    val node = third as ScrollableNode
                    val task = LambdaTask(scope, node, 18)
                    started = true
                    if (action.invoke(task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs the block against the node's nested scope after the outer value has been stored
            // on the node.
            15 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val outer = first as CoroutineValue
                    val node = second as ScrollableNode
                    // scrollLogic (the outer scroll scope) is set before the block runs, and the block receives
                    // nodeScope (the nested scroll scope), not the outer value.
                    node.scrollLogic = outer
                    val block = third as Function2<Any?, Any?, Any?>
                    val inner = node.nodeScope
                    started = true
                    if (block.invoke(inner, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects a snapshotFlow over the observable. snapshotFlow emits again when the state
            // it read changes, and every value is passed to a CollectorBlock tied to the scope.
            16 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as HasSupertype
                    val observable = second as ObservableValue
                    val flow = androidx.compose.runtime.snapshotFlow(StateReader(observable, 2))
                    val collector = CollectorBlock(third as FlowOps, scope, 7)
                    started = true
                    // This body is the lambda's completion, so it resumes this body when
                    // collection ends.
                    val collect: suspend () -> Unit = { flow.collect { collector.emit(it) } }
                    if (collect.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs the block with a ValueDelegate that wraps the settable value together with the
            // scope's supertype.
            17 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as HasSupertype
                    val block = second as Function2<Any?, Any?, Any?>
                    val delegate = ValueDelegate(third as SettableValue, scope.supertype)
                    started = true
                    if (block.invoke(delegate, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            18 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val coroutine = first as ConditionalLaunchCoroutine
                    val event = second as CoroutineScopeHolder
                    // Only the position of the delay spec is used; it is wrapped in PackedOffset.
                    val duration = (third as DelaySpec).position
                    started = true
                    // This body is passed as completion, so the press handler's result resumes it.
                    val next: suspend () -> Unit = { coroutine.run(event, PackedOffset(duration)) }
                    if (next.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Label 19 and any other label. It starts an async Runner for the client and the
                // string in the receiver's scope, waits for it, and returns the result as a
                // BindAnswer or null.
                val scope = first as HasSupertype?
                val o2: Any?
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    ResultChecks.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The flag 3 and the case 24 are passed through as given. The Deferred's await
                    // result is returned either directly or through a resume.
                    val deferred = CoroutineLauncher.async(scope, null, Runner(second as RemoteApiClient, third as String, null, 24), 3)
                    // The scope is only needed to start the async call, so it is cleared before
                    // waiting.
                    first = null
                    started = true
                    o2 = suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(this)
                    if (o2 === suspended) {
                        return suspended
                    }
                }
                o1 = o2 as BindAnswer?
                return o1
            }
        }
    }
}
