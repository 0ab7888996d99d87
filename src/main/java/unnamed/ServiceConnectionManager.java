/*
 * Shares one bound service connection per GmsClientKey among many ServiceConnection callers.
 * bindService creates a ConnectionBinder and binds on the first request for a key, or adds the
 * caller to the existing binder. unbindService removes a caller and, when none remain, posts
 * message 0 for the key after unbindDelay; a later bind for that key cancels that message. The
 * singleton is created under a static lock, and its handler runs on a background HandlerThread.
 * connectionStatuses is guarded by synchronizing on the map itself.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionManager {
    /**
     * Guards instance, handlerThread and packageChecked.
     */
    public static final Object lock = new Object();
    public static ServiceConnectionManager instance;
    /**
     * Maps GmsClientKey to its ConnectionBinder; read and written only while holding
     * connectionStatuses.
     */
    public final HashMap connectionStatuses;
    public volatile LooperHandler handler;
    public final ServiceAvailability availability;
    public static HandlerThread handlerThread;
    public final Context appContext;
    /**
     * Delay in milliseconds before the unbind message for a key with no listeners is delivered.
     */
    public final short unbindDelay;
    public final int timeoutMillis;
    public static boolean packageChecked = false;

    public ServiceConnectionManager(Context context, Looper looper) {
        connectionStatuses = new HashMap();
        ConnectionHandlerCallback callback = new ConnectionHandlerCallback(this);
        // Keeps the application context, so the long-lived singleton does not hold a shorter-lived
        // context.
        appContext = context.getApplicationContext();
        LooperHandler connectionHandler = new LooperHandler(looper, callback);
        Looper.getMainLooper();
        handler = connectionHandler;
        availability = ServiceAvailability.getInstance();
        unbindDelay = 5000;
        timeoutMillis = 300000;
        DebugFlags.INSTANCE.getClass();
    }

    public static ServiceConnectionManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // packageChecked is set to true before the constructor call, so the ternary picks
                // the background handler thread's looper.
                if (!packageChecked) {
                    context.getPackageName();
                    packageChecked = true;
                }

                instance = new ServiceConnectionManager(context.getApplicationContext(), packageChecked ? getHandlerThread().getLooper() : context.getMainLooper());
            }

            return instance;
        }
    }

    public static HandlerThread getHandlerThread() {
        synchronized (lock) {
            // The thread is created anew when none exists or the previous one has ended, with
            // priority 9.
            if (handlerThread == null || !handlerThread.isAlive()) {
                handlerThread = new HandlerThread("GoogleApiHandler", 9);
                handlerThread.start();
            }

            return handlerThread;
        }
    }

    /**
     * Throws IllegalStateException if the key has no entry or the connection was not bound under
     * it; removing the last listener only schedules message 0 for the key.
     */
    public final void unbindService(GmsClientKey config, ServiceConnection serviceConnection) {
        Preconditions5.checkNotNull(serviceConnection, "ServiceConnection must not be null");
        synchronized (connectionStatuses) {
            ConnectionBinder binderCallback = (ConnectionBinder) connectionStatuses.get(config);
            if (binderCallback == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: " + config.toString());
            }
            if (!binderCallback.listeners.containsKey(serviceConnection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + config.toString());
            }
            binderCallback.listeners.remove(serviceConnection);
            if (binderCallback.listeners.isEmpty()) {
                Message message = handler.obtainMessage(0, config);
                handler.sendMessageDelayed(message, unbindDelay);
            }
        }
    }

    /**
     * Returns RESULT_SUCCESS when the shared binder is bound, otherwise the result of a bind
     * attempt, or a ConnectionResult with code -1 if no attempt was made.
     */
    public final ConnectionResult bindService(GmsClientKey clientKey, GmsServiceConnection serviceConnection, String extraData, Executor executor) {
        boolean bound = false;
        ConnectionResult connectionResult = null;
        synchronized (connectionStatuses) {
            ConnectionBinder binderCallback = (ConnectionBinder) connectionStatuses.get(clientKey);
            if (executor == null) {
                executor = null;
            }

            if (binderCallback == null) {
                binderCallback = new ConnectionBinder(this, clientKey);
                ServiceConnectionDelegate delegate = new ServiceConnectionDelegate(serviceConnection);
                binderCallback.listeners.put(serviceConnection, delegate);
                connectionResult = binderCallback.bind(extraData, executor);
                connectionStatuses.put(clientKey, binderCallback);
            } else {
                // A new listener cancels any pending unbind message for this key that an earlier
                // unbind of the last listener had posted.
                handler.removeMessages(0, clientKey);
                if (binderCallback.listeners.containsKey(serviceConnection)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + clientKey.toString());
                }

                ServiceConnectionDelegate delegate2 = new ServiceConnectionDelegate(serviceConnection);
                binderCallback.listeners.put(serviceConnection, delegate2);
                // In state 1 the caller is told at once of the existing component name and binder;
                // in state 2 a new bind starts; other states only register the listener.
                switch (binderCallback.state) {
                    case 1:
                        serviceConnection.onServiceConnected(binderCallback.componentName, binderCallback.binder);
                        break;
                    case 2:
                        connectionResult = binderCallback.bind(extraData, executor);
                    default:
                        break;
                }
            }

            bound = binderCallback.bound;
            if (bound) {
                return ConnectionResult.RESULT_SUCCESS;
            } else if (connectionResult != null) {
                return connectionResult;
            } else {
                int resultCode = -1;
                return new ConnectionResult(resultCode, null, null);
            }
        }
    }
}
