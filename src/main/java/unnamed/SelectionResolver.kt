/*
 * Resumable pointer-tracking loop. Each round waits for an event on the main pass, then for one on
 * the final pass, and stops once the changed flag is set. The flag is set when all pointers are
 * up, when a change is consumed or out of bounds, when the event type is 2, or when the tracked
 * pointer lifts with no pressed pointer left. The fields step, scope, result and changed keep the
 * state across each await, so invokeSuspend can resume at the right stage. first holds the tracked
 * change, and second gets that pointer's latest change.
 */
package unnamed

class SelectionResolver(val session: FlagHolder, val first: ValueHolder7, val second: ValueHolder7, completion: Continuation3<Any?>?) : LambdaContinuation(2, completion), Function2<CoroutineScopeRef?, Continuation3<Any?>?, Any?> {
    /**
     * Stop flag carried across suspensions: 0 keeps the loop running, 1 makes the next pass
     * through stage 0 return Unit.
     */
    var changed: Int = 0

    /**
     * Resume point saved before each await: 0 means not started, 1 means resuming with a main-pass
     * event, 2 means resuming with a final-pass event; invokeSuspend rejects any other value.
     */
    var step: Byte = 0

    /**
     * Holds the receiver given to create before the first run, then the pointer scope saved across
     * each await so a resumed call can restore it.
     */
    var scope: Any? = null

    /**
     * Main-pass event kept across the final-pass await, because stage 2 still reads its changes
     * after resuming.
     */
    var result: MotionEventState? = null

    /**
     * Builds a fresh instance that shares session, first and second, and stores the receiver in
     * scope, where stage 0 picks it up.
     */
    override fun create(value: Any?, completion: Continuation3<Any?>?): Continuation3<Any?> {
        val created = SelectionResolver(session, first, second, completion)
        created.scope = value

        return created
    }

    /**
     * Each call runs on a new instance from step 0, so no state from an earlier run is reused.
     */
    override fun invoke(p1: CoroutineScopeRef?, p2: Continuation3<Any?>?): Any? {
        return (create(p1, p2) as SelectionResolver).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val currentStep = step
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var changed: Int
        var scope: CoroutineScopeRef? = null
        var state: MotionEventState? = null
        var finalResult: Any? = null
        var mainScope: CoroutineScopeRef? = null
        var mainResult: Any? = null
        var secondScope: CoroutineScopeRef? = null
        var stage: Int

        // Restore the saved state for the step being resumed
        if (currentStep.toInt() != 0) {
            // Step 2 restores the saved flag, event and scope and takes value as the final-pass
            // event; step 1 takes value as the main-pass event. throwOnFailure rethrows if the
            // awaited call failed.
            if (currentStep.toInt() != 1) {
                if (currentStep.toInt() != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")

                    return null
                }
                changed = this.changed
                state = this.result
                scope = this.scope as CoroutineScopeRef?
                ResultChecks.throwOnFailure(value)
                finalResult = value
                stage = 2
            } else {
                changed = this.changed
                mainScope = this.scope as CoroutineScopeRef?
                ResultChecks.throwOnFailure(value)
                mainResult = value
                stage = 1
            }
        } else {
            ResultChecks.throwOnFailure(value)
            secondScope = this.scope as CoroutineScopeRef?
            changed = 0
            stage = 0
        }

        loop@ while (true) {
            when (stage) {
                0 -> {
                    // Every field is saved and step is set to 1 before the await, so a later
                    // resume lands in stage 1. A result other than the suspension marker goes
                    // straight on without returning.
                    if (changed == 0) {
                        this.scope = secondScope
                        this.result = null
                        this.changed = changed
                        step = 1

                        val pointerScope = secondScope as PointerHandlerScope
                        mainScope = pointerScope
                        mainResult = pointerScope.awaitEvent(EventPass.Main, this)
                        if (mainResult === suspended) {
                            return suspended
                        }
                        stage = 1
                        continue@loop
                    }

                    // Reached once any check has set the flag, which ends the coroutine.
                    return Unit
                }
                1 -> {
                    state = mainResult as MotionEventState

                    // Done once every pointer is up
                    val changes = state.changes
                    val size = changes.size
                    // An empty change list also sets the flag, since the loop exits at index 0.
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            changed = 1
                            break
                        }
                        if (!PointerChanges.isUp(changes[index] as DelaySpec)) {
                            break
                        }
                        index++
                    }

                    // Done once a change is consumed or leaves the bounds
                    val otherChanges = state.changes
                    val otherSize = otherChanges.size
                    var otherIndex = 0
                    // A change that is neither consumed nor outside the scope's bounds widened by
                    // its touch padding is skipped; the first change that is either one sets the
                    // flag.
                    while (otherIndex < otherSize) {
                        val change = otherChanges[otherIndex] as DelaySpec
                        if (!change.isConsumed()) {
                            val pointerScope = mainScope as PointerHandlerScope
                            if (!PointerChanges.isOutOfBounds(change, pointerScope.boundsSize(), pointerScope.touchPadding())) {
                                otherIndex++
                                continue
                            }
                        }
                        changed = 1
                        break
                    }

                    // An event of type 2 sets the shared session flag to true and also stops the
                    // loop.
                    if (state.type == 2) {
                        session.value = true
                        changed = 1
                    }

                    // State is saved and step is set to 2 before the final-pass await, so stage 2
                    // can restore the main-pass event and the scope on resume.
                    this.scope = mainScope
                    this.result = state
                    this.changed = changed
                    step = 2

                    val pointerScope = mainScope as PointerHandlerScope
                    scope = pointerScope
                    finalResult = pointerScope.awaitEvent(EventPass.Final, this)
                    if (finalResult === suspended) {
                        return suspended
                    }
                    stage = 2
                    continue@loop
                }
                else -> {
                    val finalChanges = (finalResult as MotionEventState).changes
                    val finalSize = finalChanges.size
                    // Any change already consumed on the final pass stops the loop after this
                    // round.
                    for (index in 0 until finalSize) {
                        if ((finalChanges[index] as DelaySpec).isConsumed()) {
                            changed = 1
                            break
                        }
                    }

                    val first = this.first
                    val released = GestureUtils.isPointerUp(state, (first.value as DelaySpec).id)
                    val changes = state!!.changes
                    val second = this.second

                    if (released) {
                        // Switch to another pressed pointer, or finish if there is none
                        val size = changes.size
                        var index = 0
                        var candidate: Any? = null
                        while (true) {
                            if (index >= size) {
                                candidate = null
                                break
                            }
                            candidate = changes[index]
                            if ((candidate as DelaySpec).pressed) {
                                break
                            }
                            index++
                        }

                        // Example: if the tracked pointer lifts while another pointer stays
                        // pressed, first and second both move to that pointer's change and
                        // tracking goes on. With no pressed pointer left, the flag is set and
                        // stage 0 returns.
                        val change = candidate as DelaySpec?
                        if (change == null) {
                            changed = 1
                            secondScope = scope
                            stage = 0
                            continue@loop
                        }
                        first.value = change
                        second.value = change
                    } else {
                        // Track the change with the same pointer id
                        val size = changes.size
                        var index = 0
                        while (true) {
                            var candidate: Any?
                            if (index < size) {
                                candidate = changes[index]
                                if (!PointerIds.equalIds((candidate as DelaySpec).id, (first.value as DelaySpec).id)) {
                                    index++
                                    continue
                                }
                            } else {
                                candidate = null
                            }
                            // second gets the change whose id matches first's, or null when no
                            // change in this event matches.
                            second.value = candidate
                            break
                        }
                    }

                    // Every round goes back to stage 0, which waits for another main-pass event
                    // only while the flag is still 0.
                    secondScope = scope
                    stage = 0
                    continue@loop
                }
            }
        }
    }
}
