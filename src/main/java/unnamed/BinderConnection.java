package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The service connection of a ReviewServiceConnector (kind 2). Both callbacks hand their work to
 * the connector's handler thread: on connect the binder is kept, watched for death and every
 * queued request runs; on disconnect the binder is dropped, so the next request binds again.
 */
public final class BinderConnection implements ServiceConnection {
    public final ReviewServiceConnector connector;
    public final byte kind;

    public BinderConnection(ReviewServiceConnector connector, byte kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public final void onServiceConnected(ComponentName name, final IBinder service) {
        final ReviewServiceConnector connector = this.connector;
        connector.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
        connector.getHandler().post(new Runnable() {
            @Override
            public void run() {
                IInterface local = service.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
                connector.binder = local instanceof MessageViewable ? (MessageViewable) local : new BinderWrapper2(service);
                connector.logger.log("linkToDeath", new Object[0]);
                try {
                    connector.binder.asBinder().linkToDeath(connector.binderDeathRecipient, 0);
                } catch (RemoteException e) {
                    connector.logger.log("linkToDeath failed: %s", e);
                }
                connector.isBinding = false;
                // Requests queued while binding run now, in the order they came.
                for (Object request : connector.pendingTasks) {
                    ((Runnable) request).run();
                }
                connector.pendingTasks.clear();
            }
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        final ReviewServiceConnector connector = this.connector;
        connector.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        connector.getHandler().post(new Runnable() {
            @Override
            public void run() {
                connector.logger.log("unlinkToDeath", new Object[0]);
                if (connector.binder != null) {
                    connector.binder.asBinder().unlinkToDeath(connector.binderDeathRecipient, 0);
                }
                connector.binder = null;
                connector.isBinding = false;
            }
        });
    }
}
