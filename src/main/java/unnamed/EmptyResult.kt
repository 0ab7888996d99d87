package unnamed

/** The result that stands for "nothing there": no state could be read or built. */
object EmptyResult {
    override fun toString(): String = "EmptyResult"
}
