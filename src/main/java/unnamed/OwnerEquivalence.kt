package unnamed

/** How the owners of two type parameters are compared when one of them is a member. */
object OwnerEquivalence {
    /** By default only the same owner counts as equivalent. */
    @JvmField
    val DEFAULT: (DeclRef?, DeclRef?) -> Boolean = { first, second -> first == second }
}
