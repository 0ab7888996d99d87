package unnamed

/**
 * The error of a Play Integrity request whose server answer was not OK or carried no data.
 * Every instance is the same error, like the other error codes.
 */
object InvalidIntegrityResponse : AbstractLogHandler("InvalidIntegrityResponse") {
    override fun toString(): String = "InvalidIntegrityResponse"
}

/**
 * The error of a Play Integrity request that threw: the code is the text describeError made of
 * the exception; two errors are equal when their codes are.
 */
class ErrorCode(val code: String) : AbstractLogHandler(code) {
    override fun equals(other: Any?): Boolean = this === other || (other is ErrorCode && other.code == code)

    override fun hashCode(): Int = code.hashCode()

    override fun toString(): String = "ErrorCode(code=$code)"
}
