package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathLinker extends TaskRunnable4 {

    public final IBinder binder;
    public final ConnectionHolder holder;

    public BinderDeathLinker(ConnectionHolder task, IBinder binder) {
        this.binder = binder;
        this.holder = task;
    }

    @Override
    public final void doWork() {
        ConnectionManager manager = (ConnectionManager) holder.connection;
        BinderAdapter binderAdapter = manager.binderAdapter;
        ArrayList<Runnable> pending = manager.pending;

        // The interface must be set first, because the death link is made through its binder.
        manager.serviceBinder = (IInterface) binderAdapter.asInterface(binder);

        PlayCoreLogger logger = manager.logger;
        logger.logInfo("linkToDeath");
        // A failed link is only logged, and the queued work below still runs.
        try {
            manager.serviceBinder
                    .asBinder()
                    .linkToDeath(/* deathRecipient= */ manager.deathRecipient, /* flags= */ 0);
        } catch (RemoteException e) {
            logger.logError(e, "linkToDeath failed");
        }

        manager.linked = false;
        for (Runnable runnable : pending) {
            runnable.run();
        }
        // The list is cleared after draining so that a later drain never reruns these tasks.
        pending.clear();
    }
}
