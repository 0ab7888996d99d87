package unnamed

/** Marker values of a select: its states and the "nothing yet" values of its result and clause parameter. */
object SelectSymbols {
    private class Marker(private val name: String) {
        override fun toString(): String = name
    }

    /** Clauses are still being registered. */
    @JvmField
    val stateReg: Any = Marker("STATE_REG")

    /** A clause was selected. */
    @JvmField
    val stateCompleted: Any = Marker("STATE_COMPLETED")

    /** The select was cancelled. */
    @JvmField
    val stateCancelled: Any = Marker("STATE_CANCELLED")

    /** No result has been stored yet. */
    @JvmField
    val noResult: Any = Marker("NO_RESULT")

    /** A clause that takes no parameter. */
    @JvmField
    val noParam: Any = Marker("PARAM_CLAUSE_0")
}
