package unnamed

/**
 * The outcome of one page load request: PageLoadEmpty when every enabled check passed, otherwise
 * PageLoadResult with the flags that failed.
 */
interface PageEvent {
    val requestId: Int
}
