/*
 * Combines two SentinelHolders so that one reset call resets the first and then the second.
 */
package unnamed;

public final class PairedCloseable extends SentinelHolder {
    public final SentinelHolder first;
    public final SentinelHolder second;

    public PairedCloseable(SentinelHolder sentinelHolder, SentinelHolder sentinelHolder2) {
        this.first = sentinelHolder;
        this.second = sentinelHolder2;
    }

    @Override
    public final void reset() {
        SentinelHolder receiver = this.second;
        // The finally block makes the second reset run even when the first throws; if both throw,
        // the second exception replaces the first.
        try {
            this.first.reset();
        } finally {
            receiver.reset();
        }
    }
}
