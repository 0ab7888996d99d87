package unnamed

/**
 * A finding of the device integrity attestation.
 */
enum class IntegrityElement {
    ROOTED,
    HOOKED,
    TAMPERED,
    DEBUGGABLE,
}
