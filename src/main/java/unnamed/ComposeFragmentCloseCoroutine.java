package unnamed;

import android.content.DialogInterface;

/**
 * The click listener of a dialog's acknowledge button (one instance per dialog, picked by kind):
 * the press only closes the dialog.
 */
public final class ComposeFragmentCloseCoroutine implements DialogInterface.OnClickListener {
    public final int kind;

    public ComposeFragmentCloseCoroutine(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
