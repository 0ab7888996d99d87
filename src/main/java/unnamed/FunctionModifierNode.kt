package unnamed

/**
 * The node of FunctionModifierElement: holds the element's function, replaced in place when the
 * element is updated.
 */
internal class FunctionModifierNode : ModifierNode() {
    var function: ((Any?) -> Any?)? = null
}
