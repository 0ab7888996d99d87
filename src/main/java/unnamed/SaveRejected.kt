package unnamed

/**
 * Result of saving a track draft that the save policy refused (for example too few points): nothing
 * was written.
 */
object SaveRejected {
    override fun toString(): String = "SaveRejected"
}
