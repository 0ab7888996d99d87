/*
 * Dispatches AdapterView item selections to one of four targets chosen by the type byte given at
 * construction, casting target to the matching class. Type 0 expects a DropDownPreference, 1 a
 * ListPopup, 2 a SearchView, and any other value a TrackTrimDialog. onNothingSelected does nothing
 * for any type.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;
import androidx.preference.DropDownPreference;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final byte type;
    public final Object target;

    public SpinnerItemSelectedListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    private void onPreferenceSelected(AdapterView<?> adapterView) {
    }

    private void onLanguageSelected(AdapterView<?> adapterView) {
    }

    private void onTimeZoneSelected(AdapterView<?> adapterView) {
    }

    private void onSearchSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String value;
        switch (this.type) {
            case 0:
                DropDownPreference dropDownPreference = (DropDownPreference) this.target;
                // Negative positions are ignored. Picking the current value does nothing, so
                // the preference is updated only on a real change.
                if (position < 0 || (value = dropDownPreference.getEntryValues()[position].toString()).equals(dropDownPreference.getValue())) {
                    return;
                }
                // The value is stored only when the preference's change listener accepts it.
                if (dropDownPreference.callChangeListener(value)) {
                    dropDownPreference.setValue(value);
                }
                return;
            case 1:
                // -1 is AdapterView.INVALID_POSITION; for real positions the popup's drop-down
                // list, if present, stops hiding its selection.
                if (position == -1) {
                    return;
                }
                ListPopup listPopup = (ListPopup) this.target;
                DropDownListView dropDownListView = listPopup.dropDownList;
                if (dropDownListView != null) {
                    dropDownListView.setListSelectionHidden(false);
                    return;
                }
                return;
            case 2:
                ((SearchView) this.target).onItemSelected(position);
                return;
            // Type values 3 and up, and negative ones, all land here; a target of another class
            // fails the cast.
            default:
                ((TrackTrimDialog) this.target).updateActionButtons();
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        switch (this.type) {
            case 0:
            default:
                return;
        }
    }
}
