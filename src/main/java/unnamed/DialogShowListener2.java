/*
 * Once the dialog is shown, attaches a SubmitClickListener to its positive button, holding the ID
 * field, the password field and the activity, so that a press on the button reads those fields.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.ralbemex.ralbemex.account.EtomestoActivity;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final AlertDialogImpl dialog;
    public final EtomestoActivity eTomestoActivity;
    public final EditText idInput;
    public final EditText password;

    public DialogShowListener2(AlertDialogImpl dialog, EditText idInput, EditText password, EtomestoActivity activity) {
        this.dialog = dialog;
        this.idInput = idInput;
        this.password = password;
        this.eTomestoActivity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Reads the activity's static classInit field; the value is not used here.
        int i = EtomestoActivity.classInit;
        // -1 selects the positive button.
        this.dialog.getButton(-1).setOnClickListener(new SubmitClickListener(this.idInput, this.password, this.eTomestoActivity));
    }
}
