package unnamed

/**
 * The concrete type model behind ValueHolder9's type system operations: a type is either a
 * [SimpleTypeNode] (constructor, arguments, nullability) or a [FlexibleNode] (lower..upper).
 */
abstract class KotlinTypeNode : TypeModel {
    abstract val constructor: TypeConstructorNode
    abstract val arguments: List<TypeArgumentNode>
    abstract val isMarkedNullable: Boolean

    /** The type without wrappers: a simple or a flexible type. */
    abstract fun unwrap(): UnwrappedNode
}

/** A type that is simple or flexible, with nothing wrapped around it. */
abstract class UnwrappedNode : KotlinTypeNode() {
    override fun unwrap(): UnwrappedNode = this
}

/** A simple type; it serves as its own argument list. */
abstract class SimpleTypeNode : UnwrappedNode(), SimpleTypeModel, TypeArgList {
    abstract fun makeNullableAsSpecified(nullable: Boolean): SimpleTypeNode

    override fun toString(): String {
        val args = if (arguments.isEmpty()) "" else arguments.joinToString(", ", "<", ">")
        return constructor.toString() + args + if (isMarkedNullable) "?" else ""
    }
}

/** A plain simple type. */
open class SimpleTypeImpl(
    override val constructor: TypeConstructorNode,
    override val arguments: List<TypeArgumentNode> = emptyList(),
    override val isMarkedNullable: Boolean = false,
) : SimpleTypeNode() {
    override fun makeNullableAsSpecified(nullable: Boolean): SimpleTypeNode =
        if (nullable == isMarkedNullable) this else SimpleTypeImpl(constructor, arguments, nullable)

    override fun equals(other: Any?): Boolean =
        other is SimpleTypeImpl && other.javaClass == javaClass && constructor == other.constructor &&
            arguments == other.arguments && isMarkedNullable == other.isMarkedNullable

    override fun hashCode(): Int = (constructor.hashCode() * 31 + arguments.hashCode()) * 31 + isMarkedNullable.hashCode()
}

/** A type `T & Any`: [original] made definitely not null. */
class DefinitelyNotNullNode(@JvmField val original: SimpleTypeImpl) : SimpleTypeNode() {
    override val constructor: TypeConstructorNode get() = original.constructor
    override val arguments: List<TypeArgumentNode> get() = original.arguments
    override val isMarkedNullable: Boolean get() = false
    override fun makeNullableAsSpecified(nullable: Boolean): SimpleTypeNode =
        if (nullable) original.makeNullableAsSpecified(true) else this
    override fun toString(): String = "$original & Any"
}

/** A flexible type lowerBound..upperBound; it answers as its lower bound. */
open class FlexibleNode(@JvmField val lowerBound: SimpleTypeNode, @JvmField val upperBound: SimpleTypeNode) :
    UnwrappedNode(), FlexibleKey {
    override val constructor: TypeConstructorNode get() = lowerBound.constructor
    override val arguments: List<TypeArgumentNode> get() = lowerBound.arguments
    override val isMarkedNullable: Boolean get() = lowerBound.isMarkedNullable
    override fun equals(other: Any?): Boolean =
        other is FlexibleNode && lowerBound == other.lowerBound && upperBound == other.upperBound
    override fun hashCode(): Int = lowerBound.hashCode() * 31 + upperBound.hashCode()
    override fun toString(): String = "($lowerBound..$upperBound)"
}

/** The base every flexible type has. */
typealias FlexibleBase = FlexibleNode

/** The constructor of a type: its parameters, its direct supertypes and its classifier's name. */
interface TypeConstructorNode : TypeConstructorModel {
    val parameters: List<ParameterKey>
    val supertypes: Collection<KotlinTypeNode>

    /** The fully qualified name of the classifier (e.g. "kotlin.Int"), or null (intersection, variable...). */
    val classifierName: String?
    val isDenotable: Boolean get() = true
    val isTypeVariable: Boolean get() = false
}

/** A type parameter of a constructor. */
class TypeParameterNode(
    @JvmField val name: String,
    @JvmField val variance: TypeVariance,
    @JvmField val upperBounds: List<KotlinTypeNode>,
) : ParameterKey {
    override fun toString(): String = name
}

/** A type argument (and a constructor's projection): a type with its variance, or a star. */
class TypeArgumentNode(
    @JvmField val type: KotlinTypeNode,
    @JvmField val variance: TypeVariance = TypeVariance.INV,
    @JvmField val isStar: Boolean = false,
) : ArgumentKey, ProjectionKey {
    override fun equals(other: Any?): Boolean =
        other is TypeArgumentNode && type == other.type && variance == other.variance && isStar == other.isStar
    override fun hashCode(): Int = (type.hashCode() * 31 + variance.hashCode()) * 31 + isStar.hashCode()
    override fun toString(): String = if (isStar) "*" else when (variance) {
        TypeVariance.IN -> "in $type"
        TypeVariance.OUT -> "out $type"
        TypeVariance.INV -> type.toString()
    }
}

/** The constructor of a captured type: the projection it captured, and that projection's supertypes. */
class CapturedConstructorNode(@JvmField val projection: TypeArgumentNode) : TypeConstructorNode {
    override val parameters: List<ParameterKey> get() = emptyList()
    override val supertypes: Collection<KotlinTypeNode>
        get() = if (projection.variance == TypeVariance.OUT && !projection.isStar) listOf(projection.type) else emptyList()
    override val classifierName: String? get() = null
    override val isDenotable: Boolean get() = false
    override fun toString(): String = "Captured($projection)"
}

/** A captured type: [lowerType] is the type an `in` projection gives, null otherwise. */
class CapturedNode @JvmOverloads constructor(
    @JvmField val captureStatus: CaptureMode,
    @JvmField val capturedConstructor: CapturedConstructorNode,
    @JvmField val lowerType: UnwrappedNode?,
    isMarkedNullable: Boolean = false,
    @JvmField val isProjectionNotNull: Boolean = false,
) : SimpleTypeImpl(capturedConstructor, emptyList(), isMarkedNullable), CapturedTypeRef {
    override fun makeNullableAsSpecified(nullable: Boolean): SimpleTypeNode =
        if (nullable == isMarkedNullable) this else CapturedNode(captureStatus, capturedConstructor, lowerType, nullable, isProjectionNotNull)
}
