/*
 * Holds the inputs of one of two suspending jobs, selected by variant through the constructor
 * used. Variant 0 snaps the animatable to the anchor offset the fling controller finds for
 * packedOffset, then animates it to zero while a collector watches pointer events. Variant 1 asks
 * the store for a suggested selection over packedOffset within the key text. It maps the result
 * through the coordinate mapper and writes it back to the gesture state if nothing has changed
 * meanwhile.
 */
package unnamed

class PointerPositionJob private constructor(
    val packedOffset: Long,
    val variant: Byte,
    val store: Store?,
    val key: String?,
    val position: TextRange?,
    val gestureState: ConfigBlock?,
    val coordinateMapper: IndexMapper?,
    val floatAnimatable: FloatAnimatable?,
    val flingController: FlingAnimationController?,
    val offsetCalculator: OffsetCalculator?,
    val deferred: Deferred4?,
) {
    constructor(
        store: Store,
        key: String,
        packedOffset: Long,
        position: TextRange?,
        gestureState: ConfigBlock,
        coordinateMapper: IndexMapper,
    ) : this(packedOffset, 1, store, key, position, gestureState, coordinateMapper, null, null, null, null)

    constructor(
        floatAnimatable: FloatAnimatable,
        flingController: FlingAnimationController,
        offsetCalculator: OffsetCalculator,
        packedOffset: Long,
        deferred: Deferred4,
    ) : this(packedOffset, 0, null, null, null, null, null, floatAnimatable, flingController, offsetCalculator, deferred)

    suspend fun invoke(scope: Any?) {
        if (variant == 0.toByte()) {
            // These non-null assertions rely on the five-argument constructor, which sets each of
            // these fields.
            val calculator = offsetCalculator!!
            val controller = flingController!!
            val animatable = floatAnimatable!!
            animatable.value = controller.findAnchorOffset(calculator, packedOffset)
            val pending = deferred!!
            val collector = PointerEventCollector(controller, animatable, pending, scope as CoroutineScopeHolder2)
            val task = SwitchTask(controller, animatable, calculator, 2)
            animatable.animateToZero(collector) { task.invoke() }
        } else {
            val mapper = coordinateMapper!!
            val s = key!!
            val state = gestureState!!
            val storeImpl = store as TextClassificationHelper
            var result: androidx.compose.ui.text.TextRange? = null
            // The lookup is skipped for an empty key or a collapsed packedOffset.
            if (s.isNotEmpty() && !TextRange.isCollapsed(packedOffset)) {
                // packedOffset holds the start in its high 32 bits and the end in its low 32 bits,
                // so (3 shl 32) or 7 gives the range 3 to 7.
                val action = SuggestSelectionAction(androidx.compose.ui.text.TextRange((packedOffset shr 32).toInt(), packedOffset.toInt()), s, storeImpl)
                result = CoroutineBuilders.withContext(storeImpl.coroutineScope) {
                    ClassifierWarmupCoroutine(storeImpl) { c -> c?.let { action(it) } }.run()
                }
            }
            if (result != null) {
                // Packed range: start in the high 32 bits, end in the low 32 bits
                val range = FloatUtils.packRange(result.start, result.end)
                val start = mapper.decode(
                    (range shr 32).toInt()
                )
                val end = mapper.decode(
                    (range and 0xFFFFFFFFL)
                        .toInt()
                )
                val newRange = FloatUtils.packRange(start, end)
                // The new range is applied only if it differs from position and the state still
                // shows the same text with the same mapper, so a result for stale input is
                // dropped.
                if (!TextRange.equalsPacked(newRange, position)
                    && (state.currentState().value.text == s)
                    && mapper === state.indexMapper
                ) {
                    val copy = ConfigBlock.withRange(state.currentState().value, newRange)
                    state.onValueChange.invoke(copy)
                    state.selectionRange = TextRange(newRange)
                }
            }
        }
    }
}
