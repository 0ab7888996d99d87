package unnamed;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A step of the permission chain, chosen by kind: 3 the runtime permissions, 0 background
 * location, 1 background body sensors, 5 drawing over other apps, 6 writing system settings,
 * 2 installing packages, 4 notifications. A special permission's step runs only when it was asked
 * for; one already held, or one that can't be asked here, just finishes the step.
 */
public final class PermissionRequestStep extends PermissionTask {
    public final byte kind;

    public PermissionRequestStep(PermissionRequester requester, byte kind) {
        super(requester);
        this.kind = kind;
    }

    public final String permission() {
        switch (this.kind) {
            case 0:
                return "android.permission.ACCESS_BACKGROUND_LOCATION";
            case 1:
                return "android.permission.BODY_SENSORS_BACKGROUND";
            case 2:
                return "android.permission.REQUEST_INSTALL_PACKAGES";
            case 4:
                return "android.permission.POST_NOTIFICATIONS";
            case 5:
                return "android.permission.SYSTEM_ALERT_WINDOW";
            default:
                return "android.permission.WRITE_SETTINGS";
        }
    }

    @Override
    public final void request() {
        PermissionRequester requester = this.requester;
        FragmentActivity activity = requester.getActivity();
        if (this.kind == 3) {
            ArrayList requestList = new ArrayList();
            for (String permission : (Iterable<String>) requester.deniedPermissions) {
                if (CoroutineBuilders.checkPermission(activity, permission) == 0) {
                    requester.rationaleShown.add(permission);
                } else {
                    requestList.add(permission);
                }
            }
            if (requestList.isEmpty()) {
                finish();
                return;
            }
            // Explaining first is asked for once; the later rounds go straight to the system.
            if (requester.requestInProgress && (requester.callback != null || requester.listener != null)) {
                requester.requestInProgress = false;
                requester.pendingPermissions.addAll(requestList);
                explain(requestList, true);
            } else {
                requester.getInvisibleFragment().requestNow(requester, requester.deniedPermissions, this);
            }
            return;
        }
        String permission = permission();
        if (!requester.skippedPermissions.contains(permission)) {
            finish();
            return;
        }
        if (this.kind == 0 || this.kind == 1) {
            int since = this.kind == 0 ? 29 : 33;
            if (Build.VERSION.SDK_INT < since) {
                // This OS has no such permission: it is reported denied without asking.
                requester.skippedPermissions.remove(permission);
                requester.grantedPermissions.add(permission);
                finish();
                return;
            }
            if (CoroutineBuilders.checkPermission(activity, permission) == 0) {
                finish();
                return;
            }
            // The background permission needs its foreground one first.
            boolean foreground = this.kind == 0
                    ? CoroutineBuilders.checkPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0
                            || CoroutineBuilders.checkPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0
                    : CoroutineBuilders.checkPermission(activity, "android.permission.BODY_SENSORS") == 0;
            if (!foreground) {
                finish();
            } else if (!explain(CollectionUtils3.mutableListOf(permission), true)) {
                onItems(new ArrayList());
            }
            return;
        }
        if (this.kind == 2 && (Build.VERSION.SDK_INT < 26 || requester.getTargetSdkVersion() < 26)) {
            finish();
            return;
        }
        // Without an explanation the user would not know why a settings screen opens.
        if (PermissionTask.isGranted(activity, permission) || !explain(CollectionUtils3.mutableListOf(permission), true)) {
            finish();
        }
    }

    /** Asks again: the runtime step asks for the given permissions with the granted ones. */
    @Override
    public final void onItems(List list) {
        PermissionRequester requester = this.requester;
        TaskHolder fragment = requester.getInvisibleFragment();
        switch (this.kind) {
            case 0:
                fragment.requestBackgroundLocationNow(requester, this);
                return;
            case 1:
                fragment.requestBodySensorsBackgroundNow(requester, this);
                return;
            case 2:
                fragment.requestInstallPackagesNow(requester, this);
                return;
            case 3: {
                HashSet permissions = new HashSet(requester.rationaleShown);
                permissions.addAll(list);
                if (permissions.isEmpty()) {
                    finish();
                } else {
                    fragment.requestNow(requester, permissions, this);
                }
                return;
            }
            case 4:
                fragment.requestNotificationNow(requester, this);
                return;
            case 5:
                fragment.requestSystemAlertWindowNow(requester, this);
                return;
            default:
                fragment.requestWriteSettingsNow(requester, this);
                return;
        }
    }
}
