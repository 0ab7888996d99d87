/*
 * Maintains a subscriptions multimap through a pending queue. onChanged queues a removal for a
 * scope, and flush applies each queued TypedValue2 as an append of owner under key, or each
 * ForwardingHolder as removal of all entries for its delegate, then empties the queue. getOrCreate
 * lazily makes one Function1 per scope in handlers, and release drops that entry before queuing
 * and flushing. reset empties the queue and handlers and, under lock, the subscriptions.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriptionManager extends SnapshotObserverManager {
    /**
     * Guards subscriptions only; pending and handlers are changed outside it, including the
     * pending.clear in flush.
     */
    public final Object lock = new Object();
    public final MapIteratorContext subscriptions;
    public final ArrayList pending;
    public final MapIteratorContext handlers;
    public final DatabaseTaskFactory flushTask;

    public SubscriptionManager() {
        super((byte) 5);
        this.subscriptions = CoreUtils.newMultiMap();
        this.pending = new ArrayList();
        this.handlers = new MapIteratorContext();
        Function2Dispatch applyObserver = new Function2Dispatch(this, (byte) 10);
        Records.advanceGlobal();
        // The observer is added to Records.applyObservers under Clock.lock. flushTask wraps this
        // observer, and reset runs its callback.
        synchronized (Clock.lock) {
            Records.applyObservers = CollectionUtils.plus(Records.applyObservers, applyObserver);
            Unit unit = Unit.INSTANCE;
        }
        flushTask = new DatabaseTaskFactory(applyObserver, (byte) 0);
    }

    @Override
    public final void release(Channel channel) {
        handlers.remove(channel);
        // release records the channel in handlers, queues it, and applies the queue at once.
        onChanged((ValueConverter3) channel);
        flush();
    }

    @Override
    public final void onChanged(ValueConverter3 scope) {
        ForwardingHolder holder = new ForwardingHolder(scope);
        pending.add(holder);
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            // Size is read once, so the loop covers the items queued before it starts.
            int size = pending.size();
            for (int i = 0; i < size; ++i) {
                PendingOperation operation = (PendingOperation) pending.get(i);
                if (operation instanceof TypedValue2) {
                    CoreUtils.appendToLinkedValues(subscriptions, ((TypedValue2) operation).key, ((TypedValue2) operation).owner);
                } else {
                    if (!(operation instanceof ForwardingHolder)) {
                        // Any other type aborts the flush; the queue is then not cleared, so
                        // earlier items run again on the next flush.
                        throw new NoWhenBranchMatchedException();
                    }

                    CoreUtils.removeAllValues(subscriptions, ((ForwardingHolder) operation).delegate);
                }
            }

            Unit unit = Unit.INSTANCE;
        }

        pending.clear();
    }

    @Override
    public final void reset() {
        flushTask.applyCallback();
        pending.clear();
        handlers.clear();
        synchronized (lock) {
            subscriptions.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final Function1 getOrCreate(ValueConverter3 scope) {
        MapIteratorContext handlers = this.handlers;
        Function1 handler = (Function1) handlers.get(scope);
        // For an absent scope, a tag-15 FunctionAdapter2 over this manager and the scope is built
        // and stored, so later calls return the same instance.
        if (handler == null) {
            handler = new FunctionAdapter2(this, scope, (byte) 15);
            int index = handlers.findKeyIndex(scope);
            // a negative index is the complement of the free slot to insert into
            if (index < 0) {
                index = ~index;
            }

            Object[] values = handlers.values;
            Object previous = values[index];
            // Key and handler share one slot in the parallel keys and values arrays.
            handlers.keys[index] = scope;
            values[index] = handler;
        }

        return handler;
    }
}
