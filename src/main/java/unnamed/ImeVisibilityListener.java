/*
 * Copies whether keyboard insets are controllable into an AtomicBoolean supplied by the caller, so
 * any code sharing that flag can read the latest state from any thread.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener  implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean atomicBoolean) {
        this.imeVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // The mask lists the controllable inset types; the ime() bit is tested on its own.
        boolean z = (i & WindowInsets.Type.ime()) != 0;
        AtomicBoolean atomicBoolean = this.imeVisible;
        atomicBoolean.set(z);
    }
}
