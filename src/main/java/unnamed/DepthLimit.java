package unnamed;

/** How many stack frames of the caller a log statement attaches (-1 would mean all of them). */
public enum DepthLimit {
    SMALL(10);

    public final int maxDepth;

    DepthLimit(int maxDepth) {
        this.maxDepth = maxDepth;
    }
}
