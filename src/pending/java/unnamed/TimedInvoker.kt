package unnamed

class TimedInvoker(private val host: TimedHost, private val timeoutMillis: Long) {
    suspend fun run(scope: HasSupertype) {
        // timeoutMillis is passed unchanged inside PackedOffset.
        host.target.invoke(scope, PackedOffset(timeoutMillis))
    }
}
