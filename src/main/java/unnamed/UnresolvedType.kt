package unnamed

/**
 * A type that could not be resolved (ErrorTypes.createErrorType / createErrorClassifier): a simple
 * type of the model in TypeNodes.kt over the given constructor, remembering why it is an error
 * ([kind]) and the text that names the failure ([formatParams], e.g. the types of an intersection
 * of error types). [memberScope] is the scope its members are looked up in.
 */
open class UnresolvedType(
    constructor: TypeConstructorNode,
    @JvmField val memberScope: Any?,
    @JvmField val kind: ErrorKind,
    arguments: List<*>,
    isMarkedNullable: Boolean,
    vararg formatParams: String,
) : SimpleTypeImpl(constructor, arguments.map { it as TypeArgumentNode }, isMarkedNullable) {
    @JvmField
    val formatParams: Array<out String> = formatParams

    override fun makeNullableAsSpecified(nullable: Boolean): SimpleTypeNode =
        if (nullable == isMarkedNullable) this
        else UnresolvedType(constructor, memberScope, kind, arguments, nullable, *formatParams)

    override fun toString(): String =
        "[Error type: $kind${if (formatParams.isEmpty()) "" else formatParams.joinToString(", ", " (", ")")}]" +
            if (isMarkedNullable) "?" else ""
}
