package unnamed;

/**
 * A marker object compared by identity, such as the states a future's runner slot passes through
 * (done, interrupted). kind tells the markers of one owner apart for debugging.
 */
public final class Sentinel implements Runnable {
    public final byte kind;

    public Sentinel(byte kind) {
        this.kind = kind;
    }

    /** A marker kept in a Runnable slot: running it has nothing to do. */
    @Override
    public void run() {
        return;
    }

    @Override
    public String toString() {
        return "Sentinel(" + this.kind + ")@" + Integer.toHexString(System.identityHashCode(this));
    }
}
