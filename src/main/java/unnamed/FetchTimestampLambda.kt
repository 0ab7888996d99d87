/*
 * Packs five suspend blocks into one continuation class, chosen by the state byte and each run
 * once with a stored packed Long. State 0 passes the value to TickerSupport.perform on the ticker,
 * state 1 runs a ScrollByOffsetBlock through the ticker's mutateWith in UserInput mode, states 2
 * and 3 call settle with true or false, and any other state animates a FlowOps target to that
 * offset. invoke starts a fresh copy made the way create makes one; invokeSuspend runs the action
 * on first entry and, on a resumed entry, only checks the result for failure.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * States 0 to 3 act on the ticker of a CoordinateWrapper target. Any other state acts on a
 * FlowOps target (the Animatable whose offset StateCollector2 animates). A target of the wrong type fails its cast with ClassCastException.
 */
class FetchTimestampLambda : LambdaContinuation, Function2<Any?, Any?, Any?> {
    /**
     * Picks the action: only 0 to 3 are distinct, and every other value takes the FlowOps branch
     * and is rewritten to 4 by create.
     */
    @JvmField
    val state: Byte
    @JvmField
    val target: Any?
    @JvmField
    var timestamp: Long = 0
    /**
     * Set just before the action starts, so a resume takes the result-check path instead of
     * starting the action a second time.
     */
    @JvmField
    var started: Boolean = false

    constructor(target: Any?, timestamp: Long, completion: Continuation3<Any?>?, state: Byte) : super(2, completion) {
        this.state = state
        this.target = target
        this.timestamp = timestamp
    }

    /**
     * Used for state 0 only; timestamp stays 0 until the caller copies it from the argument.
     */
    constructor(target: CoordinateWrapper, completion: Continuation3<Any?>?) : super(2, completion) {
        this.state = 0
        this.target = target
    }

    /**
     * Returns a new instance with the same target and timestamp, so each start gets its own
     * started flag. State 0 instead reads the timestamp from value, which must be a PackedOffset;
     * the other states ignore value.
     */
    override fun create(value: Any?, completion: Continuation3<*>): Continuation3<Unit> =
        when (state.toInt()) {
            0 -> {
                val lambda = FetchTimestampLambda(target as CoordinateWrapper, completion as Continuation3<Any?>)
                lambda.timestamp = (value as PackedOffset).packedValue
                lambda
            }
            1 -> FetchTimestampLambda(target as CoordinateWrapper, timestamp, completion as Continuation3<Any?>, 1)
            2 -> FetchTimestampLambda(target as CoordinateWrapper, timestamp, completion as Continuation3<Any?>, 2)
            3 -> FetchTimestampLambda(target as CoordinateWrapper, timestamp, completion as Continuation3<Any?>, 3)
            else -> FetchTimestampLambda(target as FlowOps, timestamp, completion as Continuation3<Any?>, 4)
        }

    // state 0 receives the packed offset as its first argument, the others a scope
    override fun invoke(scope: Any?, completion: Any?): Any? =
        when (state.toInt()) {
            // Builds the copy directly from the PackedOffset argument, matching what create does
            // for state 0.
            0 -> {
                val ts = (scope as PackedOffset).packedValue
                val script = FetchTimestampLambda(target as CoordinateWrapper, completion as Continuation3<Any?>)
                script.timestamp = ts
                script.invokeSuspend(Unit)
            }
            // The scope only has to pass the HasSupertype cast; create does not use it.
            1 -> (create(scope as HasSupertype, completion as Continuation3<*>) as FetchTimestampLambda).invokeSuspend(Unit)
            2 -> (create(scope as HasSupertype, completion as Continuation3<*>) as FetchTimestampLambda).invokeSuspend(Unit)
            3 -> (create(scope as HasSupertype, completion as Continuation3<*>) as FetchTimestampLambda).invokeSuspend(Unit)
            else -> (create(scope as HasSupertype, completion as Continuation3<*>) as FetchTimestampLambda).invokeSuspend(Unit)
        }

    /**
     * Returns COROUTINE_SUSPENDED when the started action suspends; the coroutine machinery later
     * calls back here with its result, which then takes the started branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var value = result
        when (state.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Rethrows the failure the suspended action resumed with, if any.
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val wrapper = target as CoordinateWrapper
                    started = true
                    // Unlike the other states, state 0 returns whatever perform produced rather
                    // than Unit.
                    value = TickerSupport.perform(wrapper.ticker, timestamp, this)
                    if (value == suspended) return suspended
                }
                return value
            }
            1 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val ticker = (target as CoordinateWrapper).ticker
                    val block = ScrollByOffsetBlock(timestamp, null)
                    started = true
                    // The call is wrapped in a suspend lambda started with this object as its
                    // continuation, so a suspension resumes here; a value returned at once is
                    // dropped and Unit returned.
                    if (suspend { ticker.mutateWith(UserInputMode.UserInput, block) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                }
                return Unit
            }
            2 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val ticker = (target as CoordinateWrapper).ticker
                    started = true
                    // Settles the ticker with the stored value and true; state 3 differs only in
                    // passing false.
                    if (suspend { ticker.settle(timestamp, true) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                }
                return Unit
            }
            3 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val ticker = (target as CoordinateWrapper).ticker
                    started = true
                    if (suspend { ticker.settle(timestamp, false) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                }
                return Unit
            }
            else -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val repository = target as FlowOps
                    // The packed Long is rewrapped as a PackedOffset to serve as the animation
                    // target.
                    val offset = PackedOffset(timestamp)
                    val placeholder = ViewportDefaults.DEFAULT_PLACEHOLDER
                    started = true
                    // Only suspension is checked; any value animateTo returns at once is dropped
                    // and Unit returned.
                    if (FlowOps.animateTo(repository, offset, placeholder, null, this, 12) == suspended) return suspended
                }
                return Unit
            }
        }
    }
}
