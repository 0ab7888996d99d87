/*
 * Modifier element that carries a pre-IME handler and a key handler into a KeyInterceptor node,
 * setting both on create and again on update.
 */
package unnamed

private class FunctionPairElement(
    private val preImeHandler: ((KeyEventWrapper) -> Boolean)?,
    private val keyHandler: ((KeyEventWrapper) -> Boolean)?,
) : ModifierNodeElement2<KeyInterceptor>() {
    override fun create() =
        KeyInterceptor().also {
            it.preImeHandler = preImeHandler
            it.keyHandler = keyHandler
        }

    override fun update(node: KeyInterceptor) {
        node.preImeHandler = preImeHandler
        node.keyHandler = keyHandler
    }

    override fun hashCode(): Int {
        // A null handler hashes to 0.
        var result = preImeHandler.hashCode()
        result = 31 * result + keyHandler.hashCode()
        return result
    }

    /**
     * Handlers are compared by reference, so two elements holding different lambda instances are
     * unequal even if the lambdas have the same code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionPairElement) return false

        if (preImeHandler !== other.preImeHandler) return false
        if (keyHandler !== other.keyHandler) return false

        return true
    }
}
