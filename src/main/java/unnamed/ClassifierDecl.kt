package unnamed

/** A declaration that names a type: a class or a type parameter. */
interface ClassifierDecl : DeclRef {
    /** The constructor node of the type it declares. */
    fun typeConstructor(): TypeConstructorRef
}
