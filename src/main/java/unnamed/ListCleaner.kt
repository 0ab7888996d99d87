package unnamed

/** Empties a list in place. */
interface ListCleaner {
    fun clearList(list: ClearableList)
}
