package unnamed;

import android.os.Build;
import android.os.Environment;

import java.util.List;

/**
 * The step for all-files access (MANAGE_EXTERNAL_STORAGE, Android 11 and later): it runs only when
 * the permission was asked for and is not held, and only with an explanation callback.
 */
public final class SpecialPermissionStep extends PermissionTask {
    public SpecialPermissionStep(PermissionRequester requester) {
        super(requester);
    }

    @Override
    public final void request() {
        if (this.requester.skippedPermissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT >= 30
                && !Environment.isExternalStorageManager()
                && explain(CollectionUtils3.mutableListOf("android.permission.MANAGE_EXTERNAL_STORAGE"), true)) {
            return;
        }
        finish();
    }

    @Override
    public final void onItems(List list) {
        this.requester.getInvisibleFragment().requestManageExternalStorageNow(this.requester, this);
    }
}
