/*
 * Snapshot-observer manager that allows one subscription at a time and hands it the shared
 * snapshotFunction. The constructor registers an apply observer in the shared Records list and
 * keeps it wrapped in flowSubscriber. flush publishes the pending values, pendingDefault and
 * snapshotCache, to currentValue and pendingSnapshot under lock. release and reset clear them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SingleSubscriptionFlowManager extends SnapshotObserverManager {
    public final Object lock = new Object();

    public final TaskInvoker snapshotFunction;

    public final DatabaseTaskFactory flowSubscriber;

    public ValueConverter3 currentSubscription;

    public Object currentValue;

    public ObjectSet pendingSnapshot;

    public Object pendingDefault;

    public ObjectSet snapshotCache;

    public SingleSubscriptionFlowManager() {
        super((byte) 5);
        this.snapshotFunction = new TaskInvoker(this, (byte) 3);
        Function2Dispatch composeLambda4 = new Function2Dispatch(this, (byte) 14);
        Records.advanceGlobal();
        // registers the observer in the shared list
        synchronized (Records.lock) {
            // CollectionsKt.plus builds a new list, so readers holding the old list see no change.
            Records.applyObservers = CollectionsKt.plus(Records.applyObservers, composeLambda4);
            Unit unit = Unit.INSTANCE;
        }
        // The same observer instance is added to Records.applyObservers and wrapped here.
        this.flowSubscriber = new DatabaseTaskFactory(composeLambda4, (byte) 0);
    }

    @Override
    public final void release(Channel basicJournaledFlow) {
        this.currentSubscription = null;
        this.pendingDefault = null;
        this.snapshotCache = null;
        // Flushing after clearing publishes the cleared state, so currentValue and pendingSnapshot
        // both become null.
        flush();
    }

    @Override
    public final void onChanged(ValueConverter3 primitiveKeysetFormat) {
        // Drops the pending values without publishing them; currentValue and pendingSnapshot keep
        // their last flushed contents.
        this.pendingDefault = null;
        this.snapshotCache = null;
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            this.currentValue = this.pendingDefault;
            if (this.snapshotCache == null) {
                this.pendingSnapshot = null;
            } else {
                // Double buffer: the published set and the cache trade places, and a new ObjectSet
                // is created when there was none to recycle.
                ObjectSet mutableObjectList = this.pendingSnapshot;
                if (mutableObjectList == null) {
                    ObjectSet emptySet = EmptyResultHolder.EMPTY;
                    mutableObjectList = new ObjectSet();
                    this.pendingSnapshot = mutableObjectList;
                }
                this.pendingSnapshot = this.snapshotCache;
                this.snapshotCache = mutableObjectList;
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void reset() {
        // Calls applyCallback on the wrapped observer before clearing. The published fields are
        // cleared under lock, the pending ones outside it.
        this.flowSubscriber.applyCallback();
        this.pendingDefault = null;
        this.snapshotCache = null;
        synchronized (lock) {
            this.currentSubscription = null;
            this.currentValue = null;
            this.pendingSnapshot = null;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final Function1 getOrCreate(ValueConverter3 primitiveKeysetFormat) {
        ValueConverter3 primitiveKeysetFormat2 = this.currentSubscription;
        // A second, different subscription throws. The same one is accepted, and so is any
        // subscription after release or reset clears it.
        if (primitiveKeysetFormat2 != null && !primitiveKeysetFormat2.equals(primitiveKeysetFormat)) {
            Preconditions4.throwIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.currentSubscription = primitiveKeysetFormat;
        return this.snapshotFunction;
    }
}
