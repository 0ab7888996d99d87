package unnamed

/**
 * The node of an alpha modifier: the opacity (0 transparent .. 1 opaque) its content is drawn
 * with. Values outside that range are clamped.
 */
class AlphaNode(alpha: Float) : ModifierNode() {
    var alpha: Float = alpha.coerceIn(0f, 1f)
        set(value) {
            field = value.coerceIn(0f, 1f)
        }
}
