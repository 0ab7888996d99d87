package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handles the answer to a single runtime permission asked on its own after the others, chosen by
 * kind: 0 background location, 1 background body sensors. Granted finishes the step. Denied goes
 * to the explanation callback while the system would still ask again, else to the go-to-settings
 * callback; the step finishes when neither is set or when no dialog was shown.
 */
public final class GrantResultTask implements Function0 {
    public final byte kind;
    public final TaskHolder holder;
    public final Boolean granted;

    public GrantResultTask(TaskHolder holder, Boolean granted, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.granted = granted;
    }

    @Override
    public final Object invoke() {
        TaskHolder holder = this.holder;
        if (!holder.isRequestNeeded()) {
            return Unit.INSTANCE;
        }
        String permission = this.kind == 0 ? "android.permission.ACCESS_BACKGROUND_LOCATION" : "android.permission.BODY_SENSORS_BACKGROUND";
        PermissionRequester requester = holder.permissions;
        PermissionTask task = (PermissionTask) holder.task;
        if (this.granted) {
            requester.rationaleShown.add(permission);
            requester.pendingPermissions.remove(permission);
            requester.requestedPermissions.remove(permission);
            task.finish();
            return Unit.INSTANCE;
        }
        boolean finish = true;
        boolean canAskAgain = holder.isGranted(permission);
        ArrayList permissions = CollectionUtils3.mutableListOf(permission);
        if (canAskAgain && (requester.callback != null || requester.listener != null)) {
            finish = false;
            task.explain(permissions, false);
        } else if (!canAskAgain && requester.permissionListener != null) {
            finish = false;
            requester.permissionListener.accept(task.settingsPrompt, permissions);
        }
        if (finish || !requester.dialogShown) {
            task.finish();
        }
        requester.dialogShown = false;
        return Unit.INSTANCE;
    }
}
