package unnamed

/**
 * The node of GraphicsLayerElement: the layer properties the element copies onto it, and the
 * callback that applies them to the layer's state each time the layer is drawn.
 */
class GraphicsLayerNode : ModifierNode() {
    var scaleX: Float = 1.0f
    var scaleY: Float = 1.0f
    var alpha: Float = 1.0f
    var translationX: Float = 0.0f
    var translationY: Float = 0.0f
    var shadowElevation: Float = 0.0f
    var rotationX: Float = 0.0f
    var rotationY: Float = 0.0f
    var rotationZ: Float = 0.0f
    var cameraDistance: Float = 8.0f
    var transformOrigin: Long = 0L
    var shape: Dispatcher3? = null
    var clip: Boolean = false
    var ambientShadowColor: Long = 0L
    var spotShadowColor: Long = 0L
    var compositingStrategy: Int = 0
    var blendMode: Int = 0
    var colorFilter: BlendModeColorFilter? = null
    var outsets: Outsets? = null
    var callback: Function1<Any?, Any?>? = null
}
