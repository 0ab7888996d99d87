// ChildCancelledException is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

/**
 * A FlowCollector whose five untyped fields are read differently per kind: kind 0 runs a
 * latest-value transform, kind 1 starts or ends an input session, kind 2 keeps counters that drive
 * an indicator, and other kinds report changed keys.
 */
class KeyedFlowCollector(
    private val state: Any?,
    private val scope: Any?,
    private val source: Any?,
    private val collector: Any?,
    private val kind: Byte
) : FlowCollector<Any?> {

    /**
     * Builds kind 3: state holds the previous array, scope holds the key names, and source holds
     * each key's index into the array.
     */
    constructor(
        state: ValueHolder7,
        collector: FlowCollector<Set<String>>,
        keys: Array<String>,
        keyIndices: IntArray
    ) : this(state, keys, keyIndices, collector, 3)

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val holder = state as ValueHolder7
                (holder.value as Job?)?.let { previous ->
                    previous.cancel(ChildCancelledException())
                    previous.join()
                }
                val owner = scope as CoroutineScope
                // UNDISPATCHED runs the transform inline up to its first suspension, so it starts
                // before emit returns.
                holder.value = owner.launch(start = CoroutineStart.UNDISPATCHED) {
                    @Suppress("UNCHECKED_CAST")
                    (source as LatestTransformFlow).transform(collector as FlowCollector<Any?>, value)
                }
            }
            1 -> {
                val enabled = value as Boolean
                val action = source as GestureAction
                val legacy = state as LegacyTextState
                // An input session is started only when writable and focused. Otherwise it is ended.
                if (enabled && legacy.hasFocus()) {
                    Builder2.collectInto(scope as Chain, legacy, action.finalValue(), collector as Handle, action.newValue)
                } else {
                    Builder2.reset(legacy)
                }
            }
            2 -> {
                val item = value as ZoomTarget
                val counter = source as Counter
                val counterB = scope as Counter
                val counterA = state as Counter
                // Each counter rises on one event type and falls on its paired ones; for example,
                // ItemSource then ItemProviderImpl takes counterA from 0 to 1 and back to 0.
                when (item) {
                    is ItemSource -> counterA.count++
                    is ItemProviderImpl -> counterA.count--
                    is DelegatingWrapper -> counterA.count--
                    is Marker6 -> counterB.count++
                    is MarkerExit -> counterB.count--
                    is Placeholder2 -> counter.count++
                    is SourceWrapper6 -> counter.count--
                }
                val anyItems = counterA.count > 0
                val anyMarkers = counterB.count > 0
                val anyPlaceholders = counter.count > 0
                val indicator = collector as ProgressIndicatorDrawable
                var changed = false
                if (indicator.isActive != anyItems) { indicator.isActive = anyItems; changed = true }
                if (indicator.isVisible != anyMarkers) { indicator.isVisible = anyMarkers; changed = true }
                if (indicator.isRunning != anyPlaceholders) { indicator.isRunning = anyPlaceholders; changed = true }
                // Invalidation happens only when a flag actually flipped, so events that leave a
                // count above zero cause no redraw.
                if (changed)
                    AnimationVectors.invalidate(indicator)
            }
            else -> (value as IntArray).updateChangedKeys()
        }
    }

    // Emits the keys whose tracked values differ from the previous array, or all keys on the first call.
    @Suppress("UNCHECKED_CAST")
    suspend fun IntArray.updateChangedKeys() {
        val holder = state as ValueHolder7
        val keys = scope as Array<String>
        val target = collector as FlowCollector<Set<String>>
        val prev = holder.value
        if (prev == null) {
            target.emit(keys.toSet())
        } else {
            val p = prev as IntArray
            val keyIndices = source as IntArray
            // For keys [a, b] with indices [0, 2], prev [1, 5, 7] and new [1, 5, 8], only b's slot
            // differs, so {b} is emitted.
            val changed = keys.filterIndexed { i, _ -> p[keyIndices[i]] != this[keyIndices[i]] }
            if (changed.isNotEmpty()) target.emit(changed.toSet())
        }
        // This is reached only after any emit succeeds, so an emit that throws leaves the previous
        // array in place.
        holder.value = this
    }
}
