/*
 * Coordinates a select over several clauses through one state field that is changed atomically.
 * Clauses join through registerSelectClauseInternal, whose onEnter hook may complete them at once
 * or leave a parent and index through onStatus. Other parties call trySelect or selectResult to
 * claim the select for a clause object. awaitSelect then parks a Continuation2, replays objects
 * queued during registration, or resumes at once if a clause already won. completeSelect flushes
 * the losing clauses and runs the winner's onExit and block, and invoke handles cancellation by
 * flushing every clause.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SelectImpl(@JvmField val context: CoroutineContext) : CancelHandler, SelectInstance, StatusCallback2 {
    /**
     * Holds stateReg while clauses register, a List of objects that tried to select during
     * registration, the parked Continuation2, the selected SelectClause, stateCompleted or
     * stateCancelled; it is accessed through UNSAFE at STATE_OFFSET.
     */
    @Volatile
    private var `state$volatile`: Any? = SelectSymbols.stateReg

    /**
     * Registered clauses in registration order; set to null after completion or cancellation,
     * after which findClause returns null.
     */
    @JvmField
    var clauses: ArrayList<SelectClause>? = ArrayList(2)

    /**
     * Together with parent, filled by onStatus during a clause's onEnter, moved onto that clause
     * by registerSelectClauseInternal, then reset to -1.
     */
    @JvmField
    var index = -1

    /**
     * noResult means no value yet; a value stored during onEnter tells
     * registerSelectClauseInternal that the clause completed at once.
     */
    @JvmField
    var result: Any? = SelectSymbols.noResult

    @JvmField
    var parent: Any? = null

    /**
     * Tries to select the clause registered for [re] with the given [result].
     * Returns 0 when the waiting continuation was resumed, 1 when [re] was queued for registration,
     * 2 when this select is cancelled or the resumption failed, and 3 when a clause is already selected.
     */
    fun trySelect(re: Any?, result: Any?): Int {
        // A failed compare-and-set in any branch falls through here to retry against the fresh
        // state.
        loop@ while (true) {
            val state = UnsafeAccess.UNSAFE.getObjectVolatile(this, STATE_OFFSET)
            when (state) {
                is Continuation2<*> -> {
                    val clause = findClause(re) ?: continue@loop
                    val cancellationFactory = clause.onCancellationFactory
                    val onCancellation = if (cancellationFactory != null)
                        // The handler is built before the state changes, so losing the
                        // compare-and-set only discards it.
                        cancellationFactory.invoke(this, clause.afterResumption, result) as Function3<Any?, Any?, Any?, Any?>?
                    else
                        null
                    // Winning this makes the clause the selected state; the result stored next is
                    // read by completeSelect after the continuation resumes.
                    if (!compareAndSetState(state, clause)) continue@loop
                    this.result = result

                    val token = state.tryResume(Unit, onCancellation)

                    // A null token means the continuation could not be resumed, so the result is
                    // dropped and 2 is reported while the state keeps the clause.
                    return if (token == null) {
                        this.result = SelectSymbols.noResult
                        2
                    } else {
                        state.completeResume(token)
                        0
                    }
                }

                SelectSymbols.stateCompleted, is SelectClause -> return 3
                SelectSymbols.stateCancelled -> return 2
                SelectSymbols.stateReg -> {
                    // During registration objects are queued instead of selected: a first call
                    // turns stateReg into [re], a second gives [re, re2], and awaitSelect replays
                    // them.
                    if (compareAndSetState(state, Helpers.listOfOne(re)))
                        return 1
                }

                is List<*> -> {
                    val newState = CollectionHelpers.plusElement(state, re)

                    if (compareAndSetState(state, newState))
                        return 1
                }

                else -> {
                    StateErrors.throwIllegalState(state, "Unexpected state: ")
                    return 0
                }
            }
        }
    }

    /**
     * Matches by identity of the clause's value object; if nothing matches, the miss is reported
     * through Failures.throwIllegalState.
     */
    fun findClause(re: Any?): SelectClause? {
        val clauses = clauses ?: return null
        val selectClause = clauses.find {
            it.value === re
        }
        if (selectClause != null) return selectClause
        Failures.throwIllegalState(re, " is not found", "Clause with object ")
        return null
    }

    /**
     * With alreadySelected true, a queued clause is replayed, so the duplicate check and the add
     * to clauses are skipped.
     */
    fun SelectClause.registerSelectClauseInternal(alreadySelected: Boolean) {
        val re = value
        // Another clause has already been selected
        if (UnsafeAccess.UNSAFE.getObjectVolatile(this@SelectImpl, STATE_OFFSET) is SelectClause) return
        if (!alreadySelected) {
            val clauses = this@SelectImpl.clauses!!
            // Lookups go by object identity, so two clauses on one object could not be told apart.
            if (clauses.any { it.value === re }) {
                Failures.throwForObject(re, "Cannot use select clauses on the same object: ")
                return
            }
        }
        onEnter.invoke(re, this@SelectImpl, afterResumption)
        // A clause completed during onEnter becomes the selected state directly and is not tracked
        // in clauses.
        if (this@SelectImpl.result !== SelectSymbols.noResult) {
            UnsafeAccess.UNSAFE.putObjectVolatile(this@SelectImpl, STATE_OFFSET, this)
            return
        }
        if (!alreadySelected) this@SelectImpl.clauses!!.add(this)
        // Hands over the parent and index that onStatus stored during onEnter, leaving the
        // select's fields clear for the next clause.
        target = this@SelectImpl.parent
        index = this@SelectImpl.index
        this@SelectImpl.parent = null
        this@SelectImpl.index = -1
    }

    override fun onStatus(parent: ErrorResult, index: Int) {
        this.parent = parent
        this.index = index
    }

    /**
     * True only when the parked continuation was resumed, code 0.
     */
    override fun trySelectSucceeded(re: Any?, result: Any?): Boolean = trySelect(re, result) == 0

    /**
     * Invoked on cancellation: marks this select as cancelled and disposes all registered clauses.
     */
    override fun invoke(e: Throwable) {
        // Retries until the state is cancelled; a completed select is left untouched.
        while (true) {
            val state = UnsafeAccess.UNSAFE.getObjectVolatile(this, STATE_OFFSET)
            if (state === SelectSymbols.stateCompleted) return // already completed, nothing to do
            if (compareAndSetState(state, SelectSymbols.stateCancelled)) break
        }
        val clauses = clauses ?: return // no clauses -> nothing to do
        for (clause in clauses) clause.flush()
        result = SelectSymbols.noResult
        this.clauses = null
    }

    /**
     * Disposes the clauses that were not selected, processes the selected clause's result and runs its block.
     */
    suspend fun completeSelect(): Any? {
        // The cast requires a selected clause, which is the state once trySelect resumed the
        // continuation or awaitSelect found a clause.
        val state = UnsafeAccess.UNSAFE.getObjectVolatile(this, STATE_OFFSET) as SelectClause
        val param = state.afterResumption
        // Read before the field is reset to noResult below.
        val result = result

        val clauses = clauses
        if (clauses != null) {
            for (clause in clauses) {
                if (clause !== state) {
                    clause.flush()
                }
            }
            UnsafeAccess.UNSAFE.putObjectVolatile(this, STATE_OFFSET, SelectSymbols.stateCompleted)
            this.result = SelectSymbols.noResult
            this.clauses = null
        }

        val processed = state.onExit.invoke(state.value, param, result)

        // noParam marks a block that takes no argument; otherwise the block receives onExit's
        // processed value.
        return (if (param === SelectSymbols.noParam)
            (state.range as suspend () -> Any?)()
        else
            (state.range as suspend (Any?) -> Any?)(processed)
        )
    }

    /**
     * Maps trySelect's codes 0 to 3 onto TrySelectResult; other codes are reported through
     * Failures.throwForCode.
     */
    fun selectResult(re: CompletionHandler, res: Unit): TrySelectResult? = when (val code = trySelect(re, res)) {
        0 -> TrySelectResult.SUCCESSFUL
        1 -> TrySelectResult.REREGISTER
        2 -> TrySelectResult.CANCELLED
        3 -> TrySelectResult.ALREADY_SELECTED
        else -> {
            Failures.throwForCode(code, "Unexpected internal result: ")
            null
        }
    }

    suspend fun awaitSelect(): Any? {
        var unexpectedState = false
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cont = Continuation2<Unit>(1, uCont.intercepted())
            cont.initCancellability()
            loop@ while (true) {
                val state = UnsafeAccess.UNSAFE.getObjectVolatile(this, STATE_OFFSET)
                when {
                    // Nothing is registered yet: wait with this continuation
                    state === SelectSymbols.stateReg -> {
                        // The cancellation handler is installed only after the continuation is in
                        // the state, so invoke can find it.
                        if (compareAndSetState(state, cont)) {
                            cont.invokeOnCancellation(this)
                            break@loop
                        }
                    }
                    // Clauses queued during registration are registered again
                    state is List<*> -> {
                        // Resetting to stateReg first lets replayed clauses queue again if they
                        // select during re-registration.
                        if (compareAndSetState(state, SelectSymbols.stateReg)) {
                            for (re in state) {
                                val selectClause = findClause(re)!!
                                selectClause.target = null
                                selectClause.index = -1
                                // target and index are cleared so registration assigns fresh ones
                                // from onStatus.
                                selectClause.registerSelectClauseInternal(true)
                            }
                            continue@loop
                        }
                    }
                    // A clause has already been selected
                    state is SelectClause -> {
                        // A clause already won, so the continuation resumes at once with that
                        // clause's cancellation handler.
                        val cancellationFactory = state.onCancellationFactory
                        cont.resume(
                            Unit,
                            if (cancellationFactory != null)
                                cancellationFactory.invoke(this, state.afterResumption, result) as Function3<Throwable, Unit, CoroutineContext, Unit>?
                            else
                                null
                        )
                        break@loop
                    }
                    else -> {
                        StateErrors.throwIllegalState(state, "unexpected state: ")
                        unexpectedState = true
                        return@suspendCoroutineUninterceptedOrReturn null
                    }
                }
            }
            // Either suspends or returns the immediate result; completeSelect runs afterwards in
            // both cases.
            cont.resultOrSuspended()
        }
        if (unexpectedState) return null
        return completeSelect()
    }

    // Compare-and-set on the state field; retries while the field still holds the expected value.
    private fun compareAndSetState(expect: Any?, update: Any?): Boolean {
        val unsafe = UnsafeAccess.UNSAFE
        do {
            if (unsafe.compareAndSwapObject(this, STATE_OFFSET, expect, update)) return true
        } while (unsafe.getObjectVolatile(this, STATE_OFFSET) === expect)
        return false
    }

    companion object {
        /**
         * The lookup name must match the backing field name, or class initialisation fails.
         */
        @JvmField
        val STATE_OFFSET: Long =
            UnsafeAccess.UNSAFE.objectFieldOffset(SelectImpl::class.java.getDeclaredField("state\$volatile"))
    }
}
