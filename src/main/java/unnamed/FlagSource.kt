package unnamed

/** A flag that may be set (true/false) or not known (null). */
interface FlagSource {
    fun flag(): Boolean?
}
