package unnamed;

/** Waits for a DeferredPair's value and is told its two parts. */
public interface PairListener {
    void onLoaded(Object first, Object second);
}
