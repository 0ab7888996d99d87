package unnamed

/** The flags of the failed checks. */
data class PageList(val items: List<IntegrityFlag>) {
    val size: Int get() = items.size
}
