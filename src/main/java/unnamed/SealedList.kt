package unnamed

import java.util.Collections

/** Read-only lists taken from arrays. */
object SealedList {
    /** An unmodifiable list of the first count elements of array; an empty list when count is 0. */
    @JvmStatic
    fun fromArray(count: Int, array: Array<*>): List<Any?> {
        if (count == 0) {
            return Collections.emptyList()
        }
        return Collections.unmodifiableList(array.copyOf(count).asList())
    }
}
