/*
 * Registers one wrapped back callback with a view's OnBackInvokedDispatcher and later unregisters
 * it. The callback field is the shared state: register fills it and unregister clears it. Calls
 * are therefore expected to alternate, register first and then unregister, each time passing a
 * view whose dispatcher can be found.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar2 {

    public OnBackInvokedCallback callback;

    /**
     * Wraps the application callback in a platform callback.
     *
     * @param appCallback the application callback to wrap.
     * @return an instance of the platform callback with functionality of the application callback.
     */
    public OnBackInvokedCallback createCallback(ViewCallback appCallback) {
        Objects.requireNonNull(appCallback);
        return new BackInvokedCallbackWrapper(appCallback, (byte) 2);
    }

    public void register(ViewCallback appCallback, View onBackInvokedDispatcherOwner,
                  boolean useImmediateCallback) {
        // While a callback is held, register returns at once, so a second registration is a no-op
        // even if it passes a different view or app callback.
        if (callback == null) {
            OnBackInvokedDispatcher onBackInvokedDispatcher =
                    onBackInvokedDispatcherOwner.findOnBackInvokedDispatcher();
            // With no dispatcher found, nothing is created and callback stays null, so a later
            // call can try again.
            if (onBackInvokedDispatcher != null) {
                // Immediate callbacks get overlay priority, which the platform dispatches ahead of
                // default-priority callbacks.
                int priority = useImmediateCallback
                        ? OnBackInvokedDispatcher.PRIORITY_OVERLAY
                        : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
                callback = createCallback(appCallback);
                onBackInvokedDispatcher.registerOnBackInvokedCallback(priority, callback);
            }
        }
    }

    public void unregister(View onBackInvokedDispatcherOwner) {
        if (callback != null) {
            OnBackInvokedDispatcher onBackInvokedDispatcher =
                    onBackInvokedDispatcherOwner.findOnBackInvokedDispatcher();
            // The field is cleared only after a successful unregister; if no dispatcher is found,
            // the callback stays held and register keeps ignoring new requests.
            if (onBackInvokedDispatcher != null) {
                onBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback);
                callback = null;
            }
        }
    }
}
