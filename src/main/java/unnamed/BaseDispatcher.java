package unnamed;

/**
 * Common base of the dispatcher handles (the default one, and the empty one that dispatches
 * nowhere).
 */
public abstract class BaseDispatcher {
}
