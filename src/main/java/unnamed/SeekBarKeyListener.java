/*
 * Forwards key-down events to the seek bar view B. Left and right D-pad keys are ignored unless D
 * is set, and D-pad center and Enter are never forwarded. Any key event that is not forwarded
 * returns false, leaving it unhandled.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

public final class SeekBarKeyListener implements View.OnKeyListener {
    public final SeekBarPreference seekBarPreference;

    public SeekBarKeyListener(SeekBarPreference seekBarPreference) {
        this.seekBarPreference = seekBarPreference;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == 0) {
            SeekBarPreference seekBarPreference = this.seekBarPreference;
            if (!seekBarPreference.D && (keyCode == 21 || keyCode == 22)) {
                return false;
            }
            if (keyCode != 23 && keyCode != 66) {
                View view = seekBarPreference.B;
                if (view != null) {
                    // The seek bar's own handling decides the return value. Without a view, the
                    // key is left unhandled.
                    return view.onKeyDown(keyCode, event);
                }
                return false;
            }
        }
        return false;
    }
}
