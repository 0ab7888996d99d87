package unnamed

/** Checks on declarations used by the equivalence test of LocationHelper.areEquivalent. */
object DeclChecks {
    /** A declaration is local when it is declared, directly or further out, inside a function or property. */
    @JvmStatic
    fun isLocal(declaration: DeclRef): Boolean {
        var owner = declaration.containingDeclaration()
        while (owner != null) {
            if (owner is CallableDecl) {
                return true
            }
            owner = owner.containingDeclaration()
        }
        return false
    }
}
