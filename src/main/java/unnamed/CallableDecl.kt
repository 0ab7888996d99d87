package unnamed

/** A function or property declaration. */
interface CallableDecl : DeclRef {
    val name: DeclName

    /** Where it was declared (its source file or class file), or null when unknown. */
    fun sourceElement(): SourceElementRef?

    /** True for a property, false for a function. */
    fun isProperty(): Boolean

    /** Its own type parameters, in declaration order. */
    fun typeParameters(): List<TypeParamDecl>

    /** The type constructor of its extension receiver, or null when it has none. */
    fun receiverType(): TypeConstructorRef?

    /** The type constructors of its value parameters, in order. */
    fun valueParameterTypes(): List<TypeConstructorRef>

    /** The type constructor of its result, or null while it is not yet known. */
    fun returnType(): TypeConstructorRef?
}
