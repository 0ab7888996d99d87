/*
 * Holds one fixed set of graphics-layer parameters and pushes them into a GraphicsLayerNode. The
 * parameters are scale, alpha, translation, rotation, shadow, camera distance, origin, shape and
 * clip, shadow colors, compositing, blend mode, color filter and outsets. createNode builds a
 * fresh node from these values and gives it a callback. updateNode overwrites an existing node
 * with the same values and, only while that node is attached, asks the node's coordinator chain to
 * invalidate using the callback the node already holds. equals and hashCode cover all constructor
 * fields, so two elements built from identical parameters compare equal and hash alike, and
 * toString renders each field in readable form.
 */
package unnamed

/**
 * Every field is a read-only constructor value. The element does no work of its own beyond copying
 * these values into a node and comparing or printing them.
 */
internal class GraphicsLayerElement(
    val scaleX: Float,
    val scaleY: Float,
    val alpha: Float,
    val translationX: Float,
    val translationY: Float,
    val shadowElevation: Float,
    val rotationX: Float,
    val rotationY: Float,
    val rotationZ: Float,
    val cameraDistance: Float,
    val transformOrigin: Long,
    val shape: Dispatcher3,
    val clip: Boolean,
    val ambientShadowColor: Long,
    val spotShadowColor: Long,
    val compositingStrategy: Int,
    val blendMode: Int,
    val colorFilter: BlendModeColorFilter?,
    val outsets: Outsets,
) : ModifierNodeElement2<ModifierNode>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    /**
     * Inside apply, the receiver is the new node, so every field is copied onto it, and
     * SwitchLambda2 receives the node itself rather than the element. The callback is set only
     * here: later updates reuse it.
     */
    override fun createNode(): ModifierNode =
        GraphicsLayerNode().apply {
            scaleX = this@GraphicsLayerElement.scaleX
            scaleY = this@GraphicsLayerElement.scaleY
            alpha = this@GraphicsLayerElement.alpha
            translationX = this@GraphicsLayerElement.translationX
            translationY = this@GraphicsLayerElement.translationY
            shadowElevation = this@GraphicsLayerElement.shadowElevation
            rotationX = this@GraphicsLayerElement.rotationX
            rotationY = this@GraphicsLayerElement.rotationY
            rotationZ = this@GraphicsLayerElement.rotationZ
            cameraDistance = this@GraphicsLayerElement.cameraDistance
            transformOrigin = this@GraphicsLayerElement.transformOrigin
            shape = this@GraphicsLayerElement.shape
            clip = this@GraphicsLayerElement.clip
            ambientShadowColor = this@GraphicsLayerElement.ambientShadowColor
            spotShadowColor = this@GraphicsLayerElement.spotShadowColor
            compositingStrategy = this@GraphicsLayerElement.compositingStrategy
            blendMode = this@GraphicsLayerElement.blendMode
            colorFilter = this@GraphicsLayerElement.colorFilter
            outsets = this@GraphicsLayerElement.outsets
            callback = SwitchLambda2(this, 11)
        }

    /**
     * The cast throws ClassCastException for any node that is not a GraphicsLayerNode. The node's
     * callback is never replaced here; only the nineteen parameter fields are overwritten.
     */
    override fun updateNode(node: ModifierNode) {
        (node as GraphicsLayerNode).apply {
            scaleX = this@GraphicsLayerElement.scaleX
            scaleY = this@GraphicsLayerElement.scaleY
            alpha = this@GraphicsLayerElement.alpha
            translationX = this@GraphicsLayerElement.translationX
            translationY = this@GraphicsLayerElement.translationY
            shadowElevation = this@GraphicsLayerElement.shadowElevation
            rotationX = this@GraphicsLayerElement.rotationX
            rotationY = this@GraphicsLayerElement.rotationY
            rotationZ = this@GraphicsLayerElement.rotationZ
            cameraDistance = this@GraphicsLayerElement.cameraDistance
            transformOrigin = this@GraphicsLayerElement.transformOrigin
            shape = this@GraphicsLayerElement.shape
            clip = this@GraphicsLayerElement.clip
            ambientShadowColor = this@GraphicsLayerElement.ambientShadowColor
            spotShadowColor = this@GraphicsLayerElement.spotShadowColor
            compositingStrategy = this@GraphicsLayerElement.compositingStrategy
            blendMode = this@GraphicsLayerElement.blendMode
            colorFilter = this@GraphicsLayerElement.colorFilter
            outsets = this@GraphicsLayerElement.outsets
            // The node's stored callback is captured and passed as the invalidation target, so the
            // chain redraws through the same callback that createNode installed.
            val callback = callback
            // A detached node gets only the new values. If the coordinator has no chain, the safe
            // call skips invalidation silently.
            if (node.isAttached) coordinatorOf(this, 2).chain?.invalidateChild(callback, true)
        }
    }

    override fun hashCode(): Int {
        // Floats are hashed by their bit pattern, which matches the compareTo-based equality in
        // equals. For example, 0.0f and -0.0f hash differently and also compare unequal, while two
        // NaN values hash the same and compare equal.
        var result = scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        result = 31 * result + shadowElevation.hashCode()
        result = 31 * result + rotationX.hashCode()
        result = 31 * result + rotationY.hashCode()
        result = 31 * result + rotationZ.hashCode()
        result = 31 * result + cameraDistance.hashCode()
        result = 31 * result + transformOrigin.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result // renderEffect is always null
        result = 31 * result + ambientShadowColor.hashCode()
        result = 31 * result + spotShadowColor.hashCode()
        // compositingStrategy and blendMode are plain Ints, so they are added directly without
        // hashCode().
        result = 31 * result + compositingStrategy
        result = 31 * result + blendMode
        // A null color filter contributes 0 to the hash.
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return 31 * result + outsets.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphicsLayerElement) return false
        // compareTo(...) == 0 is used instead of == on Floats. It treats NaN as equal to itself
        // and -0.0f as different from 0.0f, keeping equals consistent with hashCode. For example,
        // two elements with alpha = NaN are equal here.
        return scaleX.compareTo(other.scaleX) == 0 &&
                scaleY.compareTo(other.scaleY) == 0 &&
                alpha.compareTo(other.alpha) == 0 &&
                translationX.compareTo(other.translationX) == 0 &&
                translationY.compareTo(other.translationY) == 0 &&
                shadowElevation.compareTo(other.shadowElevation) == 0 &&
                rotationX.compareTo(other.rotationX) == 0 &&
                rotationY.compareTo(other.rotationY) == 0 &&
                rotationZ.compareTo(other.rotationZ) == 0 &&
                cameraDistance.compareTo(other.cameraDistance) == 0 &&
                transformOrigin == other.transformOrigin &&
                shape == other.shape &&
                clip == other.clip &&
                ambientShadowColor == other.ambientShadowColor &&
                spotShadowColor == other.spotShadowColor &&
                compositingStrategy == other.compositingStrategy &&
                blendMode == other.blendMode &&
                colorFilter == other.colorFilter &&
                outsets == other.outsets
    }

    override fun toString(): String {
        // The Long fields are formatted through helper conversions instead of being printed as raw
        // numbers. The compositing strategy is wrapped around its raw Int, and renderEffect is
        // always printed as the literal null.
        val transformOriginString = transformOrigin.toTransformOriginString()
        val ambientShadowColorString = ambientShadowColor.toColorString()
        val spotShadowColorString = spotShadowColor.toColorString()
        val compositingStrategyString = "CompositingStrategy(value=$compositingStrategy)"
        val blendModeString = blendModeToString(blendMode)
        return "GraphicsLayerElement(" +
                "scaleX=$scaleX, " +
                "scaleY=$scaleY, " +
                "alpha=$alpha, " +
                "translationX=$translationX, " +
                "translationY=$translationY, " +
                "shadowElevation=$shadowElevation, " +
                "rotationX=$rotationX, " +
                "rotationY=$rotationY, " +
                "rotationZ=$rotationZ, " +
                "cameraDistance=$cameraDistance, " +
                "transformOrigin=$transformOriginString, " +
                "shape=$shape, " +
                "clip=$clip, " +
                "renderEffect=null, " +
                "ambientShadowColor=$ambientShadowColorString, " +
                "spotShadowColor=$spotShadowColorString, " +
                "compositingStrategy=$compositingStrategyString, " +
                "blendMode=$blendModeString, " +
                "colorFilter=${colorFilter}, " +
                "outsets=$outsets)"
    }
}
