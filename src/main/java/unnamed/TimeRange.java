package unnamed;

/**
 * A bound of a configured time window, as ConfigSnapshot3 keeps its begin and end; it declares no
 * members of its own.
 */
public final class TimeRange {
}
