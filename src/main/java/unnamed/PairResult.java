package unnamed;

/** The two parts of a loaded DeferredPair value. */
public final class PairResult {
    public final Object first;
    public final Object second;

    public PairResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
