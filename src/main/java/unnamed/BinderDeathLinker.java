/*
 * Finishes a connection once the service binder arrives. It stores a typed interface for the
 * binder on the shared connector and registers the connector's death recipient on it. It then
 * clears the binding flag, runs every queued task in order and empties the queue.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathLinker extends TaskRunnable4 {

    public final IBinder binder;
    public final BinderConnection holder;

    public BinderDeathLinker(BinderConnection task, IBinder binder) {
        this.binder = binder;
        this.holder = task;
    }

    @Override
    public final void doWork() {
        ReviewServiceConnector manager = holder.connector;
        ArrayList<Runnable> pending = manager.pendingTasks;

        IInterface local = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        // A binder in the same process yields its local interface directly; any other binder is
        // wrapped, so calls on it go through the wrapper.
        manager.binder = local instanceof MessageViewable ? (MessageViewable) local : new BinderWrapper2(binder);

        BinderLogger logger = manager.logger;
        logger.log("linkToDeath");
        try {
            manager.binder
                    .asBinder()
                    .linkToDeath(/* deathRecipient= */ manager.binderDeathRecipient, /* flags= */ 0);
        } catch (RemoteException e) {
            logger.log("linkToDeath failed: %s", e);
        }

        // A failed linkToDeath is only logged, so the queued tasks still run.
        manager.isBinding = false;
        for (Runnable runnable : pending) {
            runnable.run();
        }
        pending.clear();
    }
}
