package unnamed;

/**
 * Common super-interface of the callback interfaces.
 */
public interface CallbackBase {
}
