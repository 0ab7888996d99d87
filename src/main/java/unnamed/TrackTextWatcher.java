package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches one of the track dialog's text fields (kind 0 the name, 1 the description): after each
 * edit the dialog re-enables or disables its actions for the changed form.
 */
public final class TrackTextWatcher implements TextWatcher {
    public final TrackTrimDialog dialog;
    public final int kind;

    public TrackTextWatcher(TrackTrimDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.dialog.updateActionButtons();
    }
}
