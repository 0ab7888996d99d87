package unnamed

/** A declaration that may be an `expect` declaration of a multiplatform module. */
interface ExpectableDecl {
    fun isExpect(): Boolean
}
