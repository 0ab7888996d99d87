package unnamed;

/**
 * A node in the nested scroll chain. A scrolling node offers each delta to its parent link first
 * (preScroll) and what is left after its own scroll afterwards (postScroll); offsets are packed
 * as two float bit patterns (x high, y low) and each call returns the part the link consumed.
 */
public interface NestedScrollLink {
    /** The enclosing link of the chain, or null at the top. */
    NestedScrollLink parentLink();

    long preScroll(int source, long available);

    long postScroll(int source, long consumed, long available);
}
