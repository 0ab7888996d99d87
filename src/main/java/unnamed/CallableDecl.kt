package unnamed

/** A function or property declaration. */
interface CallableDecl : DeclRef {
    val name: DeclName

    /** Where it was declared (its source file or class file), or null when unknown. */
    fun sourceElement(): SourceElementRef?
}
