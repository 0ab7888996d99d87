/*
 * Describes a padding modifier with start, top, end and bottom values and an rtlAware flag. init
 * rejects any negative side, create builds a FloatPaddingLayout from the five values, and update
 * copies the same five onto an existing node. A mask of 5 (bits 1 and 4), for example, zeroes
 * start and end. equals and hashCode cover the four sides and rtlAware, but not rtlMirror.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class PaddingElement(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
    val rtlMirror: Function1<*, *>
) : ModifierNodeElement2<ModifierNode>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    // false keeps start and end on the left and right whatever the layout direction.
    var rtlAware: Boolean = true
        private set

    /**
     * Sets rtlAware after the primary constructor and init have run; the primary constructor alone
     * leaves it true, and here rtlMirror gets a function that ignores its argument.
     */
    constructor(start: Float, top: Float, end: Float, bottom: Float, rtlAware: Boolean) :
        this(start, top, end, bottom, { _: Any? -> Unit } as Function1<*, *>) {
        this.rtlAware = rtlAware
    }

    // Bits 1, 2, 4 and 8 of mask leave start, top, end and bottom at 0.
    constructor(start: Float, top: Float, end: Float, bottom: Float, rtlAware: Boolean, mask: Int) : this(
        if (mask and 1 != 0) 0.0f else start, if (mask and 2 != 0) 0.0f else top,
        if (mask and 4 != 0) 0.0f else end, if (mask and 8 != 0) 0.0f else bottom, rtlAware)

    init {
        // Each side passes when it is 0 or more, or NaN, since NaN fails every comparison; a top
        // of -1 sets combined to 0 and throws.
        val check1 = if (start >= 0.0f) true else start.isNaN()
        val check2 = if (top >= 0.0f) true else top.isNaN()
        val check3 = if (end >= 0.0f) true else end.isNaN()
        val check4 = if (bottom >= 0.0f) true else bottom.isNaN()
        val combined = (if (check1) 1 else 0) and
            (if (check2) 1 else 0) and
            (if (check3) 1 else 0) and
            (if (check4) 1 else 0)
        if (combined == 0) {
            ThrowHelpers.throwIllegalArgument("Padding must be non-negative")
        }
    }

    override fun equals(other: Any?): Boolean {
        val that: PaddingElement? = if (other is PaddingElement) other else null
        return that != null &&
            Dp.areEqual(start, that.start) &&
            Dp.areEqual(top, that.top) &&
            Dp.areEqual(end, that.end) &&
            Dp.areEqual(bottom, that.bottom) &&
            rtlAware == that.rtlAware
    }

    override fun create(): ModifierNode {
        val paddingNode = FloatPaddingLayout()
        paddingNode.paddingStart = start
        paddingNode.paddingTop = top
        paddingNode.paddingEnd = end
        paddingNode.paddingBottom = bottom
        paddingNode.isRtl = rtlAware
        return paddingNode
    }

    override fun hashCode(): Int {
        // Each side is mixed in with multiplier 31 in the order start, top, end, bottom, and
        // rtlAware's hash is then added.
        val h = HashCodes.combine(
            HashCodes.combine(
                HashCodes.combine(start.hashCode() * 31, top, 31),
                this.end, 31
            ),
            bottom, 31
        )
        return rtlAware.hashCode() + h
    }

    override fun update(node: ModifierNode) {
        val paddingNode = node as FloatPaddingLayout
        paddingNode.paddingStart = start
        paddingNode.paddingTop = top
        paddingNode.paddingEnd = end
        paddingNode.paddingBottom = bottom
        paddingNode.isRtl = rtlAware
    }
}
