package unnamed

/**
 * Outcome of an integrity attestation that found at least one problem.
 */
data class IntegrityDetected(val result: Findings) {
    /** The problems found, in the order they were checked. */
    data class Findings(val detected: Set<IntegrityElement>)
}
