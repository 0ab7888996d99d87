package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The invisible fragment (tag "InvisibleFragment") that a permission request adds to its activity
 * to run the system requests: runtime permissions through the Activity Result APIs, special
 * permissions through their settings screens. Each result is posted to the main thread and handed
 * to the step (task) that asked, with the request (permissions) it belongs to.
 */
public final class TaskHolder extends BaseFragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PermissionRequester permissions;
    public ListSink task;

    public final ActivityResultLauncher normalLauncher = register(new ActivityResultContracts.RequestMultiplePermissions(), (byte) 0);
    public final ActivityResultLauncher backgroundLocationLauncher = register(new ActivityResultContracts.RequestPermission(), (byte) 7);
    public final ActivityResultLauncher bodySensorsLauncher = register(new ActivityResultContracts.RequestPermission(), (byte) 1);
    public final ActivityResultLauncher systemAlertWindowLauncher = register(new ActivityResultContracts.StartActivityForResult(), (byte) 2);
    public final ActivityResultLauncher manageStorageLauncher = register(new ActivityResultContracts.StartActivityForResult(), (byte) 3);
    public final ActivityResultLauncher writeSettingsLauncher = register(new ActivityResultContracts.StartActivityForResult(), (byte) 4);
    public final ActivityResultLauncher notificationLauncher = register(new ActivityResultContracts.StartActivityForResult(), (byte) 5);
    public final ActivityResultLauncher installPackagesLauncher = register(new ActivityResultContracts.StartActivityForResult(), (byte) 6);
    public final ActivityResultLauncher settingsLauncher = register(new ActivityResultContracts.StartActivityForResult(), (byte) 8);

    private ActivityResultLauncher register(ActivityResultContract contract, byte kind) {
        return registerForActivityResult(contract, new DispatchingConsumer(this, kind));
    }

    /** Runs the result handler on the main thread, after the result delivery has returned. */
    public final void dispatch(Function0 handlerTask) {
        this.handler.post(() -> handlerTask.invoke());
    }

    /** Runs a special permission's check while the fragment is still added to its activity. */
    public final void enqueue(Function0 check) {
        if (isActive()) {
            check.invoke();
        }
    }

    /**
     * Whether the request and its step are still known; after the process was recreated they are
     * gone and a late result is dropped.
     */
    public final boolean isRequestNeeded() {
        if (this.permissions == null || this.task == null) {
            Log.w("PermissionX", "No permission request is running, so the result is dropped.");
            return false;
        }
        return true;
    }

    /** Whether the system would explain permission before asking again (not denied for good). */
    public final boolean isGranted(String permission) {
        return shouldShowRequestPermissionRationale(permission);
    }

    /** Finishes the current step. */
    public final void finish() {
        ListSink task = this.task;
        if (task == null) {
            ComposeParcelUtils.throwUninitializedProperty("task");
            throw null;
        }
        ((PermissionTask) task).finish();
    }

    /** The overlay permission's result: granted finishes the step, else the step explains. */
    public static Object completeTask(TaskHolder holder) {
        ListSink task = holder.task;
        if (task == null) {
            ComposeParcelUtils.throwUninitializedProperty("task");
            throw null;
        }
        if (Settings.canDrawOverlays(holder.requireContext())) {
            ((PermissionTask) task).finish();
        } else {
            ((PermissionTask) task).explain(CollectionUtils3.mutableListOf("android.permission.SYSTEM_ALERT_WINDOW"), false);
        }
        return Unit.INSTANCE;
    }

    private void start(PermissionRequester requester, ListSink task) {
        this.permissions = requester;
        this.task = task;
    }

    private Uri packageUri() {
        return Uri.parse("package:" + requireActivity().getPackageName());
    }

    /** Asks for the runtime permissions, already granted ones too (they may have been revoked). */
    public final void requestNow(PermissionRequester requester, Set permissions, ListSink task) {
        start(requester, task);
        this.normalLauncher.launch(permissions.toArray(new String[0]));
    }

    public final void requestBackgroundLocationNow(PermissionRequester requester, ListSink task) {
        start(requester, task);
        this.backgroundLocationLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
    }

    public final void requestBodySensorsBackgroundNow(PermissionRequester requester, ListSink task) {
        start(requester, task);
        this.bodySensorsLauncher.launch("android.permission.BODY_SENSORS_BACKGROUND");
    }

    public final void requestSystemAlertWindowNow(PermissionRequester requester, ListSink task) {
        start(requester, task);
        if (!Settings.canDrawOverlays(requireContext())) {
            this.systemAlertWindowLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri()));
        } else {
            new PermissionRequestTask(this, (byte) 1).invoke();
        }
    }

    public final void requestWriteSettingsNow(PermissionRequester requester, ListSink task) {
        start(requester, task);
        if (!Settings.System.canWrite(requireContext())) {
            this.writeSettingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri()));
        } else {
            new PermissionRequestTask(this, (byte) 2).invoke();
        }
    }

    public final void requestManageExternalStorageNow(PermissionRequester requester, ListSink task) {
        start(requester, task);
        if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri());
            // Some devices have only the screen listing all apps.
            if (intent.resolveActivity(requireActivity().getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            }
            this.manageStorageLauncher.launch(intent);
        } else if (Build.VERSION.SDK_INT >= 30) {
            new ActivityResultTask(this, (byte) 2).invoke();
        } else {
            // Below Android 11 there is nothing to ask.
            dispatch(new PermissionRequestTask(this, (byte) 0));
        }
    }

    public final void requestInstallPackagesNow(PermissionRequester requester, ListSink task) {
        start(requester, task);
        if (Build.VERSION.SDK_INT >= 26) {
            this.installPackagesLauncher.launch(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri()));
        } else {
            new PermissionRequestTask(this, (byte) 4).invoke();
        }
    }

    public final void requestNotificationNow(PermissionRequester requester, ListSink task) {
        start(requester, task);
        if (Build.VERSION.SDK_INT >= 26) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().getPackageName());
            this.notificationLauncher.launch(intent);
        } else {
            new PermissionRequestTask(this, (byte) 3).invoke();
        }
    }

    /** Opens the app's settings page; on return the forwarded permissions are asked for again. */
    public final void forwardToSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
        this.settingsLauncher.launch(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PermissionRequester requester = this.permissions;
        if (requester != null) {
            Dialog dialog = requester.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
