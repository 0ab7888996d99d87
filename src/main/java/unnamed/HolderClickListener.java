package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener of a button inside a dialog whose views a ViewStateHolder2 holds; kind 0, the OK
 * button of the about dialog, closes the dialog kept in the holder's primary slot.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final ViewStateHolder2 holder;
    public final byte kind;

    public HolderClickListener(ViewStateHolder2 holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = (Dialog) this.holder.primary;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
