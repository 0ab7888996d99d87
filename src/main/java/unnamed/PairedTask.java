/*
 * Releases two locks as one, first and then second.
 */
package unnamed;

public final class PairedTask extends LockBase {
    public final LockBase first;
    public final LockBase second;

    public PairedTask(LockBase first, LockBase second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final void release() {
        LockBase last = this.second;
        try {
            // The finally releases second even when first throws; that exception still propagates
            // unless second's release throws too.
            first.release();
        } finally {
            last.release();
        }
    }
}
