package unnamed

/** Why a type was captured: for a subtype check, for constraint incorporation, or from an expression. */
enum class CaptureMode {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION,
}
