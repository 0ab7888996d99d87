/*
 * Intercepts the back key in a dialog: on key release it asks the owning TrackTrimDialog2 to
 * confirm discarding and consumes the event; every other key event, including the back key's
 * press, is left to the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final TrackTrimDialog2 owner;

    public BackKeyListener(TrackTrimDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            owner.confirmDiscard();
            return true;
        } else {
            return false;
        }
    }
}
