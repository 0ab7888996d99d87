package unnamed

/**
 * The settings and helpers of one type check over ValueHolder9's type system: whether error and
 * stub types equal anything, whether type variables may be met, the type operations, and how
 * types are refined and prepared before they are compared.
 */
class TypeCheckerState(
    @JvmField val errorTypesEqualAnything: Boolean,
    @JvmField val stubTypesEqualAnything: Boolean,
    @JvmField val allowTypeVariables: Boolean,
    @JvmField val typeSystem: TypeSystemOperations,
    @JvmField val refiner: SubtypeState.Refiner,
    @JvmField val preparator: SubtypeState.Preparator,
)

/** Prepares a type for comparison: the concrete model's types are compared unwrapped. */
class TypePreparation private constructor() : SubtypeState.Preparator {
    override fun prepareType(type: TypeModel): TypeModel = (type as? KotlinTypeNode)?.unwrap() ?: type

    companion object {
        @JvmField
        val INSTANCE = TypePreparation()
    }
}

/** Refines a type for the module that asks; a single module keeps its types as they are. */
class TypeRefinement private constructor() : SubtypeState.Refiner {
    override fun refineType(type: TypeModel): TypeModel = type

    companion object {
        @JvmField
        val INSTANCE = TypeRefinement()
    }
}
