package unnamed

/** An entry kept in a list sorted by its location in the slot table. */
interface LocatedEntry {
    val location: Int
}
