/*
 * Combines an array of flows by launching one CombineInputBlock per input, which sends
 * IndexedValue updates into a shared channel that this state machine receives from. latestValues
 * holds each input's newest value and starts at the uninitialized marker. remaining counts the
 * inputs not yet heard from, and versions with version split the updates into rounds. Once every
 * input has emitted, each round ends by calling transform with the collector and the current
 * values. A closed or failed channel ends the collection with Unit.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Combines [flows]:
 * - every input must emit at least once before computing result
 * - on each emission, compute from the latest values of all inputs
 */
class FlowArrayCombiner(
    completion: Continuation3<Any?>?,
    @JvmField val collector: SuspendTransform,
    @JvmField val arrayFactory: Function0<Any?>,
    @JvmField val transform: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val flows: Array<FlowSource>
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var scope: Any? = null
    /**
     * For each input, the round number in which that input last changed, kept as a byte; all
     * entries start at zero while the first round is 1.
     */
    @JvmField var versions: ByteArray? = null
    @JvmField var size: Int = 0
    @JvmField var remaining: Int = 0
    @JvmField var version: Int = 0
    @JvmField var label: Byte = 0
    @JvmField var latestValues: Array<Any?>? = null
    @JvmField var updates: ReceivePort? = null

    override fun create(value: Any?, completion: Continuation3<Any?>?): Continuation3<Any?> {
        val transform = this.transform
        val combiner = FlowArrayCombiner(completion, collector, arrayFactory, transform, flows)
        combiner.scope = value
        return combiner
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as FlowArrayCombiner).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as HasSupertype?
        val label = this.label.toInt()
        val uninitialized = StateConstants.uninitializedState
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val updates: ReceivePort
        val versions: ByteArray
        val latestValues: Array<Any?>
        var remaining: Int
        val size: Int
        var received: Any?
        var version: Int
        // Label 1 resumes with a received result. Labels 2 and 3 resume after transform suspended,
        // then bump the version and receive again, just as the end of the loop does.
        if (label == 1) {
            version = this.version
            remaining = this.remaining
            size = this.size
            versions = this.versions!!
            updates = this.updates!!
            latestValues = this.latestValues!!
            ResultChecks.throwOnFailure(result)
            received = (result as ReceiveResult).holder
        } else {
            val previousVersion: Int
            if (label != 0) {
                if (label != 2 && label != 3) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                previousVersion = this.version
                remaining = this.remaining
                size = this.size
                versions = this.versions!!
                updates = this.updates!!
                latestValues = this.latestValues!!
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                size = flows.size
                // With no inputs, nothing is launched and nothing is emitted.
                if (size == 0) {
                    return Unit
                }
                latestValues = arrayOfNulls(size)
                ArrayHelpers.fill(0, size, uninitialized, latestValues)
                val channel = ChannelFactory.create(size, 6, null)
                // The counter starts at the input count and is shared by every launched input
                // block.
                val activeInputs = AtomicInteger(size)
                for (i in 0 until size) {
                    Launcher.launch(scope, null, null, CombineInputBlock(flows, i, activeInputs, channel, null), 3)
                }
                versions = ByteArray(size)
                previousVersion = 0
                updates = channel
                remaining = size
            }
            // Round numbers wrap within the byte range, so 127 + 1 becomes -128. This matches how
            // they are stored in versions, so the comparison below stays consistent.
            version = (previousVersion + 1).toByte().toInt()
            this.scope = null
            this.latestValues = latestValues
            this.updates = updates
            this.versions = versions
            this.size = size
            this.remaining = remaining
            this.version = version
            this.label = 1
            received = updates.receiveCatching(this)
            if (received === suspended) {
                return suspended
            }
        }
        do {
            // A result that carries no value ends the combine with Unit.
            var item = ReceiveResult.getOrNull(received) as IndexedValue?
            if (item == null) {
                return Unit
            }
            // Drain pending updates; an input that already changed in this round ends the batch.
            do {
                // Example in round 1 with (0,a), (1,b), (0,c) queued: a and b are stored and
                // marked. c still overwrites a, then the repeated index ends the batch, so
                // transform sees c and b.
                val index = item!!.index
                val previous = latestValues[index]
                latestValues[index] = item.value
                if (previous === uninitialized) {
                    // Only an input's first value counts down. With three inputs, updates from 0
                    // and 2 leave remaining at 1, so nothing is emitted until input 1 reports.
                    remaining--
                }
                if (versions[index].toInt() == version) {
                    break
                }
                versions[index] = version.toByte()
                item = ReceiveResult.getOrNull(updates.tryReceive()) as IndexedValue?
            } while (item != null)
            if (remaining == 0) {
                // If arrayFactory returns null, transform gets latestValues itself under label 2.
                // Otherwise the values are copied into the new array and transform gets that array
                // under label 3.
                val results = arrayFactory.invoke() as Array<Any?>?
                val collector = this.collector
                val transform = this.transform
                if (results == null) {
                    this.scope = null
                    this.latestValues = latestValues
                    this.updates = updates
                    this.versions = versions
                    this.size = size
                    this.remaining = remaining
                    this.version = version
                    this.label = 2
                    // State is saved before transform so that a suspension can resume; a suspended
                    // transform breaks out of the loop and returns COROUTINE_SUSPENDED.
                    if (transform.invoke(collector, latestValues, this) === suspended) {
                        break
                    }
                } else {
                    ArrayHelpers.copyInto(0, 0, 14, latestValues, results)
                    this.scope = null
                    this.latestValues = latestValues
                    this.updates = updates
                    this.versions = versions
                    this.size = size
                    this.remaining = remaining
                    this.version = version
                    this.label = 3
                    if (transform.invoke(collector, results, this) === suspended) {
                        break
                    }
                }
            }
            // A new round begins after each batch, whether or not transform ran.
            version = (version + 1).toByte().toInt()
            this.scope = null
            this.latestValues = latestValues
            this.updates = updates
            this.versions = versions
            this.size = size
            this.remaining = remaining
            this.version = version
            this.label = 1
            received = updates.receiveCatching(this)
        } while (received !== suspended)
        return suspended
    }
}
