package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.IntrinsicMeasureScope as UiIntrinsicMeasureScope
import androidx.compose.ui.unit.LayoutDirection as UiLayoutDirection

/**
 * The UI library's MeasurePolicy, as its layout node calls it, for the project's own measure
 * policies: the node's scope, children and constraints are handed to MeasurePolicy.measure and
 * the intrinsic sizes, and the result's placement block places the children in the node's
 * placement scope.
 */
interface ServedMeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val scope = ServedMeasureScope(this)
        val result = (this@ServedMeasurePolicy as MeasurePolicy).measure(scope, measurables.map { ServedMeasurable(it) }, ServedMeasurable.toPacked(constraints))
        return scope.layoutOf(result)
    }

    override fun UiIntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        (this@ServedMeasurePolicy as MeasurePolicy).minIntrinsicWidth(ServedMeasureScope(this), measurables.map { ServedMeasurable(it) }, height)

    override fun UiIntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        (this@ServedMeasurePolicy as MeasurePolicy).maxIntrinsicWidth(ServedMeasureScope(this), measurables.map { ServedMeasurable(it) }, height)

    override fun UiIntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        (this@ServedMeasurePolicy as MeasurePolicy).minIntrinsicHeight(ServedMeasureScope(this), measurables.map { ServedMeasurable(it) }, width)

    override fun UiIntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        (this@ServedMeasurePolicy as MeasurePolicy).maxIntrinsicHeight(ServedMeasureScope(this), measurables.map { ServedMeasurable(it) }, width)
}

/** The UI library's measure scope as the project's: density, font scale, direction, look-ahead. */
class ServedMeasureScope(val scope: UiIntrinsicMeasureScope) : ElementFactory, Density {
    override fun getDensity(): Float = scope.density

    override fun getFontScale(): Float = scope.fontScale

    override fun i(): Float = scope.fontScale

    override fun getLayoutDirection(): LayoutDirection =
        if (scope.layoutDirection == UiLayoutDirection.Rtl) LayoutDirection.Rtl else LayoutDirection.Ltr

    override fun l(): Boolean = scope.isLookingAhead

    override fun roundToPx(value: Float): Int = super<ElementFactory>.roundToPx(value)

    override fun B(value: Float): Int = roundToPx(value)

    override fun t(value: Long): Int = roundSpToPx(value)

    override fun b(value: Int): Float = intToDp(value)

    override fun e(value: Float): Float = pxToDp(value)

    override fun p(value: Float): Float = dpToPx(value)

    override fun K(value: Long): Float = toPxFromSp(value)

    override fun toDpFromSp(value: Long): Float = spToPxScaled(value)

    override fun H(value: Long): Long = pxSizeToDpSize(value)

    override fun toPxSizeFromDpSize(value: Long): Long = toPxSize(value)

    override fun toSpFromPx(value: Float): Long = dpToSp(value)

    override fun toSpFromDp(value: Float): Long = pxToSp(value)

    override fun createWith(width: Int, height: Int, alignmentLines: Map<*, *>?, rulers: Function1<*, *>?, block: Function1<*, *>?): MutableStateHolder {
        check(width and -0x1000000 == 0 && height and -0x1000000 == 0) {
            "Size($width x $height) is out of range. Each dimension must be between 0 and ${(1 shl 24) - 1}."
        }
        return CoordinatorMeasureResult(width, height, alignmentLines, rulers, block,
            CoordinatorPlacementScope(layoutDirection, width, density, fontScale))
    }

    /**
     * The node's measure result for a project result: its size, and its placement (clear) run
     * while the node places its children, so that ServedPlaceable.animate places in that scope.
     */
    fun layoutOf(result: MutableStateHolder): MeasureResult =
        (scope as MeasureScope).layout(result.size(), result.version(), alignmentLinesOf(result)) {
            val outer = placementScope
            placementScope = this
            try {
                result.clear()
            } finally {
                placementScope = outer
            }
        }

    /** The result's first and last baselines (Defaults7's lines) as the UI library's. */
    private fun alignmentLinesOf(result: MutableStateHolder): Map<androidx.compose.ui.layout.AlignmentLine, Int> {
        val lines = HashMap<androidx.compose.ui.layout.AlignmentLine, Int>()
        result.asMap()?.forEach { (key, value) ->
            when (key) {
                Defaults7.DEFAULT_FIRST -> lines[androidx.compose.ui.layout.FirstBaseline] = value as Int
                Defaults7.DEFAULT_SECOND -> lines[androidx.compose.ui.layout.LastBaseline] = value as Int
            }
        }
        return lines
    }

    companion object {
        /** The UI library's placement scope of the node whose children are being placed. */
        @JvmField
        var placementScope: Placeable.PlacementScope? = null
    }
}

/** A child of the UI library's layout node, measured by a project policy. */
class ServedMeasurable(val measurable: IntrinsicMeasurable) : ValueAccessor {
    override fun parentData(): Any? = measurable.parentData

    override fun minIntrinsicWidth(height: Int): Int = measurable.minIntrinsicWidth(height)

    override fun maxIntrinsicWidth(height: Int): Int = measurable.maxIntrinsicWidth(height)

    override fun minIntrinsicHeight(width: Int): Int = measurable.minIntrinsicHeight(width)

    override fun maxIntrinsicHeight(width: Int): Int = measurable.maxIntrinsicHeight(width)

    override fun measure(constraints: Long): AbstractPackedLayout =
        ServedPlaceable((measurable as Measurable).measure(toConstraints(constraints)))

    companion object {
        fun toPacked(constraints: Constraints): Long =
            PackedConstraints.create(constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight)

        fun toConstraints(constraints: Long): Constraints =
            Constraints(PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints),
                PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints))
    }
}

/**
 * A child measured by the UI library, as the project's measured layout: placing it (animate, at a
 * position already mirrored by the project's placement scope) places it in the scope of its parent.
 */
class ServedPlaceable(val placeable: Placeable) : AbstractPackedLayout() {
    init {
        width = placeable.width
        height = placeable.height
        packedSize = (placeable.measuredWidth.toLong() shl 32) or (placeable.measuredHeight.toLong() and 0xFFFFFFFFL)
        packedOffset = 0L
    }

    override fun animate(position: Long, zIndex: Float, layerBlock: Function1<*, *>?) {
        val scope = checkNotNull(ServedMeasureScope.placementScope) { "placed outside of its parent's placement" }
        with(scope) {
            placeable.place((position shr 32).toInt(), position.toInt(), zIndex)
        }
    }

    /** The child's first or last baseline (Defaults7's lines), else none (Int.MIN_VALUE). */
    override fun computeSize(styleKey: StyleKey?): Int = when (styleKey) {
        Defaults7.DEFAULT_FIRST -> placeable[androidx.compose.ui.layout.FirstBaseline]
        Defaults7.DEFAULT_SECOND -> placeable[androidx.compose.ui.layout.LastBaseline]
        else -> Int.MIN_VALUE
    }
}
