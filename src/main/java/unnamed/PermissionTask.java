package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a permission request. The steps are chained through next: finish() starts the next
 * step, and the last one reports the granted and denied permissions to the request's result
 * callback and ends the request. request() asks for the step's permissions; onItems(list) asks
 * again after the user agreed to an explanation.
 */
public abstract class PermissionTask implements ListSink {
    public PermissionTask next;
    public final PermissionRequester requester;
    /** Shows the explanation dialog; its positive button asks again. */
    public final CommandDispatcher permissions;
    /** Shows the go-to-settings dialog; its positive button opens the app's settings page. */
    public final CommandDispatcher settingsPrompt;

    public PermissionTask(PermissionRequester requester) {
        this.requester = requester;
        this.permissions = new CommandDispatcher(requester, this);
        this.settingsPrompt = new CommandDispatcher(requester, this);
    }

    /**
     * Hands permissions to the explanation callback: the listener (told whether this comes before
     * the request) takes precedence over the callback. False when neither is set.
     */
    public final boolean explain(List permissions, boolean beforeRequest) {
        PermissionRequester requester = this.requester;
        PermissionRationale listener = requester.listener;
        if (listener != null) {
            listener.request(this.permissions, permissions, beforeRequest);
            return true;
        }
        PermissionResultListener callback = requester.callback;
        if (callback != null) {
            callback.request(this.permissions, permissions);
            return true;
        }
        return false;
    }

    public final void finish() {
        PermissionTask next = this.next;
        if (next != null) {
            next.request();
            return;
        }
        PermissionRequester requester = this.requester;
        FragmentActivity activity = requester.getActivity();
        // Denied: those refused this time, those refused for good and those this OS never asks for.
        ArrayList denied = new ArrayList(requester.pendingPermissions);
        denied.addAll(requester.requestedPermissions);
        denied.addAll(requester.grantedPermissions);
        for (String permission : new ArrayList<String>(requester.skippedPermissions)) {
            if (isGranted(activity, permission)) {
                requester.rationaleShown.add(permission);
            } else {
                denied.add(permission);
            }
        }
        PermissionDeniedHandler resultCallback = requester.fragmentHolder;
        if (resultCallback != null) {
            resultCallback.onDenied(denied.isEmpty(), new ArrayList(requester.rationaleShown), denied);
        }
        // The request is over: the invisible fragment goes and the orientation lock is lifted.
        FeatureToggles fragmentManager = requester.getFragmentManager();
        BaseFragment fragment = fragmentManager.findFragmentByTag("InvisibleFragment");
        if (fragment != null) {
            new FragmentTransactionRecord(fragmentManager).remove(fragment).commit(false, true);
        }
        if (Build.VERSION.SDK_INT != 26) {
            activity.setRequestedOrientation(requester.requestedOrientation);
        }
    }

    /** Whether a special permission is held now (each is checked its own way). */
    public static boolean isGranted(Context context, String permission) {
        switch (permission) {
            case "android.permission.SYSTEM_ALERT_WINDOW":
                return Settings.canDrawOverlays(context);
            case "android.permission.WRITE_SETTINGS":
                return Settings.System.canWrite(context);
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
                return Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager();
            case "android.permission.REQUEST_INSTALL_PACKAGES":
                return Build.VERSION.SDK_INT >= 26 && context.getApplicationInfo().targetSdkVersion >= 26
                        && context.getPackageManager().canRequestPackageInstalls();
            case "android.permission.POST_NOTIFICATIONS":
                return new NotificationChecker(context).manager.areNotificationsEnabled();
            default:
                return CoroutineBuilders.checkPermission(context, permission) == 0;
        }
    }
}
