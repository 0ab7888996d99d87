package unnamed

/** A declaration (class, callable, type parameter, package) as the equivalence checks see it. */
interface DeclRef {
    /** The declaration this one is declared in; null for a package. */
    fun containingDeclaration(): DeclRef?
}
