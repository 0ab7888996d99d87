package unnamed

/** The subtype check where an integer literal type (e.g. the type of `1`) takes part. */
object IntegerLiteralChecks {

    /**
     * Two literal types are always compatible. A literal sub type passes when the super type's
     * constructor is among the literal's possible types; a literal super type passes when the sub
     * type's constructor is among them or the sub type is an intersection with a literal component.
     * Otherwise the answer is left open (null).
     */
    @JvmStatic
    fun compare(ops: TypeOps, subType: SimpleTypeModel, superType: SimpleTypeModel): Boolean? {
        val subLiteral = ops.isIntegerLiteralType(subType)
        val superLiteral = ops.isIntegerLiteralType(superType)
        if (subLiteral && superLiteral) {
            return true
        }
        if (subLiteral) {
            if (containsConstructor(ops, subType, superType)) {
                return true
            }
        } else if (superLiteral) {
            val subConstructor = ops.simpleConstructorOf(subType)
            if (ops.isIntersectionConstructor(subConstructor)
                && ops.supertypesOf(subConstructor).any { component ->
                    val simple = ops.asSimpleType(component)
                    simple != null && ops.isIntegerLiteralType(simple)
                }) {
                return true
            }
            if (containsConstructor(ops, superType, subType)) {
                return true
            }
        }
        return null
    }

    private fun containsConstructor(ops: TypeOps, literal: SimpleTypeModel, other: SimpleTypeModel): Boolean {
        val wanted = ops.simpleConstructorOf(other)
        return ops.possibleIntegerTypes(literal).any { ops.sameConstructors(ops.constructorOf(it), wanted) }
    }
}
