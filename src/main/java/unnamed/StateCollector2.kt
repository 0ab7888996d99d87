/*
 * Routes each emitted value to one of several behaviours picked by a byte state fixed at
 * construction, so one collector class can back many flow operators. States 0, 1, 3 and 5 wrap a
 * downstream collector: they record failures, filter with abort, run a side action first, or map a
 * session state to a track id. State 2 captures the first matching value and aborts. State 4 keeps
 * a list and publishes whether it is non-empty. State 6 keeps a stack of zoom targets and launches
 * transitions when the top changes, and any other state compares packed offsets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow collector whose behaviour is selected by [state]; [downstream] and [action]
 * hold the objects that the selected behaviour works on.
 */
class StateCollector2 : Collector2 {

    /**
     * Selects the branch in emit; every value outside 0 to 6 falls through to the final
     * packed-offset branch.
     */
    @JvmField
    val state: Byte

    /**
     * Its meaning depends on state: the next collector in states 0, 1, 3 and 5, a predicate in 2,
     * a list in 4, a RippleNode in 6 and a FlowOps otherwise.
     */
    @JvmField
    val downstream: Any?

    @JvmField
    val action: Any?

    constructor(action: ActiveStateSuspendLambda, downstream: Collector2) {
        state = 1
        this.action = action
        this.downstream = downstream
    }

    /**
     * The objects passed must match the casts made by the chosen state's branch; a mismatch only
     * surfaces as a ClassCastException on the first emit.
     */
    constructor(downstream: Any?, action: Any?, state: Byte) {
        this.state = state
        this.downstream = downstream
        this.action = action
    }

    override suspend fun emit(value: Any?) {
        when (state.toInt()) {
            0 -> {
                // The downstream exception is stored in the holder before it is rethrown, so the
                // owner can later see what downstream threw.
                try {
                    (downstream as Collector2).emit(value)
                } catch (e: Throwable) {
                    (action as ValueHolder7).value = e
                    throw e
                }
            }
            1 -> {
                // The predicate is called with a null continuation and its result cast to Boolean;
                // the first false stops upstream by throwing AbortFlowException tagged with this
                // collector.
                if (!((action as ActiveStateSuspendLambda).invoke(value, null) as Boolean)) {
                    throw AbortFlowException(this)
                }
                (downstream as Collector2).emit(value)
            }
            2 -> {
                // Values failing the predicate are dropped, not forwarded; the first match is
                // stored and collection aborts.
                if ((downstream as suspend (Any?) -> Boolean).invoke(value)) {
                    (action as ValueHolder7).value = value
                    throw AbortFlowException(this)
                }
            }
            3 -> {
                val collector = downstream as Collector2
                (action as suspend (Any?) -> Unit).invoke(value)
                collector.emit(value)
            }
            4 -> {
                val previous = value as ZoomTarget
                val activeStatuses = downstream as ArrayList<Any?>
                // Placeholder2 is appended and SourceWrapper6 removes the first occurrence of its
                // delegate; any other target leaves the list unchanged but still republishes the
                // flag.
                if (previous is Placeholder2) {
                    activeStatuses.add(previous)
                } else if (previous is SourceWrapper6) {
                    activeStatuses.remove(previous.delegate)
                }

                (action as SettableValue).setValue(!activeStatuses.isEmpty())
            }
            5 -> {
                (downstream as Collector2).emit(
                    if ((value as LocationSessionState).isTrackRecording) {
                        // A track id is looked up only while recording; otherwise null is emitted.
                        ActiveTrackStore.getActiveTrackUuid(
                            (action as TrackOverlayManager).context.applicationContext
                        )
                    } else {
                        null
                    }
                )
            }
            6 -> {
                val nextItem = value as ZoomTarget
                val extractMapIdsFromBackupEntries = downstream as RippleNode
                // Immediate events bypass the stack: handled at once when the node is ready,
                // otherwise queued in pendingEvents.
                if (nextItem is ImmediateEvent) {
                    if (extractMapIdsFromBackupEntries.isReady) {
                        extractMapIdsFromBackupEntries.handleImmediate(nextItem)
                    } else {
                        extractMapIdsFromBackupEntries.pendingEvents.add(nextItem)
                    }
                } else {
                    val rawList = action as HasSupertype
                    // The pipeline is created lazily on the first non-immediate item, and a redraw
                    // is requested when it is.
                    val empty = extractMapIdsFromBackupEntries.pipeline ?: run {
                        val catalogZipExtractor = ExtractionPipeline(extractMapIdsFromBackupEntries.bounded, extractMapIdsFromBackupEntries.alphaSource)
                        extractMapIdsFromBackupEntries.requestRedraw()
                        extractMapIdsFromBackupEntries.pipeline = catalogZipExtractor
                        catalogZipExtractor
                    }

                    val items = empty.source as ArrayList<Any?>
                    // The source list acts as a stack whose last element is the current target;
                    // unrecognised types return without touching buffer.
                    when (nextItem) {
                        is MapMarker -> items.add(nextItem)
                        is DelegatingWrapper5 -> items.remove((nextItem as DelegatingWrapper5).delegate)
                        is Placeholder2 -> items.add(nextItem)
                        is SourceWrapper6 -> items.remove((nextItem as SourceWrapper6).delegate)
                        is BoundaryMarker -> items.add(nextItem)
                        is DragStop -> items.remove((nextItem as DragStop).delegate)
                        is ProviderWrapper -> items.remove((nextItem as ProviderWrapper).provider)
                        else -> return
                    }

                    val item = items.lastOrNull() as ZoomTarget?
                    if (empty.buffer != item) {
                        val subsystem: LevelKey

                        if (item != null) {
                            val currentZoomTarget = empty.sink as () -> Any?

                            currentZoomTarget.invoke()
                            // For example, a Placeholder2 on top gives 0.1f with LevelKey(45,
                            // emphasized easing), while a MapMarker gives 0.08f with the default
                            // limit.
                            val messageValue = if (item is MapMarker) 0.08f else if (item is Placeholder2) 0.1f else if (item is BoundaryMarker) 0.16f else 0f

                            subsystem = if (item !is MapMarker) {
                                when (item) {
                                    is Placeholder2 -> LevelKey(45, MotionEasings.emphasizedEasing)
                                    is BoundaryMarker -> LevelKey(45, MotionEasings.emphasizedEasing)
                                    else -> DefaultLimits.DEFAULT_LIMIT
                                }
                            } else {
                                DefaultLimits.DEFAULT_LIMIT
                            }

                            CoroutineBuilders.launch(rawList, null, null, SuspendBlock(empty, messageValue, subsystem, null as Continuation<*>?, 20.toByte()), 3)
                        } else {
                            // With the stack now empty, the limit depends on the target being
                            // left: a BoundaryMarker leaving gives LevelKey(150, emphasized
                            // easing).
                            val next = empty.buffer
                            subsystem = if (next !is MapMarker) {
                                when (next) {
                                    is Placeholder2 -> DefaultLimits.DEFAULT_LIMIT
                                    is BoundaryMarker -> LevelKey(150, MotionEasings.emphasizedEasing)
                                    else -> DefaultLimits.DEFAULT_LIMIT
                                }
                            } else {
                                DefaultLimits.DEFAULT_LIMIT
                            }

                            CoroutineBuilders.launch(rawList, null, null, SuspendBlock(empty, subsystem, null as Continuation<*>?, 21.toByte()), 3)
                        }

                        // Updated after launching so the next emit compares against this top,
                        // which is null once the stack is empty.
                        empty.buffer = item
                    }
                }
            }
            else -> {
                // The low 32 bits of each packed value are read as a Float for the comparison
                // below.
                val value1 = value as PackedOffset
                val packagePath = value1.packedValue
                val normalizePathRespectingMetadata = downstream as FlowOps
                // Both packed values must be specified and differ in their low halves
                if (((normalizePathRespectingMetadata.value as PackedOffset).packedValue and 9223372034707292159L) != 9205357640488583168L && (packagePath and 9223372034707292159L) != 9205357640488583168L && Float.fromBits(((normalizePathRespectingMetadata.value as PackedOffset).packedValue and 0xffffffffL).toInt()) != Float.fromBits((packagePath and 0xffffffffL).toInt())) {
                    // A differing offset is handed to a launched coroutine; otherwise the offset
                    // is applied synchronously.
                    CoroutineBuilders.launch(action as HasSupertype, null, null, FetchTimestampLambda(normalizePathRespectingMetadata, packagePath, null, 4.toByte()), 3)
                } else {
                    normalizePathRespectingMetadata.applyOffset(value1)
                }
            }
        }
    }

}
