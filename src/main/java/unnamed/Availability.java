package unnamed;

/**
 * The outcome of an availability check: AvailableResult or FailedResult.
 */
public interface Availability {
}
