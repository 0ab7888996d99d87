package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolves the connection failures of the APIs an activity made (ApiLifecycleRegistrar): while the
 * activity is started, a failure goes to the user as a resolution or an error dialog (DispatchTask2
 * kind 1) instead of failing the calls at once. currentRequest is the failure being shown; when the
 * user cancels, or nothing can be shown, handleFailure hands it back to the manager (message 5),
 * which fails that client's calls.
 */
public class DialogHost implements DialogInterface.OnCancelListener, ActivityHost {
    public final Activity activity;
    public final ApiManager manager;
    public final AvailabilityErrorHandler handler;
    public final AtomicReference currentRequest = new AtomicReference();
    /** The client keys of the APIs made from this activity. */
    public final Set keys = new java.util.HashSet();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** True while the activity is started, the only time a dialog is shown. */
    public volatile boolean shouldShow;
    /** The host the resolution and error dialogs start their activities from: this one. */
    public final ActivityHost mLifecycleFragment = this;
    /** The callbacks kept under their tags (registerHandler). */
    public final HashMap handlers = new HashMap();

    public DialogHost(Activity activity, ApiManager manager, AvailabilityErrorHandler handler) {
        this.activity = activity;
        this.manager = manager;
        this.handler = handler;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        this.activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void registerHandler(String asyncRegistry, HostCallback handler) {
        synchronized (this.handlers) {
            if (this.handlers.containsKey(asyncRegistry)) {
                throw new IllegalArgumentException("LifecycleCallback with tag " + asyncRegistry + " already added to this fragment.");
            }
            this.handlers.put(asyncRegistry, handler);
        }
    }

    @Override
    public final HostCallback findHandler(Class clazz, String asyncRegistry) {
        synchronized (this.handlers) {
            return (HostCallback) clazz.cast(this.handlers.get(asyncRegistry));
        }
    }

    /**
     * Shows failure of the client clientId to the user unless another one is already shown. False
     * when the activity is not started, so the caller fails the calls itself.
     */
    public final boolean resolve(ConnectionResult result, int clientId) {
        if (!this.shouldShow) {
            return false;
        }
        ConnectionOutcome outcome = new ConnectionOutcome(result, clientId);
        if (this.currentRequest.compareAndSet(null, outcome)) {
            this.mainHandler.post(new DispatchTask2(outcome, this, (byte) 1));
        }
        return true;
    }

    /** The failure was not resolved: the manager fails the calls of the client requestCode. */
    public final void handleFailure(ConnectionResult result, int requestCode) {
        this.currentRequest.set(null);
        Handler managerHandler = this.manager.handler;
        managerHandler.sendMessage(managerHandler.obtainMessage(5, requestCode, 0, result));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ConnectionOutcome outcome = (ConnectionOutcome) this.currentRequest.get();
        handleFailure(new ConnectionResult(ConnectionResult.CANCELED, null), outcome == null ? -1 : outcome.requestCode);
    }
}
