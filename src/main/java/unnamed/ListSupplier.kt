package unnamed

/** Makes a new, empty list each time it is asked. */
interface ListSupplier {
    fun createList(): Any
}
