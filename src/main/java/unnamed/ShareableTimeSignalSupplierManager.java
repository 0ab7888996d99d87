/*
 * Hands out continuations of one shared supplier task and counts the callers. The first call
 * builds a TrustedTimeInitializer from the application context, takes its task and stores a
 * continuation of it that carries a TaskDispatcher bound to this manager. Every call returns its
 * own further continuation of the stored task. The first caller's continuation uses a different
 * TaskDispatcher2 code from later callers'. All of this runs under one lock.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

/**
 * Shares one supplier task among all callers and counts how many callers use it.
 */
public final class ShareableTimeSignalSupplierManager {
    public static final ShareableTimeSignalSupplierManager instance = new ShareableTimeSignalSupplierManager(new TaskDispatcher2((byte) 13));

    public final TaskDispatcher2 factory;

    /**
     * Guards supplierTask and usageCount; getSupplier and toString touch them only while holding
     * it.
     */
    public final Object lock;

    public Task supplierTask;

    public int usageCount;

    public ShareableTimeSignalSupplierManager(
            TaskDispatcher2 shareableSimpleClientInitializerFactory) {
        this.lock = new Object();
        this.factory = shareableSimpleClientInitializerFactory;
    }


    public final Task getSupplier(Context ctx) {

        synchronized (this.lock) {

            if (this.supplierTask == null) {

                // Only the application context goes into the initializer, not the caller's
                // context.
                Context appCtx = ctx.getApplicationContext();
                TrustedTimeInitializer tempShareableSimpleClientInitializer = new TrustedTimeInitializer(appCtx, TrustedTimeInitializer.TRUSTED_TIME_API);
                // The first caller sets the count to 1; each later call adds one under the same
                // lock.
                this.usageCount = 1;
                Task tempTrustedTimeSupplierClientTask = tempShareableSimpleClientInitializer.getOrCreateTask();

                // The first caller creates the shared task.
                this.supplierTask = tempTrustedTimeSupplierClientTask
                        .continueWithTask(
                                DirectExecutor2.INSTANCE, new TaskDispatcher(this, tempShareableSimpleClientInitializer, (byte) 19,false));

                // The caller gets a continuation rather than the shared task itself, so the stored
                // task stays the common base for later callers.
                return this.supplierTask.continueWithTask(
                        DirectExecutor2.INSTANCE, new TaskDispatcher2((byte) 15));
            }

            // Later callers reuse the shared task and are counted.
            this.usageCount++;

            return this.supplierTask.continueWithTask(
                    DirectExecutor2.INSTANCE, new TaskDispatcher2((byte) 14));
        }
    }

    @Override
    public final String toString() {
        synchronized (this.lock) {
            return "ShareableTimeSignalSupplierManager{"
                    + "shareableSimpleClientInitializerFactory="
                    + this.factory
                    + ", createShareableTimeSignalSupplierAdapterTask="
                    + this.supplierTask
                    + ", usageCount="
                    + this.usageCount
                    + '}';
        }
    }
}
