package unnamed

class TimedInvoker(private val host: ActorHandlerNode, private val timeoutMillis: Long) {
    suspend fun run(scope: HasSupertype) {
        // timeoutMillis is passed unchanged inside PackedOffset.
        @Suppress("UNCHECKED_CAST")
        (host.dispatchHandler as suspend (HasSupertype, PackedOffset) -> Unit).invoke(scope, PackedOffset(timeoutMillis))
    }
}
