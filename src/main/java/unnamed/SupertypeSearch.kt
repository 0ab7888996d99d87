package unnamed

/** Walks over the supertypes of a type for the nullability stage of LocationHelper.checkSubtype. */
object SupertypeSearch {

    /**
     * Whether type or one of its supertypes is a not-null class type. Nullable nodes are not
     * expanded; the others are expanded with policy.
     */
    @JvmStatic
    fun anySupertype(state: SubtypeState, type: SimpleTypeModel, policy: SupertypePolicy): Boolean {
        val ops = state.typeOps
        if (isNotNullClassType(ops, type)) {
            return true
        }
        state.initialize()
        val stack = state.supertypesDeque!!
        val visited = state.supertypesSet!!
        stack.push(type)
        while (!stack.isEmpty()) {
            val current = stack.pop()
            if (!visited.add(current) || ops.isMarkedNullable(current)) {
                continue
            }
            for (supertype in ops.supertypesOf(ops.simpleConstructorOf(current))) {
                val next = policy.transformType(state, supertype)
                if (isNotNullClassType(ops, next)) {
                    state.clear()
                    return true
                }
                stack.add(next)
            }
        }
        state.clear()
        return false
    }

    /**
     * Whether a walk that reached type may end there for the wanted constructor: Nothing ends every
     * walk, a nullable type ends none, and otherwise the constructors must be the same.
     */
    @JvmStatic
    fun hasConstructor(state: SubtypeState, type: SimpleTypeModel, constructor: TypeConstructorModel): Boolean {
        val ops = state.typeOps
        val own = ops.simpleConstructorOf(type)
        if (ops.isNothingConstructor(own)) {
            return true
        }
        if (ops.isMarkedNullable(type)) {
            return false
        }
        return ops.sameConstructors(own, constructor)
    }

    private fun isNotNullClassType(ops: TypeOps, type: SimpleTypeModel): Boolean =
        ops.isClassType(type) && !ops.isMarkedNullable(type)
}
