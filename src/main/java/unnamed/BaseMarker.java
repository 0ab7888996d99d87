package unnamed;

/**
 * Common marker of the scope marker interfaces.
 */
public interface BaseMarker {
}
