package unnamed

/**
 * Copies of collections that the caller may change freely.
 */
object ListCopies {
    @JvmStatic
    fun <T> copyOf(elements: Collection<T>): ArrayList<T> = ArrayList(elements)
}
