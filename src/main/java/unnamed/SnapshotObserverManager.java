package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Base of the managers that record which state objects a snapshot flow read (ConnectionFailedAdapter
 * kind 6 holds one and runs each read through runAndWatch): SingleSubscriptionFlowManager for one
 * subscription, SubscriptionManager once a second subscription comes in.
 */
public abstract class SnapshotObserverManager {
    public final byte kind;

    public SnapshotObserverManager(byte kind) {
        this.kind = kind;
    }

    /** The read observer that records the reads made for this subscription. */
    public abstract Function1 getOrCreate(ValueConverter3 subscription);

    /** The subscription is about to read again: what it read before is dropped. */
    public abstract void onChanged(ValueConverter3 subscription);

    /** Makes the reads recorded since the last flush the ones changes are checked against. */
    public abstract void flush();

    /** Stops watching the channel's subscription. */
    public abstract void release(Channel channel);

    /** Disposes of the manager: its apply observer is removed and all reads are dropped. */
    public abstract void reset();
}
