package unnamed;

import android.os.IBinder;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Watches the binder of a ReviewServiceConnector (kind 1): when the service process dies, every
 * queued request and every tracked task fails with "Binder has died", so callers are not left
 * waiting.
 */
public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final ReviewServiceConnector connector;
    public final byte kind;

    public BinderDeathRecipient(ReviewServiceConnector connector, byte kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public final void binderDied() {
        final ReviewServiceConnector connector = this.connector;
        connector.logger.log("reportBinderDeath", new Object[0]);
        connector.getHandler().post(new Runnable() {
            @Override
            public void run() {
                connector.logger.log("%s : Binder has died.", connector.serviceName);
                for (Object request : connector.pendingTasks) {
                    TaskCompletionSource source = ((TaskRunnable3) request).taskSource;
                    if (source != null) {
                        source.trySetException(new android.os.RemoteException(connector.serviceName + " : Binder has died."));
                    }
                }
                connector.pendingTasks.clear();
                synchronized (connector.lock) {
                    connector.onBinderDied();
                }
            }
        });
    }
}
