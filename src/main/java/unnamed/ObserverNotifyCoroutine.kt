/*
 * A suspend lambda written out as a state machine: invoke makes a fresh copy bound to the caller's
 * continuation and runs it, and phase plus the spill fields carry locals across each suspension.
 * The run reads an initial TaggedPayload from scope, then invokes every callback in
 * callbacks.initTasks with an InitialDataUpdater. That updater shares the same lock, flag and
 * value holder, so whatever the callbacks leave in the holder becomes the returned data. After the
 * callbacks, initTasks is cleared on the shared callbacks object, and the flag is set to true
 * under the lock. A number is then awaited from scope.flowOperations.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Loads the current value, runs and clears the pending callbacks, marks the start-up as done under
 * the lock and returns the value with its hash code and the number read from [scope] afterwards.
 */
class ObserverNotifyCoroutine(
    @JvmField val scope: ChannelHolder2,
    @JvmField val callbacks: ChannelHolder2,
    completion: j91?
) : LambdaContinuation(1, completion), Function1<Any?, Any?> {

    // Locals kept across suspension points; the slots are reused between phases.
    @JvmField var spillValue: Any? = null
    @JvmField var spillExtra: Any? = null
    @JvmField var iterator: Iterator<*>? = null
    /**
     * The hash is saved before the last suspension so that a phase 4 resume can rebuild the result
     * without reading the value again.
     */
    @JvmField var dataHash: Int = 0
    /**
     * 0 starts, 1 awaits scope.readData, 2 runs a callback, 3 waits on the lock, 4 reads the final
     * number. Any other value reports a resume before invoke.
     */
    @JvmField var phase: Byte = 0
    /**
     * The slots hold different values per phase. spillSlot holds the lock in phases 1 and 2, the
     * flag in phase 3 and the final data in phase 4. spillRef holds the flag in phases 1 and 2 and
     * the value holder in phase 3. spillValue holds the holder in phases 1 and 2 and the lock in
     * phase 3.
     */
    @JvmField var spillSlot: Any? = null
    @JvmField var spillRef: Serializable? = null

    /**
     * The new instance starts at phase 0 with the same scope and callbacks, so each invoke runs
     * the whole sequence from the beginning.
     */
    override fun create(completion: j91): j91 {
        return ObserverNotifyCoroutine(scope, callbacks, completion)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as j91) as ObserverNotifyCoroutine).invokeSuspend(Unit)
    }

    /**
     * The nested branches restore the locals saved for the phase being resumed and then fall
     * through into the steps that remain. Every resume first calls throwOnFailure, so a failed
     * suspension is rethrown instead of being used as a value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val state = phase
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val data: Any?
        val hash: Int
        // Only the final number was pending in phase 4, so every earlier step is skipped.
        if (state.toInt() == 4) {
            hash = dataHash
            data = spillSlot
            ResultChecks.throwOnFailure(outcome)
        } else {
            val lock: SuspendLockImpl
            val ref: Ref.ObjectRef<Any?>
            val flag: Ref.BooleanRef
            if (state.toInt() == 3) {
                lock = spillValue as SuspendLockImpl
                ref = spillRef as Ref.ObjectRef<Any?>
                flag = spillSlot as Ref.BooleanRef
                ResultChecks.throwOnFailure(outcome)
            } else {
                var tasks: Iterator<*>? = null
                val api: InitialDataUpdater
                if (state.toInt() == 2) {
                    tasks = iterator
                    api = spillExtra as InitialDataUpdater
                    ref = spillValue as Ref.ObjectRef<Any?>
                    flag = spillRef as Ref.BooleanRef
                    lock = spillSlot as SuspendLockImpl
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    val current: Ref.ObjectRef<Any?>
                    if (state.toInt() == 1) {
                        current = spillExtra as Ref.ObjectRef<Any?>
                        ref = spillValue as Ref.ObjectRef<Any?>
                        flag = spillRef as Ref.BooleanRef
                        lock = spillSlot as SuspendLockImpl
                        ResultChecks.throwOnFailure(outcome)
                    } else if (state.toInt() == 0) {
                        ResultChecks.throwOnFailure(outcome)
                        // The Ref wrappers let InitialDataUpdater and this coroutine share one
                        // mutable flag and one mutable value.
                        lock = SuspendLockImpl()
                        flag = Ref.BooleanRef()
                        current = Ref.ObjectRef()
                        spillSlot = lock
                        spillRef = flag
                        spillValue = current
                        // At start current and ref are the same holder, which is why both
                        // spillValue and spillExtra store it.
                        spillExtra = current
                        phase = 1
                        // If readData returns without suspending, its value is used at once.
                        // Otherwise the resume re-enters through phase 1.
                        outcome = scope.readData(true, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        ref = current
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The result awaited in phase 1 must be a TaggedPayload. Its payload seeds the
                    // value returned at the end.
                    current.element = (outcome as TaggedPayload).payload
                    api = InitialDataUpdater(lock, flag, ref, scope)
                    // When initTasks is null, tasks stays null and the callback loop is skipped.
                    val pending = callbacks.initTasks as List<*>?
                    if (pending != null) {
                        tasks = pending.iterator()
                    }
                }
                // The live iterator is saved before each call. A callback that suspends therefore
                // resumes in phase 2 and continues with the next callback; its own result is
                // checked only for failure.
                if (tasks != null) {
                    while (tasks.hasNext()) {
                        val task = tasks.next() as Function2<Any?, Any?, Any?>
                        spillSlot = lock
                        spillRef = flag
                        spillValue = ref
                        spillExtra = api
                        iterator = tasks
                        phase = 2
                        if (task.invoke(api, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Callbacks run only once.
                callbacks.initTasks = null
                spillSlot = flag
                spillRef = ref
                spillValue = lock
                spillExtra = null
                iterator = null
                phase = 3
                // The lock call may suspend. Phase 3 resumes holding the lock and goes straight to
                // setting the flag.
                if (lock.lock(this) === suspended) {
                    return suspended
                }
            }
            // The flag is set while the lock shared with InitialDataUpdater is held, and finally
            // releases the lock even if the assignment throws.
            try {
                flag.element = true
            } finally {
                lock.unlock(null)
            }
            data = ref.element
            // A null value hashes to 0.
            hash = data?.hashCode() ?: 0
            val source = scope.flowOperations()
            spillSlot = data
            spillRef = null
            spillValue = null
            dataHash = hash
            phase = 4
            // The awaited value must be a Number, and its int becomes the third field. For
            // example, if the holder ends with the string "a", the result is TaggedPayload("a",
            // 97, n).
            val value = source.awaitFirst(this)
            if (value === suspended) {
                return suspended
            }
            outcome = value
        }
        return TaggedPayload(data, hash, (outcome as Number).toInt())
    }
}
