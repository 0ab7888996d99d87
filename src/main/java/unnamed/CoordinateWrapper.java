package unnamed;

/**
 * A scrollable modifier node as its scroll blocks see it (FetchTimestampLambda states 0 to 3):
 * ticker is the node's scroll logic, which runs semantics scrolls, key scrolls and the settling
 * fling after a drag.
 */
public final class CoordinateWrapper {
    public final ScrollableNode ticker;

    public CoordinateWrapper(ScrollableNode ticker) {
        this.ticker = ticker;
    }
}
