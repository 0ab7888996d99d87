package unnamed;

/**
 * Small shared state object. The app keeps one as its flag state (enabled is switched on by a
 * config snapshot that meets the minimum build); a decode job keeps one to check it is not used
 * after release; a lazy list keeps one over its page feed, item sequence and key logger.
 */
public class ValueSource {
    public volatile boolean enabled;

    public volatile boolean released;

    public final Object pageFeed;

    public final LazyValueSequence sequence;

    public final Logger2 keys;

    public ValueSource() {
        this(null, null, null);
    }

    public ValueSource(Object pageFeed, LazyValueSequence sequence, Logger2 keys) {
        this.pageFeed = pageFeed;
        this.sequence = sequence;
        this.keys = keys;
    }

    // Throws once the owner has been released.
    public void verify() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
