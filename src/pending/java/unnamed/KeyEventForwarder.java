/*
 * Forwards each key event this KeyEventListener receives to the given ThemedDialog's
 * superDispatchKeyEvent.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventListener {
    public final ThemedDialog dialog;

    public KeyEventForwarder(ThemedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        // The dialog's boolean result goes back to the caller unchanged.
        return this.dialog.superDispatchKeyEvent(event);
    }
}
