package unnamed

/**
 * The fixed supertype policies: NONE stops the walk at a node (the walks test for it and never
 * call it), LOWER_IF_FLEXIBLE and UPPER_IF_FLEXIBLE take the lower or the upper bound of each
 * supertype.
 */
object SupertypePolicies {
    @JvmField
    val NONE: SupertypePolicy = object : SupertypePolicy() {
        override fun transformType(state: SubtypeState, type: TypeModel): SimpleTypeModel =
            throw UnsupportedOperationException("The NONE policy does not walk on")
    }

    @JvmField
    val LOWER_IF_FLEXIBLE: SupertypePolicy = object : SupertypePolicy() {
        override fun transformType(state: SubtypeState, type: TypeModel): SimpleTypeModel =
            state.typeOps.lowerBoundOf(type)
    }

    @JvmField
    val UPPER_IF_FLEXIBLE: SupertypePolicy = object : SupertypePolicy() {
        override fun transformType(state: SubtypeState, type: TypeModel): SimpleTypeModel =
            state.typeOps.upperBoundOf(type)
    }
}
