package unnamed

/**
 * The type-constructor equivalence LocationHelper.areEquivalent compares two callables' signatures
 * with: equal constructors match, and so do the constructors of type parameters that are
 * equivalent once [first] and [second] are taken as the same owner.
 */
class EquivalenceCallback(
    @JvmField val first: CallableDecl,
    @JvmField val second: CallableDecl,
    @JvmField val allowCopies: Boolean,
) : ElementEquivalence {

    override fun areEquivalent(first: Any?, second: Any?): Boolean {
        if (first == second) return true
        val firstParam = (first as? TypeConstructorRef)?.classifierNode() as? TypeParamDecl ?: return false
        val secondParam = (second as? TypeConstructorRef)?.classifierNode() as? TypeParamDecl ?: return false
        return LocationHelper.TYPE_CHECKER.typeParamsEquivalent(firstParam, secondParam, allowCopies) { x, y ->
            x == this.first && y == this.second
        }
    }
}
