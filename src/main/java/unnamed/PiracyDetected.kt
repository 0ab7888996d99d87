package unnamed

/**
 * Outcome of an installed-apps scan that found at least one flagged app.
 */
data class PiracyDetected(val scanResult: Findings) {
    /** The flagged apps, in the order the package manager listed them. */
    data class Findings(val detected: List<DetectedApp>)

    /** One flagged app: its label, what kind of piracy software it is, and its package. */
    data class DetectedApp(val name: String, val kind: PirateType, val packageName: String)
}
