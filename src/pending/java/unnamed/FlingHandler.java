package unnamed;

/**
 * The fling behaviour a scrollable node is given: what carries on the scroll once the pointer
 * lets go with some velocity. Nodes keep it and compare it with equals.
 */
public interface FlingHandler {
}
