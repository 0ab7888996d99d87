package unnamed;

import android.view.View;

import java.util.List;

/**
 * The positive button of a permission dialog: after an explanation it asks for the permissions
 * again; otherwise it opens the app's settings page, where they can be granted by hand.
 */
public final class AppSettingsClickListener implements View.OnClickListener {
    public final PermissionRationaleDialog dialog;
    public final boolean askAgain;
    public final PermissionTask task;
    public final List permissions;
    public final PermissionRequester requester;

    public AppSettingsClickListener(PermissionRationaleDialog dialog, boolean askAgain, PermissionTask task, List permissions, PermissionRequester requester) {
        this.dialog = dialog;
        this.askAgain = askAgain;
        this.task = task;
        this.permissions = permissions;
        this.requester = requester;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (this.askAgain) {
            this.task.onItems(this.permissions);
            return;
        }
        PermissionRequester requester = this.requester;
        requester.retainedPermissions.clear();
        requester.retainedPermissions.addAll(this.permissions);
        requester.getInvisibleFragment().forwardToSettings();
    }
}
