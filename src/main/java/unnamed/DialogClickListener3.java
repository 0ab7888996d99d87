/*
 * Records a clicked dialog item on its owning DialogSelector and closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final DialogSelector owner;

    public DialogClickListener3(final DialogSelector owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // Stores the clicked position, clears the pending index to -1, then dismisses.
        this.owner.selectedIndex = n;
        this.owner.pendingIndex = -1;
        dialogInterface.dismiss();
    }
}
