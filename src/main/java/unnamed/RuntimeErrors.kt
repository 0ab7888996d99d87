package unnamed

/**
 * Raises IllegalStateException for internal states of the composition runtime that must not occur.
 */
object RuntimeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun report(message: String): Nothing =
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")

    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)
}
