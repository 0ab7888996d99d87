/*
 * Seek bar listener for a SeekBarPreference. The preference's field x is added to the seek bar
 * progress to form the value. That value is either only shown in the TextView C, or committed
 * through callChangeListener and setValueInternal when it differs from w. A is set true when touch
 * tracking starts and false when it stops, and stopping commits any value that still differs from
 * w.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

public final class SeekBarPreferenceListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarPreference preference;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        SeekBarPreference preference = this.preference;
        // Changes not made by the user only refresh the label. User changes also only refresh it
        // while A is true and F is false, so the commit waits for onStopTrackingTouch. Example:
        // progress 3 and x 10 show "13".
        if (!fromUser || (!preference.F && preference.A)) {
            int label = progress + preference.x;
            TextView textView = preference.C;
            if (textView != null) {
                textView.setText(String.valueOf(label));
            }
            return;
        }
        // Reads the seek bar's current progress instead of the callback argument.
        int seekBarProgress = seekBar.getProgress();
        int min = preference.x;
        int value = seekBarProgress + min;
        // Skips the commit when the value equals w, so repeated callbacks at one position do not
        // notify listeners again.
        if (value != preference.w) {
            preference.callChangeListener(value);
            preference.setValueInternal(value, false);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        this.preference.A = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        SeekBarPreference preferenceVar = this.preference;
        preferenceVar.A = false;
        // A is cleared first, then any difference between the final position and w is committed.
        if (seekBar.getProgress() + preferenceVar.x != preferenceVar.w) {
            setValueFromTouch(seekBar.getProgress());
        }
    }

    private final void setValueFromTouch(int progress) {
        int value = progress + this.preference.x;
        SeekBarPreference preferenceVar = this.preference;
        if (value != preferenceVar.w) {
            preferenceVar.callChangeListener(value);
            preferenceVar.setValueInternal(value, false);
        }
    }

    public SeekBarPreferenceListener(SeekBarPreference seekBarPreference) {
        this.preference = seekBarPreference;
    }
}
