package unnamed

/**
 * The constructor of an intersection type `A & B & ...`: its supertypes are the intersected types;
 * it names no classifier and cannot be written in source.
 */
class IntersectionConstructorNode(types: Collection<KotlinTypeNode>) : TypeConstructorNode {
    private val intersected: Set<KotlinTypeNode> = LinkedHashSet(types)

    override val parameters: List<ParameterKey> get() = emptyList()
    override val supertypes: Collection<KotlinTypeNode> get() = intersected
    override val classifierName: String? get() = null
    override val isDenotable: Boolean get() = false

    override fun equals(other: Any?): Boolean = other is IntersectionConstructorNode && intersected == other.intersected
    override fun hashCode(): Int = intersected.hashCode()
    override fun toString(): String = intersected.joinToString(" & ", "{", "}")
}

/**
 * Intersects simple types (ValueHolder9.intersectionOf, for the lower and for the upper bounds of
 * its members). Repeats are dropped, and so is a member that another member already has among its
 * supertypes; what is left is the one type, or an intersection type over all of them. The result
 * is nullable only when every member is.
 */
class IntersectionTypes private constructor() {

    fun intersect(types: List<*>): SimpleTypeNode {
        val simple = types.map { it as SimpleTypeNode }
        require(simple.isNotEmpty()) { "Expected some types" }
        val nullable = simple.all { it.isMarkedNullable }
        val distinct = LinkedHashSet<SimpleTypeNode>()
        for (type in simple) {
            distinct.add(if (nullable) type else type.makeNullableAsSpecified(false))
        }
        val kept = distinct.filter { candidate ->
            distinct.none { other -> other !== candidate && hasSupertype(other, candidate, HashSet()) }
        }
        val result = if (kept.size == 1) kept[0] else SimpleTypeImpl(IntersectionConstructorNode(kept))
        return result.makeNullableAsSpecified(nullable)
    }

    /** Whether [supertype] is among the declared supertypes of [type], directly or further up. */
    private fun hasSupertype(type: KotlinTypeNode, supertype: SimpleTypeNode, seen: MutableSet<TypeConstructorNode>): Boolean {
        if (!seen.add(type.constructor)) return false
        for (parent in type.constructor.supertypes) {
            val unwrapped = parent.unwrap()
            val simple = if (unwrapped is FlexibleNode) unwrapped.lowerBound else unwrapped as SimpleTypeNode
            if (simple.makeNullableAsSpecified(false) == supertype.makeNullableAsSpecified(false)) return true
            if (hasSupertype(simple, supertype, seen)) return true
        }
        return false
    }

    companion object {
        @JvmField
        val INSTANCE = IntersectionTypes()
    }
}

/** Builds flexible types `lower..upper` of the model in TypeNodes.kt. */
object FlexibleTypes {
    /** The flexible type between the bounds; equal bounds give that one type. */
    @JvmStatic
    fun create(lowerBound: SimpleTypeNode, upperBound: SimpleTypeNode): UnwrappedNode =
        if (lowerBound == upperBound) lowerBound else FlexibleNode(lowerBound, upperBound)
}
