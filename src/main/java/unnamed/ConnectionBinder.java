/*
 * Binds to the service described by the token and passes each connection callback on to every
 * registered listener. bind builds the intent, starts the binding and, on success, schedules
 * message 1 on the manager's handler, which runs after timeoutMillis unless a callback cancels it
 * first. onServiceConnected and onServiceDisconnected cancel that message, record the binder and
 * component, and notify listeners while holding the manager's connectionStatuses lock. The state
 * byte starts at 2, becomes 3 when a bind is attempted and 1 once connected, and returns to 2 when
 * bindService fails or the connection drops.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzak;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ConnectionBinder implements ServiceConnection {
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    /**
     * Only the map's values are called back, and only under the manager's connectionStatuses lock;
     * the keys are not read here.
     */
    public final HashMap listeners;
    public final ServiceConnectionManager manager;
    public final GmsClientKey token;
    public byte state;

    public ConnectionBinder(ServiceConnectionManager manager, GmsClientKey token) {
        this.manager = manager;
        this.token = token;
        this.listeners = new HashMap();
        this.state = 2;
    }

    /**
     * If the intent cannot be built, the exception's own result is returned before state changes.
     * Otherwise the method returns RESULT_SUCCESS once binding starts, or a new ConnectionResult
     * with code 16 when bindService returns false.
     */
    public final ConnectionResult bind(String s, Executor executor) {
        Intent intent;
        try {
            intent = ServiceIntents.create(this.manager.appContext, this.token);
        } catch (zzak e) {
            return e.connectionResult;
        }
        this.state = 3;
        // The current policy is saved first so the finally block can put it back on every exit. On
        // API 31 and later, a copy altered by StrictModeHelper is in force only while bindService
        // runs.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(StrictModeHelper.allowUnsafeIntentLaunch(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            ServiceConnectionManager manager = this.manager;
            // bound records what bindService returned. Because this object is passed as the
            // ServiceConnection, the results arrive through the callbacks below.
            boolean result = manager.availability.bindService(manager.appContext, s, intent, this, 4225, executor);
            this.bound = result;
            if (result) {
                // The message is keyed by token, which lets both callbacks remove exactly this
                // pending timeout.
                Message obtainMessage = this.manager.handler.obtainMessage(1, this.token);
                ServiceConnectionManager manager2 = this.manager;
                manager2.handler.sendMessageDelayed(obtainMessage, manager2.timeoutMillis);
                return ConnectionResult.RESULT_SUCCESS;
            }
            // A refused bind puts state back to 2 and releases any partial binding. An
            // IllegalArgumentException from unbindService is swallowed so the failure result is
            // still returned.
            this.state = 2;
            try {
                ServiceConnectionManager manager3 = this.manager;
                manager3.availability.unbindService(manager3.appContext, this);
            } catch (IllegalArgumentException ignored) {
            }
            return new ConnectionResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding takes the same path as a disconnect: the timeout is cancelled, the binder
        // is cleared, listeners are told, and state becomes 2.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceConnectionManager manager = this.manager;
        synchronized (manager.connectionStatuses) {
            // Removing message 1 here keeps the timeout from firing after the connection has
            // arrived.
            this.manager.handler.removeMessages(1, this.token);
            this.binder = iBinder;
            this.componentName = componentName;
            // Listeners run while the lock is held and before state is set to 1. They see the new
            // binder and component, but state still holds its earlier value.
            Iterator it = this.listeners.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            this.state = 1;

        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceConnectionManager manager = this.manager;
        synchronized (manager.connectionStatuses) {
            manager.handler.removeMessages(1, this.token);
            // The binder is cleared before listeners are told, so any listener that reads it sees
            // null.
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.listeners.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;

        }
    }
}
