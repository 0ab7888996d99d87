package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

/**
 * The handler callback of ServiceConnectionManager. Message 0 (sent unbindDelay after the last
 * listener left) unbinds the key's connection if still nobody listens; message 1 (sent
 * timeoutMillis after a bind) reports a connection still binding as disconnected.
 */
public final class ConnectionHandlerCallback implements Handler.Callback {
    public final ServiceConnectionManager manager;

    public ConnectionHandlerCallback(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ServiceConnectionManager manager = this.manager;
        switch (message.what) {
            case 0:
                synchronized (manager.connectionStatuses) {
                    GmsClientKey key = (GmsClientKey) message.obj;
                    ConnectionBinder binder = (ConnectionBinder) manager.connectionStatuses.get(key);
                    if (binder != null && binder.listeners.isEmpty()) {
                        if (binder.bound) {
                            binder.manager.handler.removeMessages(1, binder.token);
                            manager.availability.unbindService(manager.appContext, binder);
                            binder.bound = false;
                            binder.state = 2;
                        }
                        manager.connectionStatuses.remove(key);
                    }
                }
                return true;
            case 1:
                synchronized (manager.connectionStatuses) {
                    GmsClientKey key = (GmsClientKey) message.obj;
                    ConnectionBinder binder = (ConnectionBinder) manager.connectionStatuses.get(key);
                    if (binder != null && binder.state == 3) {
                        ComponentName componentName = binder.componentName;
                        if (componentName == null) {
                            componentName = new ComponentName(key.packageName, "unknown");
                        }
                        binder.onServiceDisconnected(componentName);
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
