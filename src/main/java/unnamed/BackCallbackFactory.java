/*
 * Builds back-invoked callbacks that adapt a ViewCallback, handing this factory to each adapter.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BackCallbackRegistrar2 {
    @Override
    public final OnBackInvokedCallback createCallback(final ViewCallback viewCallback) {
        return new BackInvokedCallbackAdapter(this, viewCallback);
    }
}
