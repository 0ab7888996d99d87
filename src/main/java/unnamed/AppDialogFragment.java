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
    private int dialogStyle = STYLE_NORMAL;

    /** The style set through setStyle (STYLE_NORMAL until one is set). */
    public int getDialogStyle() {
        return dialogStyle;
    }

    /** Sets the dialog's style, keeping its theme. */
    public void setDialogStyle(int style) {
        dialogStyle = style;
        setStyle(style, getTheme());
    }

    public int getDialogTheme() {
        return getTheme();
    }

    /** Sets the dialog's theme, keeping its style. */
    public void setDialogTheme(int theme) {
        setStyle(dialogStyle, theme);
    }

    /** The dialog this fragment shows, or null while there is none. */
    public Dialog getCurrentDialog() {
        return getDialog();
    }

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
