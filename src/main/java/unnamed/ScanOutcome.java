package unnamed;

/**
 * Outcome of one scan step; ScanFailure is the failed case.
 */
public abstract class ScanOutcome {
}
