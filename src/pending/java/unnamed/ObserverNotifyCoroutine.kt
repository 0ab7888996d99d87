@file:Suppress("UNCHECKED_CAST")

package unnamed

import java.io.Serializable

/**
 * Loads the current value, runs and clears the pending callbacks, marks the start-up as done under
 * the lock and returns the value with its hash code and the number read from [scope] afterwards.
 */
class ObserverNotifyCoroutine(
    @JvmField val scope: mj1,
    @JvmField val callbacks: p6,
    completion: j91?
) : LambdaContinuation(1, completion), Function1<Any?, Any?> {

    // Locals kept across suspension points; the slots are reused between phases.
    @JvmField var spillValue: Any? = null
    @JvmField var spillExtra: Any? = null
    @JvmField var iterator: Iterator<*>? = null
    @JvmField var dataHash: Int = 0
    /**
     * 0 starts, 1 awaits scope.break_, 2 runs a callback, 3 waits on the lock, 4 reads the final
     * number. Any other value reports a resume before invoke.
     */
    @JvmField var phase: Byte = 0
    @JvmField var spillSlot: Any? = null
    @JvmField var spillRef: Serializable? = null

    override fun create(completion: j91): j91 {
        return ObserverNotifyCoroutine(scope, callbacks, completion)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as j91) as ObserverNotifyCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val state = phase
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val data: Any?
        val hash: Int
        if (state.toInt() == 4) {
            hash = dataHash
            data = spillSlot
            ResultChecks.throwOnFailure(outcome)
        } else {
            val lock: rh5
            val ref: ms6
            val flag: is6
            if (state.toInt() == 3) {
                lock = spillValue as rh5
                ref = spillRef as ms6
                flag = spillSlot as is6
                ResultChecks.throwOnFailure(outcome)
            } else {
                var tasks: Iterator<*>? = null
                val api: qi1
                if (state.toInt() == 2) {
                    tasks = iterator
                    api = spillExtra as qi1
                    ref = spillValue as ms6
                    flag = spillRef as is6
                    lock = spillSlot as rh5
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    val current: ms6
                    if (state.toInt() == 1) {
                        current = spillExtra as ms6
                        ref = spillValue as ms6
                        flag = spillRef as is6
                        lock = spillSlot as rh5
                        ResultChecks.throwOnFailure(outcome)
                    } else if (state.toInt() == 0) {
                        ResultChecks.throwOnFailure(outcome)
                        // Created once in phase 0 and spilled, so every later phase restores these
                        // same objects.
                        lock = th5()
                        flag = is6()
                        current = ms6()
                        spillSlot = lock
                        spillRef = flag
                        spillValue = current
                        spillExtra = current
                        phase = 1
                        outcome = scope.break_(true, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        ref = current
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The result awaited in phase 1 must be an sh1. Its new_ seeds the value
                    // returned at the end.
                    current.switch_ = (outcome as sh1).new_
                    api = qi1(lock, flag, ref, scope)
                    val pending = callbacks.extends_ as List<*>?
                    if (pending != null) {
                        tasks = pending.iterator()
                    }
                }
                if (tasks != null) {
                    while (tasks.hasNext()) {
                        val task = tasks.next() as Function2<Any?, Any?, Any?>
                        spillSlot = lock
                        spillRef = flag
                        spillValue = ref
                        spillExtra = api
                        // The iterator is spilled so a resume in phase 2 continues with the next
                        // callback instead of starting over.
                        iterator = tasks
                        phase = 2
                        if (task.invoke(api, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Callbacks run only once.
                callbacks.extends_ = null
                spillSlot = flag
                spillRef = ref
                spillValue = lock
                spillExtra = null
                iterator = null
                phase = 3
                // The lock is acquired here. The finally below releases it even if setting the
                // flag throws.
                if (lock.for_(this) === suspended) {
                    return suspended
                }
            }
            try {
                flag.switch_ = true
            } finally {
                lock.goto_(null)
            }
            data = ref.switch_
            // A null value hashes to 0.
            hash = data?.hashCode() ?: 0
            val source = scope.try_()
            spillSlot = data
            spillRef = null
            spillValue = null
            dataHash = hash
            phase = 4
            val value = source.for_(this)
            if (value === suspended) {
                return suspended
            }
            outcome = value
        }
        // The value awaited in phase 4 must be a Number. It is narrowed with toInt, so a Long
        // keeps only its low 32 bits.
        return sh1(data, hash, (outcome as Number).toInt())
    }
}
