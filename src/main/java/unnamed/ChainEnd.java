package unnamed;

/**
 * The end-of-chain marker of the persistent ordered set: the previous link of its first element and
 * the next link of its last element. Compared by identity.
 */
public final class ChainEnd {
    public static final ChainEnd MODE_DIRECTORY = new ChainEnd();

    private ChainEnd() {
    }

    @Override
    public final String toString() {
        return "EndOfChain";
    }
}
