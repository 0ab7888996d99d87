/*
 * One class carries six suspend lambdas, chosen by label 0 to 5, where any label above 4 acts as
 * 5. create copies the captures into a fresh instance cast to the label's types, and invoke runs
 * that copy. Labels 0, 3, 4 and 5 take invoke's first argument as receiver, while labels 1 and 2
 * keep their own. Each body uses started instead of numbered phases: on the first run it does its
 * set-up and starts its one awaited call; on resume it only checks the result and finishes. Label
 * 0 runs a text input session, 1 collects a snapshot flow, and 2 dispatches a selection rect.
 * Label 3 registers a recomposer around a block, 4 collects the latest values of a flow, and 5
 * applies wheel scroll deltas in a loop.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import unnamed.ListenerDispatcher as ac0
import unnamed.SettableValue as bh5
import unnamed.Chain as o88
import unnamed.GestureAction as y78
import unnamed.Handle as td3
import unnamed.LazyInvoker2 as ua1
import unnamed.KeyedFlowCollector as sq0
import unnamed.ViewFlowCollector as wf
import unnamed.TextInputServiceAdapter as te
import unnamed.TextFieldModifierNode as kf4
import unnamed.LocalToScreenFunction as qe
import unnamed.ConnectivityMonitor as ni3
import unnamed.HasSupertype as xb1
import unnamed.Deferred4 as yr3
import unnamed.RecomposeLoop as rq6
import unnamed.WorkerState as oq6
import unnamed.LambdaDispatcher as o0
import unnamed.ApplyObserverHandle as nn7
import unnamed.RunnerBlock as c0
import unnamed.FrameDispatcher as vh
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet as q16
import androidx.compose.runtime.CompositionImpl as y31
import androidx.compose.runtime.RecomposeScopeImpl as lq6
import unnamed.ScrollEasing as pi8
import unnamed.ScrollableNode as la7
import unnamed.CoroutineScopeHolder2 as ja7
import unnamed.WheelScrollDelta as ni8
import unnamed.AxisTracker as wz8
import unnamed.Interval2 as i88
import unnamed.LegacyTextState as tf4
import unnamed.PointMapper as y88
import unnamed.IndexMapper as op5
import unnamed.Rect2 as yq6
import unnamed.SessionUtil as r68
import unnamed.TextRun as o98
import unnamed.Density as cr1
import unnamed.LineBreakConfig2 as rt2

/**
 * Several suspend lambdas sharing one class; [label] selects the body that runs.
 */
class StateMachineCoroutine : LambdaContinuation, Function2<Any?, Any?, Any?> {
    /** Set once the body has suspended, so a resume skips the start-up work. */
    @JvmField var started: Boolean = false
    /**
     * The label is fixed per instance and copied unchanged by create, so every copy runs the same
     * body.
     */
    @JvmField val label: Byte
    /**
     * The meaning of each capture depends on the label, and each body casts it to the type create
     * used.
     */
    @JvmField val secondCapture: Any?
    @JvmField val thirdCapture: Any?
    @JvmField val fourthCapture: Any?
    @JvmField var receiver: Any? = null
    /**
     * Labels 3 and 5 also reuse this as a spill slot, for the observer handle and for the
     * latest-event holder.
     */
    @JvmField var firstCapture: Any? = null

    /**
     * This seven-argument form is used by labels 1 and 2, which keep their own receiver.
     */
    constructor(
        receiver: Any?,
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        completion: j91?,
        label: Byte
    ) : super(2, completion) {
        this.label = label
        this.receiver = receiver
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    /**
     * This five-argument form, with no receiver or firstCapture, is used by labels 3 and 5. The
     * receiver is assigned afterwards in create.
     */
    constructor(
        secondCapture: Any?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        completion: j91?,
        label: Byte
    ) : super(2, completion) {
        this.label = label
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    /**
     * This six-argument form, whose second capture is typed as a function, is used by labels 0 and
     * 4.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Function1<*, *>?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        completion: j91?,
        label: Byte
    ) : super(2, completion) {
        this.label = label
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    /**
     * Every branch returns a new instance with started false, so a created copy always runs its
     * start-up path.
     */
    override fun create(value: Any?, completion: j91): j91 {
        val kind = label
        val fourth = fourthCapture
        val third = thirdCapture
        val second = secondCapture
        when (kind.toInt()) {
            0 -> {
                val copy = StateMachineCoroutine(
                    firstCapture as wf,
                    second as Function1<*, *>?,
                    third as te,
                    fourth as kf4,
                    completion,
                    0.toByte()
                )
                copy.receiver = value
                return copy
            }

            1 -> return StateMachineCoroutine(
                receiver as tf4,
                firstCapture as bh5,
                second as o88,
                third as y78,
                fourth as td3,
                completion,
                1.toByte()
            )

            2 -> return StateMachineCoroutine(
                receiver as ac0,
                firstCapture as i88,
                second as tf4,
                third as y88,
                fourth as op5,
                completion,
                2.toByte()
            )

            3 -> {
                val copy = StateMachineCoroutine(second as rq6, third as Function3<*, *, *, *>, fourth as vh, completion, 3.toByte())
                copy.receiver = value
                return copy
            }

            4 -> {
                val copy = StateMachineCoroutine(
                    firstCapture as Flow<*>,
                    second as j78,
                    third as ea7,
                    fourth as e96,
                    completion,
                    4.toByte()
                )
                copy.receiver = value
                return copy
            }

            else -> {
                val copy = StateMachineCoroutine(second as pi8, third as la7, fourth as Ref.ObjectRef<Any?>, completion, 5.toByte())
                copy.receiver = value
                return copy
            }
        }
    }

    /**
     * For label 0 the caller always receives COROUTINE_SUSPENDED. That body either suspends or
     * throws, so its own return value carries nothing further. Label 5 casts the argument to ja7,
     * and all other labels cast it to xb1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (label.toInt()) {
            0 -> {
                (create(p1 as xb1, p2 as j91) as StateMachineCoroutine).invokeSuspend(Unit)
                return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }

            1 -> return (create(p1 as xb1, p2 as j91) as StateMachineCoroutine).invokeSuspend(Unit)
            2 -> return (create(p1 as xb1, p2 as j91) as StateMachineCoroutine).invokeSuspend(Unit)
            3 -> return (create(p1 as xb1, p2 as j91) as StateMachineCoroutine).invokeSuspend(Unit)
            4 -> return (create(p1 as xb1, p2 as j91) as StateMachineCoroutine).invokeSuspend(Unit)
            else -> return (create(p1 as ja7, p2 as j91) as StateMachineCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label.toInt()) {
            // The body builds a session from the owner's view, a qe wrapper and an input method
            // manager. It may launch pe, hands the session to the optional callback, stores it in
            // currentRequest and then runs collectFlow(session). A normal resume is treated as
            // impossible: KotlinNothingValueException is raised, so the body always ends by
            // throwing.
            0 -> {
                val sessionHolder = thirdCapture as te
                val sessionOwner = firstCapture as wf
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val resumed = started
                lateinit var error: Throwable
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as xb1
                    val view: View = sessionOwner.holder
                    val inputMethodManager = ni3(view)
                    val session = uf4(sessionOwner.holder, qe(fourthCapture as kf4), inputMethodManager)
                    // pe is launched only when zw7.for_ is true.
                    if (zw7.for_) {
                        CoroutineBuilders.launch(scope, null, null, pe(sessionHolder, inputMethodManager, null, 0.toByte()), 3)
                    }
                    val onSession = secondCapture as Function1<Any?, Any?>?
                    onSession?.invoke(session)
                    sessionHolder.currentRequest = session
                    try {
                        // started is set before the call begins, so the resume takes the first
                        // branch and skips building a second session.
                        started = true
                        suspend { sessionOwner.collectFlow(session) }.startCoroutineUninterceptedOrReturn(this)
                        return suspended
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // The session is only held while the suspended call is active.
                sessionHolder.currentRequest = null
                // On either path the exception propagates only after currentRequest has been
                // cleared.
                throw error
            }

            // The body collects a snapshotFlow over source with an sq0 collector.
            // Builder2.reset(state) runs whether collection ends normally or fails, and any error
            // is rethrown afterwards.
            1 -> {
                val state = receiver as tf4
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val resumed = started
                var error: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    // This check sits outside the try, so a failed result on the first run throws
                    // before reset is reached.
                    ResultChecks.throwOnFailure(result)
                    try {
                        val source = firstCapture as bh5
                        val flow = snapshotFlow(ua1(source, 0.toByte()))
                        val collector = sq0(
                            state,
                            secondCapture as o88,
                            thirdCapture as y78,
                            fourthCapture as td3,
                            1.toByte()
                        )
                        started = true
                        // If collect finishes without suspending, control falls through to the
                        // reset with no error.
                        if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // This line is reached after a resume, after a collect that finished at once, or
                // after a caught error.
                Builder2.reset(state)
                if (error != null) {
                    throw error
                }
                return Unit
            }

            // The body computes a rect at the selection's larger end and passes it to
            // target.dispatchAll; nothing is saved across the suspension.
            2 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = receiver as ac0
                    val fieldState = firstCapture as i88
                    val layout = (secondCapture as tf4).textDelegate
                    val lines = (thirdCapture as y88).bounds
                    val offsets = fourthCapture as op5
                    started = true
                    // The larger end of the selection is mapped through offsets into an index in
                    // the laid-out text.
                    var index = offsets.encode(TextRanges.max(fieldState.selection))
                    val rect: yq6
                    // An index before the end uses its own box. An index equal to the length steps
                    // back one character: with text of length 5, index 5 uses the box of index 4.
                    // Index 0 in empty text takes the fallback.
                    if (index < lines.layoutInput.text.text.length) {
                        rect = lines.getBoundingBox(index)
                    } else if (index != 0) {
                        index--
                        rect = lines.getBoundingBox(index)
                    } else {
                        // Nothing to measure yet: fall back to a one pixel wide rect of the default height.
                        val size = r68.packResult(layout.style as o98, layout.density as cr1, layout.fontFamilyResolver as rt2)
                        // The low 32 bits of packResult are read as an Int and then converted to a
                        // Float height. For example, a low word of 0x14 gives 20.0f.
                        rect = yq6(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = suspend { target.dispatchAll(rect) }.startCoroutineUninterceptedOrReturn(this)
                    // The expression reduces to outcome === suspended: a direct result finishes
                    // with Unit.
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // The body attaches this run's job to the recomposer, registers an apply observer and
            // adds the recomposer to runningRecomposers. It then invalidates every recompose scope
            // of the known compositions and runs the block inside coroutineScope. Afterwards it
            // undoes those three registrations on every outcome.
            3 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val resumed = started
                val job: yr3
                val observerHandle: nn7
                var error: Throwable? = null
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    // The job is read from the receiver's context element stored under
                    // RealmTransport.STRING_TAG.
                    job = (receiver as xb1).supertype[RealmTransport.STRING_TAG] as yr3
                    val recomposer = secondCapture as rq6
                    // Checks run before the assignment. A recorded failure, a state at or before
                    // ShuttingDown, or a job already set all abort without replacing job.
                    synchronized(recomposer.lock) {
                        val failure = recomposer.closeCause
                        if (failure != null) {
                            throw failure
                        }
                        if ((recomposer.stateFlow.value as oq6).compareTo(oq6.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.job != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.job = job
                        // A pending waiter at this point is reported as an illegal state, and the
                        // same check is repeated during clean-up.
                        if (recomposer.takeWaiter() != null) {
                            Errors.illegalState("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // Registered under Records.lock; observerHandle later removes it in the shared
                    // clean-up.
                    val applyObserver = o0(secondCapture as rq6, 13.toByte())
                    Records.advanceGlobal()
                    synchronized(Records.lock) {
                        Records.applyObservers = Records.applyObservers + applyObserver
                    }
                    // The handle wraps the observer, so dispose during clean-up can unregister it.
                    observerHandle = nn7(applyObserver)
                    val info = secondCapture as rq6
                    // Compare-and-set retry. When add returns the same object there is
                    // nothing to swap and the loop ends at once.
                    do {
                        val running = rq6.runningRecomposers
                        val current = running.value as q16<Any?>
                        val updated = current.add(info)
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    var outcome: Any? = null
                    try {
                        val lockedRecomposer = secondCapture as rq6
                        // Only the read of knownCompositions is done under the lock; the iteration
                        // below runs outside it.
                        val compositions = synchronized(lockedRecomposer.lock) {
                            lockedRecomposer.knownCompositions
                        }
                        val size = compositions.size
                        for (i in 0 until size) {
                            // Each slot that is an lq6 with a non-null owner is invalidated before
                            // the block runs. Any other slot is skipped.
                            for (slot in (compositions[i] as y31).slotStorage.getSlots()) {
                                val scope = if (slot is lq6) slot else null
                                if (scope != null) {
                                    val owner = scope.owner
                                    if (owner != null) {
                                        owner.invalidate(scope, null)
                                    }
                                }
                            }
                        }
                        val block = c0(thirdCapture as Function3<Any?, Any?, Any?, Any?>, fourthCapture as vh)
                        // The job and handle are parked in receiver and firstCapture, so the
                        // resume path can find them for clean-up.
                        receiver = job
                        firstCapture = observerHandle
                        started = true
                        outcome = CoroutineBuilders.coroutineScope(block, this)
                    } catch (e: Throwable) {
                        error = e
                    }
                    // A direct result or a caught error goes straight to the clean-up below
                    // without suspending.
                    if (error == null && outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerHandle = firstCapture as nn7
                    job = receiver as yr3
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Clean-up runs on success and on failure alike.
                observerHandle.dispose()
                val recomposer = secondCapture as rq6
                synchronized(recomposer.lock) {
                    // The identity check clears the job only if it is still the one set by this
                    // run.
                    if (recomposer.job === job) {
                        recomposer.job = null
                    }
                    if (recomposer.takeWaiter() != null) {
                        Errors.illegalState("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val info = secondCapture as rq6
                // Mirrors the loop above, using remove instead of add.
                do {
                    val running = rq6.runningRecomposers
                    val current = running.value as q16<Any?>
                    val updated = current.remove(info)
                } while (current !== updated && !running.compareAndSet(current, updated))
                // Rethrown only after the observer, job and runningRecomposers have been restored.
                if (error != null) {
                    throw error
                }
                return Unit
            }

            // The body collects source through FlowCollectors.collectLatestOf, with a d22 handler
            // built from the receiver scope and the three captures. A direct result finishes with
            // Unit.
            4 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as xb1
                    val source = firstCapture as Flow<*>
                    val handler = d22(scope, secondCapture as j78, thirdCapture as ea7, fourthCapture as e96, null)
                    started = true
                    if (FlowCollectors.collectLatestOf(source, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                // The body handles every label above 4. It applies the latest wheel delta, stops
                // if that event asks to be applied immediately, and otherwise waits for the next
                // event, feeds it to the velocity trackers and repeats.
                val axis = thirdCapture as la7
                val latest = fourthCapture as Ref.ObjectRef<Any?>
                val tracker = secondCapture as pi8
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val resumed = started
                var event: Any?
                var eventRef: Ref.ObjectRef<Any?>
                val dragScope: ja7
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    eventRef = firstCapture as Ref.ObjectRef<Any?>
                    dragScope = receiver as ja7
                    ResultChecks.throwOnFailure(result)
                    event = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    dragScope = receiver as ja7
                    // The delta passes through the axis, then the scrolling logic's reverse and
                    // offset conversions, then dragScope.valueAt, before being reduced back to the
                    // main axis.
                    val delta = axis.pickAxisComponent(axis.reverseOffset((latest.element as ni8).value))
                    val scrollingLogic = tracker.scrollingLogic
                    scrollingLogic.mainAxisComponent(
                        scrollingLogic.reverseOffset(
                            dragScope.valueAt(1, scrollingLogic.toOffset(scrollingLogic.applyReverse(delta)))
                        )
                    )
                    // An event marked shouldApplyImmediately ends the body after one application,
                    // without waiting for more input.
                    if ((latest.element as ni8).shouldApplyImmediately) {
                        return Unit
                    }
                    val events = tracker.state
                    receiver = dragScope
                    firstCapture = latest
                    started = true
                    event = CoroutineBuilders.coroutineScope(WheelDeltaReceive(events), this)
                    if (event === suspended) {
                        return suspended
                    }
                    eventRef = latest
                }
                // Each pass records the event, updates velocity from its position, merges any
                // event already available, applies the combined delta and then either returns or
                // waits again.
                while (true) {
                    // eventRef is always the latest holder, so the event just received replaces
                    // latest.element before it is read below.
                    eventRef.element = event
                    val change = latest.element as ni8
                    val velocity = tracker.holder
                    val time = change.timeMillis
                    val position = change.value
                    // The position packs x in the high and y in the low 32 bits.
                    (velocity.primary as wz8).update(Float.fromBits((position shr 32).toInt()), time)
                    (velocity.secondary as wz8).update(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // A further value from tracker.state, when one is present, is taken without
                    // suspending and folded into latest.
                    val next = pi8.computeDelta(tracker.state)
                    // A null result means no extra event was ready, and the delta is applied from
                    // the received event alone.
                    if (next != null) {
                        val nextVelocity = tracker.holder
                        val nextTime = next.timeMillis
                        val nextPosition = next.value
                        (nextVelocity.primary as wz8).update(Float.fromBits((nextPosition shr 32).toInt()), nextTime)
                        (nextVelocity.secondary as wz8).update(
                            Float.fromBits((nextPosition and 0xffffffffL).toInt()),
                            nextTime
                        )
                        // mergeWith folds the extra event into latest, so the delta applied next
                        // covers both events.
                        latest.element = (latest.element as ni8).mergeWith(next)
                    }
                    val delta = axis.pickAxisComponent(axis.reverseOffset((latest.element as ni8).value))
                    val scrollingLogic = tracker.scrollingLogic
                    scrollingLogic.mainAxisComponent(
                        scrollingLogic.reverseOffset(
                            dragScope.valueAt(1, scrollingLogic.toOffset(scrollingLogic.applyReverse(delta)))
                        )
                    )
                    if ((latest.element as ni8).shouldApplyImmediately) {
                        return Unit
                    }
                    val events = tracker.state
                    receiver = dragScope
                    firstCapture = latest
                    started = true
                    event = CoroutineBuilders.coroutineScope(WheelDeltaReceive(events), this)
                    // A direct event continues the loop. A suspension breaks out to return
                    // COROUTINE_SUSPENDED, and the next resume re-enters through the started
                    // branch.
                    if (event === suspended) {
                        break
                    }
                    eventRef = latest
                }
                return suspended
            }
        }
    }
}
