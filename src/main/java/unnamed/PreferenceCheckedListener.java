/*
 * Forwards a compound button's checked change to a two-state preference. kind picks the concrete
 * class the stored preference is cast to: 0 for CheckBoxPreference, 1 for SwitchPreference and any
 * other value for SwitchPreferenceCompat.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

public final class PreferenceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must match the preference's actual class, because onCheckedChanged casts by it and a
     * mismatch throws ClassCastException.
     */
    public final byte kind;
    public final TwoStatePreference preference;

    public PreferenceCheckedListener(TwoStatePreference preference, byte b) {
        this.kind = b;
        this.preference = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                CheckBoxPreference checkBoxPreference = (CheckBoxPreference) this.preference;
                // Every branch calls callChangeListener and then setChecked with the same new checked
                // state, in this order.
                checkBoxPreference.callChangeListener(z);
                // setChecked runs whatever callChangeListener returns.
                checkBoxPreference.setChecked(z);
                return;
            case 1:
                SwitchPreference switchPreference = (SwitchPreference) this.preference;
                switchPreference.callChangeListener(z);
                switchPreference.setChecked(z);
                return;
            default:
                SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) this.preference;
                switchPreferenceCompat.callChangeListener(z);
                switchPreferenceCompat.setChecked(z);
                return;
        }
    }
}
