package unnamed

/**
 * The node of SourceModifierElement: holds the element's source, replaced in place when the
 * element is updated.
 */
internal class SourceModifierNode : ModifierNode() {
    var source: ModifierSource? = null
}
