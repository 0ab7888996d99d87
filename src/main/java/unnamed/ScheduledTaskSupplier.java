/*
 * A Supplier4 whose kind selects between unwrapping an optional from the delegate and scheduling a
 * placeholder task on an executor the delegate supplies.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskSupplier implements Supplier4 {

    public final byte kind;

    public final Supplier4 delegate;

    public ScheduledTaskSupplier(final Supplier4 argument1, final byte argument2) {
        this.kind = argument2;
        this.delegate = argument1;
    }

    @Override
    public final Object get() {
        byte i1 = this.kind;
        Supplier4 supplier = this.delegate;
        switch (i1) {
            case 0:
                Object classCache = ConstantsHolder4.lock;
                return (ResolvedValue) ((AbstractOptional) supplier.get()).orNull();
            default:
                DelegatingScheduledExecutorService executorService = (DelegatingScheduledExecutorService)supplier.get();
                NullCallable emptyCallable = NullCallable.INSTANCE;
                CallableTask callableTask = new CallableTask(emptyCallable);
                // The task wraps NullCallable and fires after 10000 ms on scheduledDelegate; the
                // returned future pairs the task with that schedule handle.
                ScheduledFuture scheduledFuture = executorService.scheduledDelegate.schedule(callableTask, 10000L, TimeUnit.MILLISECONDS);
                return new DelegatingScheduledFuture(callableTask, scheduledFuture);
        }
    }
}
