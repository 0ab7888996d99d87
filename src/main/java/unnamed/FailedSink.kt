package unnamed

/** A collector that has already failed: every value handed to it rethrows [cause]. */
class FailedSink(@JvmField val cause: Throwable) : SuspendTransform {
    override fun transform(value: Any?, continuation: Continuation3<*>?): Any? = throw cause
}
