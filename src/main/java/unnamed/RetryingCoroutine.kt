/*
 * Three suspending pointer-input routines share one state-machine class, picked by kind. Kind 0
 * runs a block over and over while its context is active, waiting for every pointer to go up in
 * the Final pass between runs and after a cancellation raised inside the block. Kind 1 waits for a
 * pointer to go down, calls onPress, then reads events until no change shows that pointer pressed,
 * and calls onRelease. Kind 2 reads events in the captured pass and stores an outcome in the
 * holder: exited, cancelled when a change is consumed or out of bounds, or released when no change
 * is still down. Across suspensions the state lives in label, receiver and, for kind 1, captured.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function2

/**
 * The fields captured and receiver also hold saved locals, so their types change with kind and
 * label.
 */
class RetryingCoroutine(
    // The coroutine context, the event pass or the pointer that went down, depending on [kind]
    var captured: Any?,
    val block: Any?,
    completion: Continuation3<Any?>?,
    val kind: Byte,
) : RestrictedCoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Resume point of the state machine
    var label: Byte = 0
    /**
     * The scope handed to invoke; it is stored again before each suspension and read back on
     * resumption.
     */
    var receiver: Any? = null

    /**
     * Builds kind 1 with the handler as block; captured starts null and later holds the down
     * change.
     */
    constructor(handler: CatchHandler, completion: Continuation3<Any?>?) : this(null, handler, completion, 1)

    /**
     * Each branch copies captured and block into a fresh instance of the same kind and stores
     * value as its scope.
     */
    override fun create(value: Any?, completion: Continuation3<Any?>?): Continuation3<Any?> = when (kind) {
        0.toByte() -> RetryingCoroutine(
            captured as CoroutineContext,
            block as Function2<*, *, *>,
            completion,
            0
        ).also { it.receiver = value }
        1.toByte() -> RetryingCoroutine(
            block as CatchHandler,
            completion
        ).also { it.receiver = value }
        else -> RetryingCoroutine(captured as EventPass, block as GestureResultHolder, completion, 2).also {
            it.receiver = value
        }
    }

    /**
     * Each call builds a fresh instance bound to the given scope and starts it with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScopeRef, p2 as Continuation3<Any?>) as RetryingCoroutine).invokeSuspend(
            Unit
        )

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val finalPass = EventPass.Final
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                val context = captured as CoroutineContext
                val scope: CoroutineScopeRef
                var error: CancellationException? = null
                // 0: after a cancellation, 1: run the block, 2: wait until all pointers are up
                var step: Int
                // Label 1 resumes after the block, label 2 after the wait that follows a block
                // run, label 3 after the wait that follows a cancellation; for example, label 1
                // with success moves to step 2 (wait), label 2 with success moves to step 1 (run
                // again).
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = receiver as CoroutineScopeRef
                        step = 1
                    }
                    1 -> {
                        scope = receiver as CoroutineScopeRef
                        try {
                            ResultChecks.throwOnFailure(result)
                            step = 2
                        } catch (e: CancellationException) {
                            error = e
                            // The cancellation is kept so step 0 can rethrow it when the context
                            // is no longer active.
                            step = 0
                        }
                    }
                    2 -> {
                        scope = receiver as CoroutineScopeRef
                        try {
                            ResultChecks.throwOnFailure(result)
                            step = 1
                        } catch (e: CancellationException) {
                            error = e
                            step = 0
                        }
                    }
                    3 -> {
                        scope = receiver as CoroutineScopeRef
                        ResultChecks.throwOnFailure(result)
                        step = 1
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        0 -> {
                            // An inactive context means the coroutine itself is cancelled, so the
                            // saved exception is rethrown; otherwise the cancellation came only
                            // from inside the block, and the loop waits for all pointers up before
                            // running it again.
                            if (!CoroutineLauncher.isActive(context)) throw error!!
                            receiver = scope
                            label = 3
                            if (PointerWaits.awaitAllUp(scope, finalPass, this) === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            // The only normal exit of kind 0: the loop stops once the context is
                            // no longer active.
                            if (!CoroutineLauncher.isActive(context)) return Unit
                            try {
                                val function = block as Function2<Any?, Any?, Any?>
                                receiver = scope
                                // Label is set before the call so a later resumption lands in the
                                // matching case.
                                label = 1
                                if (function.invoke(scope, this) === suspended) {
                                    return suspended
                                }
                                step = 2
                            } catch (e: CancellationException) {
                                error = e
                                step = 0
                            }
                        }
                        else -> {
                            try {
                                receiver = scope
                                label = 2
                                // Waits in the Final pass until every pointer is up; a
                                // cancellation here is handled like one from the block.
                                if (PointerWaits.awaitAllUp(scope, finalPass, this) === suspended) {
                                    return suspended
                                }
                                step = 1
                            } catch (e: CancellationException) {
                                error = e
                                step = 0
                            }
                        }
                    }
                }
            }
            1.toByte() -> {
                val handler = block as CatchHandler
                val down: DelaySpec
                val scope: CoroutineScopeRef
                var event: Any? = null
                // 0: wait for the next event, 1: check whether the pointer is still down
                var step: Int
                // Label 2 resumes with an awaited event; labels 0 and 1 belong to the initial wait
                // for a pointer down.
                if (label.toInt() == 2) {
                    down = captured as DelaySpec
                    scope = receiver as CoroutineScopeRef
                    ResultChecks.throwOnFailure(result)
                    event = result
                    step = 1
                } else {
                    val first: Any?
                    if (label.toInt() == 0) {
                        ResultChecks.throwOnFailure(result)
                        scope = receiver as CoroutineScopeRef
                        receiver = scope
                        label = 1
                        first = PointerDowns.awaitDown(scope, this, 2)
                        if (first === suspended) {
                            return suspended
                        }
                    } else if (label.toInt() == 1) {
                        scope = receiver as CoroutineScopeRef
                        ResultChecks.throwOnFailure(result)
                        first = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    down = first as DelaySpec
                    down.uptime
                    // onPress is called once per down, before any later event is read.
                    handler.onPress()
                    step = 0
                }
                outer@ while (true) {
                    if (step != 0) {
                        val changes = (event as MotionEventState).changes
                        val size = changes.size
                        for (i in 0 until size) {
                            val change = changes[i] as DelaySpec
                            // Finding the down pointer still pressed in any change sends the loop
                            // back to wait for the next event.
                            if (PointerIds.same(change.id, down.id) && change.pressed) {
                                step = 0
                                continue@outer
                            }
                        }
                        // Reached only when no change carries the down pointer as pressed, so the
                        // release is reported exactly once and the routine ends.
                        handler.onRelease()
                        return Unit
                    }
                    receiver = scope
                    // The down change is saved in captured so a resumption at label 2 can read its
                    // id again.
                    captured = down
                    label = 2
                    event = CoroutineScopeRef.awaitEvent(scope, this)
                    if (event === suspended) {
                        return suspended
                    }
                    step = 1
                }
            }
            else -> {
                val holder = block as GestureResultHolder
                val cancelled = GestureResult.CANCELLED
                var scope: CoroutineScopeRef? = null
                var event: Any? = null
                var handlerScope: CoroutineScopeRef? = null
                var firstEvent: Any? = null
                // 0: wait for an event, 1: inspect it, 2: inspect the event of the final pass
                var step: Int
                // Label 1 resumes with an event from the captured pass, label 2 with one from the
                // Final pass.
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = receiver as CoroutineScopeRef
                        step = 0
                    }
                    1 -> {
                        handlerScope = receiver as CoroutineScopeRef
                        ResultChecks.throwOnFailure(result)
                        firstEvent = result
                        step = 1
                    }
                    2 -> {
                        scope = receiver as CoroutineScopeRef
                        ResultChecks.throwOnFailure(result)
                        event = result
                        step = 2
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                outer@ while (true) {
                    when (step) {
                        0 -> {
                            val pass = captured as EventPass
                            receiver = scope
                            label = 1
                            val pointerScope = scope as PointerHandlerScope
                            handlerScope = pointerScope
                            firstEvent = pointerScope.awaitEvent(pass, this)
                            if (firstEvent === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            val pointerEvent = firstEvent as MotionEventState
                            val changes = pointerEvent.changes
                            val size = changes.size
                            for (i in 0 until size) {
                                // The first change that is not released starts the checks; for
                                // example, with two changes where only the second is still down,
                                // the checks begin at index 1, and if all are released the loop
                                // ends and the gesture counts as released.
                                if (!PointerChanges.isReleased(changes[i] as DelaySpec)) {
                                    // An event of type 2 ends the gesture as exited, before any
                                    // consumption or bounds check.
                                    if (pointerEvent.type == 2) {
                                        holder.result = ExitedGesture.INSTANCE
                                        return Unit
                                    }
                                    val count = changes.size
                                    // Every change is checked, not only the one still down; one
                                    // consumed or out of bounds change, measured against the
                                    // scope's size and touch padding, cancels the gesture.
                                    for (j in 0 until count) {
                                        val change = changes[j] as DelaySpec
                                        if (change.isConsumed()) {
                                            holder.result = cancelled
                                            return Unit
                                        }
                                        val pointerScope = handlerScope as PointerHandlerScope
                                        if (PointerChanges.isOutOfBounds(
                                                change,
                                                pointerScope.boundsSize(),
                                                pointerScope.touchPadding()
                                            )
                                        ) {
                                            holder.result = cancelled
                                            return Unit
                                        }
                                    }
                                    receiver = handlerScope
                                    label = 2
                                    val pointerScope = handlerScope as PointerHandlerScope
                                    scope = pointerScope
                                    // Before the next captured-pass event, the same event is seen
                                    // again in the Final pass to catch consumption done there.
                                    event = pointerScope.awaitEvent(finalPass, this)
                                    if (event === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    // Leaves the outer for loop so the remaining changes are not
                                    // examined again for this event.
                                    continue@outer
                                }
                            }
                            // The released outcome carries the event's first change.
                            holder.result = ReleasedGesture(changes[0] as DelaySpec)
                            return Unit
                        }
                        else -> {
                            val changes = (event as MotionEventState).changes
                            val size = changes.size
                            for (i in 0 until size) {
                                // Any change consumed in the Final pass cancels the gesture;
                                // otherwise the loop goes back to wait in the captured pass.
                                if ((changes[i] as DelaySpec).isConsumed()) {
                                    holder.result = cancelled
                                    return Unit
                                }
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
