package unnamed

/**
 * Raises IllegalStateException for states the code cannot go on from. The two-argument forms append
 * the offending value to the message.
 */
object StateErrors {
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun raise(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(state: Any?, message: String): Nothing = throw IllegalStateException(message + state)
}
