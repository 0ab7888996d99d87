package unnamed

/** The checks of request requestId that were enabled and failed, in pages. */
data class PageLoadResult(override val requestId: Int, val pages: PageList) : PageEvent
