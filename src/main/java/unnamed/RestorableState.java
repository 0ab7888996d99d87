package unnamed;

/**
 * Outcome of a backup restore: either nothing was restored or a restored state with its summary.
 */
public interface RestorableState {
}
