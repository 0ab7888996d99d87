/*
 * Drives a runtime permission request for a FragmentActivity. requestPermissions locks the screen
 * orientation, links a chain of request steps and starts the first one, while the many permission
 * sets hold the request's progress. getInvisibleFragment gives a headless fragment that is reused
 * by tag, and showRationaleDialog shows the explanation dialog and wires its buttons back to the
 * calling task. activity must be set before any method that reaches it, because getActivity throws
 * otherwise.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.LinkedHashSet;
import java.util.List;

public final class PermissionRequester {
    public LinkedHashSet pendingPermissions;
    public LinkedHashSet requestedPermissions;
    public LinkedHashSet allowedPermissions;
    public LinkedHashSet skippedPermissions;
    public LinkedHashSet deniedPermissions;
    public LinkedHashSet retainedPermissions;
    public LinkedHashSet permanentlyDenied;
    public FragmentActivity activity;
    public boolean requestInProgress;
    public PermissionResultListener callback;
    public PermissionRationale listener;
    /**
     * The orientation saved by requestPermissions before it locks the screen.
     */
    public int requestedOrientation;
    public ArgumentsCallback permissionListener;
    public LinkedHashSet grantedPermissions;
    public LinkedHashSet rationaleShown;
    public boolean dialogShown;
    public LinkedHashSet forwardedPermissions;
    public PermissionRationaleDialog dialog;
    public PermissionDeniedHandler fragmentHolder;

    public final void requestPermissions(PermissionDeniedHandler permissionDeniedHandler) {
        this.fragmentHolder = permissionDeniedHandler;
        // On API level 26 the orientation is neither saved nor locked.
        if (Build.VERSION.SDK_INT != 26) {
            this.requestedOrientation = getActivity().getRequestedOrientation();
            int orientation = getActivity().getResources().getConfiguration().orientation;
            // Configuration orientation 1 (portrait) locks to requested orientation 7, sensor
            // portrait, and 2 (landscape) locks to 6, sensor landscape. Any other value leaves the
            // orientation alone, so the screen keeps its current orientation while the request
            // runs.
            if (orientation != 1) {
                if (orientation == 2) {
                    getActivity().setRequestedOrientation(6);
                }
            } else {
                getActivity().setRequestedOrientation(7);
            }
        }
        // steps are chained and run in order starting from the first one
        PermissionRequestStep step = new PermissionRequestStep(this, (byte) 3);
        ((((((step.next = new PermissionRequestStep(this, (byte) 0)).next = new PermissionRequestStep(this, (byte) 5)).next = new PermissionRequestStep(this, (byte) 6)).next = new SpecialPermissionStep(this)).next = new PermissionRequestStep(this,
                (byte) 2)).next = new PermissionRequestStep(this, (byte) 4)).next = new PermissionRequestStep(this, (byte) 1);
        // Starts the chain at the step built with kind 3. All the next assignments above must
        // finish first so that every link is in place before the first step runs.
        step.request();
    }

    /**
     * Returns the fragment tagged InvisibleFragment and reuses one that is already attached, so
     * repeated calls don't add a second copy. A new fragment is committed at once through
     * execSingleAction rather than queued, so it is attached by the time this returns.
     */
    public final TaskHolder getInvisibleFragment() {
        BaseFragment existing = getFragmentManager().findFragmentByTag("InvisibleFragment");
        if (existing != null) {
            return (TaskHolder) existing;
        }
        TaskHolder fragment = new TaskHolder();
        FeatureToggles fragmentManager = getFragmentManager();
        FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
        transaction.doAddOp(0, fragment, "InvisibleFragment", 1);
        // A transaction already marked for the back stack goes to illegalState instead of being
        // committed.
        if (!transaction.addToBackStack) {
            transaction.allowAddToBackStack = false;
            transaction.manager.execSingleAction(transaction, true);
            return fragment;
        }
        Preconditions.illegalState("This transaction is already being added to the back stack");
        return null;
    }

    /**
     * dialogShown is set before any check. An empty permission list finishes the callback at
     * once without showing anything.
     */
    public final void showRationaleDialog(PermissionTask callback, boolean ordered, List permissions, String title, String message, String positiveText) {
        PermissionRationaleDialog rationaleDialog = new PermissionRationaleDialog(getActivity(), permissions, title, message, positiveText);
        this.dialogShown = true;
        List dialogPermissions = rationaleDialog.permissions;
        dialogPermissions.getClass();
        if (dialogPermissions.isEmpty()) {
            callback.finish();
            return;
        }
        this.dialog = rationaleDialog;
        rationaleDialog.show();
        CompassBinding binding = rationaleDialog.binding;
        View negativeButton = null;
        if (binding == null) {
            ComposeParcelUtils.throwUninitializedProperty("binding");
            throw null;
        }
        // If the shown dialog has no permission rows, it is dismissed and the callback is
        // finished; the button wiring below still runs afterwards.
        if (((LinearLayout) binding.strokePaint).getChildCount() == 0) {
            rationaleDialog.dismiss();
            callback.finish();
        }
        CompassBinding currentBinding = rationaleDialog.binding;
        if (currentBinding == null) {
            ComposeParcelUtils.throwUninitializedProperty("binding");
            throw null;
        }
        View positiveButton = (Button) currentBinding.paintStyle;
        // The negative button is wired only when the dialog has negative text; otherwise it stays
        // null and gets no listener.
        if (rationaleDialog.negativeText != null) {
            if (currentBinding == null) {
                ComposeParcelUtils.throwUninitializedProperty("binding");
                throw null;
            }
            negativeButton = (Button) currentBinding.canvas;
        }
        // Back presses and outside taps don't close the dialog, so the user has to answer it with
        // a button.
        rationaleDialog.setCancelable(false);
        rationaleDialog.setCanceledOnTouchOutside(false);
        positiveButton.setClickable(true);
        // The positive listener receives the ordered flag, the callback, the dialog's permission
        // list and this requester, so it can continue the request.
        positiveButton.setOnClickListener(new AppSettingsClickListener(rationaleDialog, ordered, callback, dialogPermissions, this));
        if (negativeButton != null) {
            negativeButton.setClickable(true);
            negativeButton.setOnClickListener(new ActionClickListener4(rationaleDialog, callback, (byte) 7));
        }
        Dialog shownDialog = this.dialog;
        if (shownDialog != null) {
            // Lets this requester hear when the stored dialog closes.
            shownDialog.setOnDismissListener(new DialogDismissListener(this));
        }
    }

    /**
     * Reads targetSdkVersion from the activity's ApplicationInfo; throws if activity is unset.
     */
    public final int getTargetSdkVersion() {
        return getActivity().getApplicationInfo().targetSdkVersion;
    }

    /**
     * Only sets requestInProgress; nothing in this class clears it.
     */
    public final void markRequested() {
        this.requestInProgress = true;
    }

    public final void setCallback(PermissionRationale listener) {
        this.listener = listener;
    }

    /**
     * Throws an uninitialized-property error instead of returning null when activity was never
     * assigned, so callers can use the result directly.
     */
    public final FragmentActivity getActivity() {
        FragmentActivity activity = this.activity;
        if (activity == null) {
            ComposeParcelUtils.throwUninitializedProperty("activity");
            throw null;
        }
        return activity;
    }

    public final void setPermissionListener(ArgumentsCallback callback) {
        this.permissionListener = callback;
    }

    /**
     * Builds the fragment-manager wrapper from the activity again on each call.
     */
    public final FeatureToggles getFragmentManager() {
        return FeatureToggles.of(getActivity());
    }

}
