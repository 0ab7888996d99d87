package unnamed;

/**
 * The result of one preview attempt; a failed attempt is a MarkerResult carrying the failure and
 * the attempt count.
 */
public interface PreviewResult {
}
