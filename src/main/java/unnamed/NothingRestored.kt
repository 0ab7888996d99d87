package unnamed

/** Outcome of a backup restore when the server held no backup: nothing was restored. */
object NothingRestored : RestorableState {
    override fun toString(): String = "NothingRestored"
}
