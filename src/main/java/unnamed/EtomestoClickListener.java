/*
 * Handles a click in EtomestoActivity according to the type byte fixed at construction. Type 0
 * starts an upload through the activity's view model and type 1 starts a download, each paired
 * with a StateEmitter built on the same view model. Any other value builds and shows a sign-in
 * dialog with username and password fields, and stores it on the activity.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.account.EtomestoActivity;

public final class EtomestoClickListener implements View.OnClickListener {
    public final byte type;
    public final EtomestoActivity activity;

    public EtomestoClickListener(EtomestoActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int initialValue = EtomestoActivity.classInit;
                EtomestoViewModel vm = this.activity.getViewModel();
                // The emitter's byte differs per direction: upload pairs with 1 here, download
                // with 0 below.
                StateEmitter req = new StateEmitter(vm, (byte) 1);

                vm.runTransfer(TransferState.UPLOADING, req);
                return;
            case 1:
                initialValue = EtomestoActivity.classInit;
                vm = this.activity.getViewModel();
                req = new StateEmitter(vm, (byte) 0);

                vm.runTransfer(TransferState.DOWNLOADING, req);
                return;
            default:
                initialValue = EtomestoActivity.classInit;
                // Inflated with a null parent, so the layout is not attached to anything until it
                // becomes the dialog's custom view below.
                View dialog = LayoutInflater.from(this.activity).inflate(R.layout.dialog_signin_etomesto, null);

                EditText username = dialog.findViewById(R.id.username);
                EditText password = dialog.findViewById(R.id.password);

                AlertDialogBuilder d = new AlertDialogBuilder(this.activity);

                AlertDialogParams builder = (AlertDialogParams) d.params;
                builder.view = dialog;

                // Both buttons get null listeners here; the show listener attached below is given
                // the dialog, both input fields and the activity.
                d.setPositiveButton(android.R.string.ok, null);
                d.setNegativeButton(android.R.string.cancel, null);

                AlertDialogImpl alert = d.create();
                alert.setOnShowListener(new DialogShowListener2(alert, username, password, this.activity));
                alert.setOnDismissListener(new ActivityDismissListener(this.activity, alert));
                alert.show();

                // The activity keeps a reference to the open dialog; the dismiss listener set
                // above is also given the activity and the dialog.
                this.activity.dialog = alert;
                return;
        }
    }
}
