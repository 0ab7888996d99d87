package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * The app's dialog fragment base: the androidx DialogFragment. dialog holds the dialog that
 * onCreateDialog made, from its set-up until the view is destroyed; dismissListener hands a
 * dismissal on to onDismiss.
 */
public class AppDialogFragment extends DialogFragment {
    public Dialog dialog;
    public final DialogInterface.OnDismissListener dismissListener = new DialogDismissListener2(this);

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        this.dialog = dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.dialog = null;
    }
}
