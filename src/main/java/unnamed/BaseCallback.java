package unnamed;

/**
 * Common super-interface of the parser callbacks.
 */
public interface BaseCallback {
}
