package unnamed

/**
 * The node of PainterElement: the painter, whether it is sized to the painter's intrinsic size,
 * how it is placed (alignment) and scaled (contentScale), and the alpha and colour filter it is
 * drawn with. needsMeasure is set when the painter's intrinsic size may have changed.
 */
class PainterNode : ModifierNode() {
    lateinit var painter: AnimationNode
    var sizeToIntrinsics: Boolean = false
    lateinit var alignment: TextStyleConfig
    lateinit var contentScale: ContentScale
    var alpha: Float = 1.0f
    var colorFilter: BlendModeColorFilter? = null
    var needsMeasure: Boolean = false
}
