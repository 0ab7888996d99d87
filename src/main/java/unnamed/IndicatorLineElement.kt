/*
 * A modifier element that holds an enabled flag, an interaction source, colors and an optional
 * shape, and pushes them into an ImageZoomViewModel node. create builds a fresh node from the four
 * values. update diffs each value against an existing node, restarts the node's collection
 * coroutine when the source changes, and calls startCollectors once if any other value changed.
 * equals, hashCode and toString also cover the fixed thicknesses 2f and 1f and a false error flag.
 */
package unnamed

class IndicatorLineElement(
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: EventBus,
    @JvmField val colors: KeywordIds,
    @JvmField val textFieldShape: Dispatcher3?
) : ModifierNodeElement2<ModifierNode>() {
    /**
     * The node gets copies of the constructor values here; after that, changes reach it only
     * through update.
     */
    override fun create(): ModifierNode =
        ImageZoomViewModel(
           enabled,
            interactionSource,
            colors,
            textFieldShape
        )

    /**
     * Each value is compared with the node's copy and written only when it differs.
     * invalidateMeasurement gathers every change except a source change, so startCollectors runs
     * at most once per update, however many values changed.
     */
    override fun update(node: ModifierNode) {

        // The cast throws if the node was not built by create, so update works only on
        // ImageZoomViewModel nodes.
        node as ImageZoomViewModel
        var invalidateMeasurement = false
        if (node.synchronizedMode != enabled) {
            node.synchronizedMode = enabled
            invalidateMeasurement = true
        }
        // This is an identity check, so a source that is equal but a distinct object still
        // restarts collection.
        if (node.source !== interactionSource) {
            node.source = interactionSource

            // The previous job is cancelled before the new one is launched, so the old collection
            // does not keep running beside the new one.
            node.collectJob?.cancel(null)
            node.collectJob =
                CoroutineBuilders.launch(node.coroutineScope, null, null, FrameUpdateCoroutine(node, null, 3.toByte()), 3)
        }
        if (node.config != colors) {
            node.config = colors
            invalidateMeasurement = true
        }
        // A shape change also resets outputFlow before the node is flagged.
        if (node.handler != textFieldShape) {
            if (node.handler != textFieldShape) {
                node.handler = textFieldShape
                node.outputFlow.reset()
            }
            invalidateMeasurement = true
        }

        // The start and end scales are pinned to 2f and 1f. They are written only when the node
        // holds some other value.
        if (!Dp.areEqual(node.startScale, 2f)) {
            node.startScale = 2f
            invalidateMeasurement = true
        }

        if (!Dp.areEqual(node.endScale, 1f)) {
            node.endScale = 1f
            invalidateMeasurement = true
        }

        if (invalidateMeasurement) {
            node.startCollectors()
        }
    }

    /**
     * The hash mixes, with factor 31, the same values that toString reports, constants included,
     * in the same order.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + (textFieldShape?.hashCode() ?: 0)
        result = 31 * result + 2f.hashCode()
        result = 31 * result + 1f.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicatorLineElement) return false

        if (enabled != other.enabled) return false
        if (!ObjectEquality.nullSafeEquals(interactionSource, other.interactionSource))
        {
            return false
        }
        if (colors != other.colors) return false
        if (textFieldShape != other.textFieldShape) return false
        if (!Dp.areEqual(
                2f,
                2f
            )
        ) return false
        if (!Dp.areEqual(
                1f,
                1f
            )
        ) return false

        return true
    }

    /**
     * The fixed thicknesses are shown through Dp.format, and isError always prints false.
     */
    override fun toString(): String {
        return "IndicatorLineElement(" +
                "enabled=$enabled, " +
                "isError=${false}, " +
                "interactionSource=$interactionSource, " +
                "colors=$colors, " +
                "textFieldShape=$textFieldShape, " +
                "focusedIndicatorLineThickness=${Dp.format(2f)}, " +
                "unfocusedIndicatorLineThickness=${Dp.format(
                    1f
                )})"
    }
}
