package unnamed;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Pending operations are applied to the subscriptions map in batches, under lock.
 */
public final class SubscriptionManager extends SnapshotObserverManager {
    public final Object lock = new Object();
    public final vg5 subscriptions;
    public final ArrayList pending;
    public final vg5 handlers;
    public final DatabaseTaskFactory flushTask;

    public SubscriptionManager() {
        super((byte) 5);
        this.subscriptions = CoreUtils.createEmptyMap();
        this.pending = new ArrayList();
        this.handlers = new vg5();
        Function2Dispatch applyObserver = new Function2Dispatch(this, (byte) 10);
        Clock.register(Clock.instance);
        // The observer is added to Clock.listeners under Clock.lock. flushTask wraps this
        // observer, and reset runs its callback.
        synchronized (Clock.lock) {
            Clock.listeners = CollectionUtils.append(Clock.listeners, applyObserver);
            Unit unit = Unit.INSTANCE;
        }
        flushTask = new DatabaseTaskFactory(applyObserver, (byte) 0);
    }

    @Override
    public final void release(Channel channel) {
        handlers.const_(channel);
        // release records the channel in handlers, queues it, and applies the queue at once.
        onChanged(channel);
        flush();
    }

    @Override
    public final void onChanged(ValueConverter3 scope) {
        ForwardingHolder holder = new ForwardingHolder(scope);
        // The queued holder makes flush pass this scope to CoreUtils.removeAllValues on
        // subscriptions.
        pending.add(holder);
    }

    @Override
    public final void flush() {
        // Operations are applied in queue order. TypedValue2 appends owner under key,
        // ForwardingHolder removes. Any other type throws, and later operations are not applied.
        synchronized (lock) {
            int size = pending.size();
            for (int i = 0; i < size; ++i) {
                PendingOperation operation = (PendingOperation) pending.get(i);
                if (operation instanceof TypedValue2) {
                    CoreUtils.mapAppend(subscriptions, ((TypedValue2) operation).key, ((TypedValue2) operation).owner);
                } else {
                    if (!(operation instanceof ForwardingHolder)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    CoreUtils.removeAllValues(subscriptions, ((ForwardingHolder) operation).delegate);
                }
            }

            Unit unit = Unit.INSTANCE;
        }

        // Runs only after the loop finishes, so an exception keeps the queue intact, including
        // entries already applied.
        pending.clear();
    }

    @Override
    public final void reset() {
        // Queued operations are dropped without being applied.
        flushTask.applyCallback();
        pending.clear();
        handlers.for_();
        synchronized (lock) {
            subscriptions.for_();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final Function1 getOrCreate(ValueConverter3 scope) {
        vg5 handlers = this.handlers;
        Function1 handler = (Function1) handlers.this_(scope);
        if (handler == null) {
            handler = new FunctionAdapter2(this, scope, (byte) 15);
            int index = handlers.goto_(scope);
            // a negative index is the complement of the free slot to insert into
            if (index < 0) {
                index = ~index;
            }

            Object[] values = handlers.try_;
            Object previous = values[index];
            // Key and handler share one slot in the parallel new_ and try_ arrays.
            handlers.new_[index] = scope;
            values[index] = handler;
        }

        return handler;
    }
}
