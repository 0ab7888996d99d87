package unnamed

import java.util.ArrayDeque

/**
 * The state of one subtype check: the type operations, how types are prepared and refined before
 * they are compared, whether error types equal anything, the current nesting depth of argument
 * checks, and the deque and set that the supertype walks share. A walk calls initialize, pushes
 * its start, and calls clear when it is done, so the next walk starts empty.
 */
class SubtypeState @JvmOverloads constructor(
    @JvmField val typeOps: TypeOps,
    @JvmField val errorTypesEqualAnything: Boolean = false,
    @JvmField val preparator: Preparator = Preparator { it },
    @JvmField val refiner: Refiner = Refiner { it },
) {
    /** Turns a type into the form that is compared (e.g. with flexible parts resolved). */
    fun interface Preparator {
        fun prepareType(type: TypeModel): TypeModel
    }

    /** Refines a type for the module that asks (identity where there is nothing to refine). */
    fun interface Refiner {
        fun refineType(type: TypeModel): TypeModel
    }

    @JvmField
    var argumentsDepth: Int = 0

    @JvmField
    var supertypesDeque: ArrayDeque<SimpleTypeModel>? = null

    @JvmField
    var supertypesSet: MutableSet<SimpleTypeModel>? = null

    fun initialize() {
        if (supertypesDeque == null) {
            supertypesDeque = ArrayDeque(4)
        }
        if (supertypesSet == null) {
            supertypesSet = HashSet()
        }
    }

    fun clear() {
        supertypesDeque?.clear()
        supertypesSet?.clear()
    }
}
