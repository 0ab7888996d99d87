package unnamed

/** Every enabled check of request requestId passed. */
data class PageLoadEmpty(override val requestId: Int) : PageEvent
