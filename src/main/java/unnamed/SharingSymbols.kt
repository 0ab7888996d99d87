package unnamed

/** Markers of shared flows. */
object SharingSymbols {
    /** Stands for "no value": there is no initial value to reset a shared flow to. */
    @JvmField
    val NO_VALUE: Any = object {
        override fun toString(): String = "NO_VALUE"
    }
}
