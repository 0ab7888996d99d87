package unnamed

// The operations ValueHolder9's type system kind calls as TypeOps.x(...), over the concrete type
// model in TypeNodes.kt (simple, flexible, definitely-not-null and captured types).

private val INTEGER_NAMES = setOf("kotlin.Byte", "kotlin.Short", "kotlin.Int", "kotlin.Long")
private val NUMBER_NAMES = INTEGER_NAMES + setOf("kotlin.Float", "kotlin.Double", "kotlin.Number")

private fun node(type: TypeModel): KotlinTypeNode = type as KotlinTypeNode

private fun nameOf(constructor: TypeConstructorModel?): String? = (constructor as? TypeConstructorNode)?.classifierName

/** A type argument list applied to a constructor's parameters. */
class ArgumentSubstitution(@JvmField val map: Map<ParameterKey, TypeArgumentNode>) : SubstitutionKey {
    /** [type] with the parameters of the map replaced by their arguments. */
    fun substitute(type: KotlinTypeNode): KotlinTypeNode {
        return when (val t = type.unwrap()) {
            is FlexibleNode -> FlexibleNode(substitute(t.lowerBound) as SimpleTypeNode, substitute(t.upperBound) as SimpleTypeNode)
            is SimpleTypeImpl -> {
                val param = (t.constructor as? ParameterConstructor)?.parameter
                val replacement = if (param != null) map[param] else null
                when {
                    replacement != null && !replacement.isStar ->
                        (replacement.type.unwrap() as? SimpleTypeNode)?.let {
                            if (t.isMarkedNullable) it.makeNullableAsSpecified(true) else it
                        } ?: replacement.type
                    t is CapturedNode || t.arguments.isEmpty() -> t
                    else -> SimpleTypeImpl(
                        t.constructor,
                        t.arguments.map { if (it.isStar) it else TypeArgumentNode(substitute(it.type), it.variance) },
                        t.isMarkedNullable,
                    )
                }
            }
            else -> t
        }
    }
}

/** The constructor of a type parameter used as a type (T in `List<T>`). */
class ParameterConstructor(@JvmField val parameter: TypeParameterNode) : TypeConstructorNode {
    override val parameters: List<ParameterKey> get() = emptyList()
    override val supertypes: Collection<KotlinTypeNode> get() = parameter.upperBounds
    override val classifierName: String? get() = null
    override fun toString(): String = parameter.name
}

fun TypeOps.Companion.normalize(type: TypeModel): TypeModel = node(type).unwrap()

fun TypeOps.Companion.isTypeVariable(type: TypeModel): Boolean =
    node(type).constructor.isTypeVariable && node(type).unwrap() is SimpleTypeNode

fun TypeOps.Companion.isSameConstructor(first: TypeConstructorModel, second: TypeConstructorModel): Boolean = first == second

fun TypeOps.Companion.asFlexible(type: TypeModel): FlexibleNode? = node(type).unwrap() as? FlexibleNode

fun TypeOps.Companion.asSimple(type: TypeModel): SimpleTypeNode? = node(type).unwrap() as? SimpleTypeNode

fun TypeOps.Companion.constructorOf(type: TypeModel): TypeConstructorModel = node(type).constructor

fun TypeOps.Companion.upperBoundOf(type: FlexibleKey): SimpleTypeNode? = (type as FlexibleNode).upperBound

fun TypeOps.Companion.lowerBoundOf(type: FlexibleKey): SimpleTypeNode? = (type as FlexibleNode).lowerBound

fun TypeOps.Companion.isIntegerKind(constructor: TypeConstructorModel?): Boolean = nameOf(constructor) in INTEGER_NAMES

fun TypeOps.Companion.isNumberKind(constructor: TypeConstructorModel?): Boolean = nameOf(constructor) in NUMBER_NAMES

fun TypeOps.Companion.isNothingLike(constructor: TypeConstructorModel?): Boolean = nameOf(constructor) == "kotlin.Nothing"

fun TypeOps.Companion.isDynamic(constructor: TypeConstructorModel): Boolean = nameOf(constructor) == "dynamic"

fun TypeOps.Companion.isDenotable(constructor: TypeConstructorModel): Boolean = (constructor as TypeConstructorNode).isDenotable

/** A raw type's constructor: a class with type parameters that is used without arguments (Java raw use). */
fun TypeOps.Companion.isRawType(constructor: TypeConstructorModel): Boolean =
    constructor is RawConstructor

/** A captured star projection (what a raw or `*` argument captures to). */
fun TypeOps.Companion.isRawCapture(constructor: TypeConstructorModel): Boolean =
    constructor is CapturedConstructorNode && constructor.projection.isStar

fun TypeOps.Companion.isMarkedNullable(type: SimpleTypeModel): Boolean = node(type).isMarkedNullable

/** Nullable when marked so or, for a flexible type, when its upper bound is. */
fun TypeOps.Companion.isNullable(type: TypeModel): Boolean {
    val unwrapped = node(type).unwrap()
    return if (unwrapped is FlexibleNode) unwrapped.upperBound.isMarkedNullable else unwrapped.isMarkedNullable
}

fun TypeOps.Companion.argumentCount(type: TypeModel): Int = node(type).arguments.size

fun TypeOps.Companion.getArgumentAt(type: TypeModel, index: Int): ArgumentKey = node(type).arguments[index]

fun TypeOps.Companion.asTypeArgumentList(type: SimpleTypeModel): TypeArgList = type as SimpleTypeNode

/** No module-specific view of types is kept, so a type refines to itself. */
fun TypeOps.Companion.refineType(ops: TypeSystemOperations, type: TypeModel): TypeModel = node(type).unwrap()

fun TypeOps.Companion.projectionOf(type: CapturedTypeRef): ProjectionKey? = (type as CapturedNode).capturedConstructor.projection

fun TypeOps.Companion.declaredTypeOf(type: CapturedTypeRef): TypeModel? = (type as CapturedNode).lowerType

fun TypeOps.Companion.captureStatusOf(type: CapturedTypeRef): CaptureMode? = (type as CapturedNode).captureStatus

fun TypeOps.Companion.isProjectionStable(type: CapturedTypeRef): Boolean = (type as CapturedNode).isProjectionNotNull

fun TypeOps.Companion.asCaptured(ops: TypeSystemOperations, type: SimpleTypeImpl): CapturedTypeRef? = type as? CapturedNode

/** The substitution of a type's arguments for its constructor's parameters, or null without arguments. */
fun TypeOps.Companion.substitutionOf(ops: TypeSystemOperations, type: SimpleTypeModel): SubstitutionKey? {
    val simple = node(type)
    if (simple.arguments.isEmpty()) return null
    val map = HashMap<ParameterKey, TypeArgumentNode>()
    simple.constructor.parameters.forEachIndexed { i, p -> if (i < simple.arguments.size) map[p] = simple.arguments[i] }
    return ArgumentSubstitution(map)
}

/** The direct supertypes of a simple type, with its arguments put in for its constructor's parameters. */
fun TypeOps.Companion.supertypesOf(ops: TypeSystemOperations, type: SimpleTypeModel): Collection<*> {
    val substitution = substitutionOf(ops, type) as ArgumentSubstitution? ?: return node(type).constructor.supertypes
    return node(type).constructor.supertypes.map { substitution.substitute(it) }
}

fun TypeOps.Companion.constructorSupertypes(constructor: TypeConstructorModel): Collection<*> = (constructor as TypeConstructorNode).supertypes

/** Whether an upper bound of the parameter mentions the constructor (e.g. T : Comparable<T>). */
fun TypeOps.Companion.isParameterOf(parameter: ParameterKey, constructor: TypeConstructorModel): Boolean {
    fun mentions(type: KotlinTypeNode): Boolean {
        val t = type.unwrap()
        if (t is FlexibleNode) return mentions(t.lowerBound) || mentions(t.upperBound)
        return t.constructor == constructor || t.arguments.any { !it.isStar && mentions(it.type) }
    }
    return (parameter as TypeParameterNode).upperBounds.any { mentions(it) }
}

/** A star projects as `out`. */
fun TypeOps.Companion.varianceOf(argument: ArgumentKey): TypeVariance? =
    (argument as TypeArgumentNode).let { if (it.isStar) TypeVariance.OUT else it.variance }

fun TypeOps.Companion.isStarProjection(argument: ArgumentKey): Boolean = (argument as TypeArgumentNode).isStar

fun TypeOps.Companion.asTypeArgument(projection: ProjectionKey): ArgumentKey = projection as TypeArgumentNode

/** The type as an invariant argument. */
fun TypeOps.Companion.definitelyNotNull(type: TypeModel): ArgumentKey? = TypeArgumentNode(node(type))

fun TypeOps.Companion.typeOf(ops: TypeSystemOperations, argument: ArgumentKey): TypeModel? = (argument as TypeArgumentNode).type

fun TypeOps.Companion.parameterVariance(parameter: ParameterKey): TypeVariance? = (parameter as TypeParameterNode).variance

fun TypeOps.Companion.parameterCount(constructor: TypeConstructorModel): Int = (constructor as TypeConstructorNode).parameters.size

fun TypeOps.Companion.parameterAt(constructor: TypeConstructorModel, index: Int): ParameterKey =
    (constructor as TypeConstructorNode).parameters[index]

/** A simple type must be one of the model's simple types. */
fun TypeOps.Companion.validate(type: SimpleTypeModel) {
    require(type is SimpleTypeNode) { "Not a simple type: $type" }
}

/** Only captured types can be marked as captured. */
fun TypeOps.Companion.markCaptured(type: SimpleTypeModel) {
    require(type is CapturedNode) { "Not a captured type: $type" }
}

fun TypeOps.Companion.createFlexibleType(ops: TypeSystemOperations, lower: SimpleTypeImpl, upper: SimpleTypeImpl): UnwrappedNode? =
    if (lower == upper) lower else FlexibleNode(lower, upper)

fun TypeOps.Companion.withNullability(type: SimpleTypeModel, nullable: Boolean): SimpleTypeNode =
    (type as SimpleTypeNode).makeNullableAsSpecified(nullable)

fun TypeOps.Companion.isSameType(first: SimpleTypeModel, second: SimpleTypeModel): Boolean = first == second

fun TypeOps.Companion.asWrapped(type: SimpleTypeModel): DefinitelyNotNullNode? = type as? DefinitelyNotNullNode

/** A captured type approximates to the type its projection gives from above (Any? for in and star). */
fun TypeOps.Companion.finalApproximation(type: SimpleTypeModel): SimpleTypeModel? {
    if (type !is CapturedNode) return type
    val projection = type.capturedConstructor.projection
    if (projection.isStar || projection.variance == TypeVariance.IN) return null
    val upper = projection.type.unwrap()
    val simple = if (upper is FlexibleNode) upper.upperBound else upper as SimpleTypeNode
    return if (type.isMarkedNullable) simple.makeNullableAsSpecified(true) else simple
}

/** The constructor of a Java class used raw (without its type arguments). */
class RawConstructor(@JvmField val original: TypeConstructorNode) : TypeConstructorNode by original {
    override fun toString(): String = "raw $original"
}
