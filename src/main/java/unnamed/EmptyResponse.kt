package unnamed

/** What a response mapper gives for a response without a body (nothing to restore). */
object EmptyResponse {
    override fun toString(): String = "EmptyResponse"
}
