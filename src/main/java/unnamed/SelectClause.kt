package unnamed

/**
 * One clause of a select: the object it waits on (value), how it registers with it (onEnter), how
 * the raw result is processed once it is selected (onExit), the parameter handed to the block
 * (afterResumption, or SelectSymbols.noParam), the block run with the result (range), and what
 * makes the cancellation handler (onCancellationFactory). target and index are what the
 * registration left behind to undo it, released by flush.
 */
class SelectClause(
    @JvmField val value: Any?,
    @JvmField val onEnter: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val onExit: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val afterResumption: Any?,
    @JvmField val range: Any?,
    @JvmField val onCancellationFactory: Function3<Any?, Any?, Any?, Any?>?
) {
    @JvmField
    var target: Any? = null

    @JvmField
    var index: Int = -1

    /** Undoes the registration of a clause that was not selected. */
    fun flush() {
        when (val registration = target) {
            is kotlinx.coroutines.DisposableHandle -> registration.dispose()
            is AutoCloseable -> registration.close()
        }
        target = null
        index = -1
    }
}
