/*
 * Describes a modifier that places an OffsetNode from anchor, size and alignment. create passes
 * these three in. update writes them too, resets the node's width, height, elevation, packed size
 * and flags to fixed values, invalidates layout when the node is attached and a compared setting
 * changed, and invalidates draw every time. hashCode folds those fixed values with anchor, size
 * and alignment. equals holds only for the same instance, so any new element counts as a change.
 */
package unnamed

import android.view.View

class OffsetNodeElement(
    val anchor: DispatchFunction12,
    val size: MagnifierFactory,
    val alignment: GestureHandler
) : ModifierNodeElement2<ModifierNode>() {

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun create(): ModifierNode {
        return OffsetNode(anchor, size, alignment)
    }

    override fun hashCode(): Int {
        val h0 = HashUtils.hashBoolean(
            HashCodes.combine(
                HashCodes.combine(
                    HashUtils.hashLong(
                        HashUtils.hashBoolean(
                            HashCodes.combine(anchor.hashCode() * 961, Float.NaN, 31),
                            31, true
                        ),
                        31, 9205357640488583168L
                    ),
                    Float.NaN, 31
                ),
                Float.NaN, 31
            ),
            31, true
        )
        val i = (size.hashCode() + h0) * 31
        return alignment.hashCode() + i
    }

    override fun update(node: ModifierNode) {
        val offsetNode = node as OffsetNode
        // The previous settings, view and density are saved before the new ones are written, so
        // the two can be compared afterwards.
        val oldWidth = offsetNode.width
        val oldPacked = offsetNode.packedSize
        val oldHeight = offsetNode.height
        val oldSpecified = offsetNode.isSpecified
        val oldElevation = offsetNode.elevation
        val oldDirty = offsetNode.isDirty
        val oldAlignment = offsetNode.alignment
        val oldView = offsetNode.view
        val oldDensity = offsetNode.density
        offsetNode.anchor = this.anchor
        offsetNode.width = Float.NaN
        offsetNode.isSpecified = true
        offsetNode.packedSize = 9205357640488583168L
        offsetNode.height = Float.NaN
        offsetNode.elevation = Float.NaN
        offsetNode.isDirty = true
        offsetNode.size = size
        val alignment = this.alignment
        offsetNode.alignment = alignment
        val view = BlendModeNames.requireView(offsetNode)
        val density = NodeUtils.requireLayoutNode(offsetNode).density
        if (offsetNode.attachedInstance != null) {
            // The width term holds only when the old width was not NaN and alignment is not ready,
            // because the new width is always NaN; an old width of 10 with an unready alignment,
            // for example, triggers a layout pass.
            val key = MagnifierSupport.magnifierPositionKey
            // Layout is only invalidated when one of the previous settings differs
            if ((!Float.NaN.isNaN() || !oldWidth.isNaN()) && Float.NaN != oldWidth && !alignment.isReady()
                || 9205357640488583168L != oldPacked || !Dp.areEqual(Float.NaN, oldHeight)
                || !Dp.areEqual(Float.NaN, oldElevation) || true != oldSpecified
                || true != oldDirty || !alignment.equals(oldAlignment) || !view.equals(oldView)
                || !ComposeParcelUtils.nullSafeEquals(density, oldDensity)
            ) {
                offsetNode.invalidateLayout()
            }
        }
        offsetNode.invalidateDraw()
    }
}
