package unnamed;

import android.os.Build;
import android.os.Environment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handles the return from a special permission's settings screen, chosen by kind: 0 the overlay
 * screen, 1 write settings, 2 all-files access, 3 unknown app sources, 4 notification settings.
 * Each checks the permission again and finishes the step, or hands it to the explanation callback.
 */
public final class ActivityResultTask implements Function0 {
    public final byte kind;
    public final TaskHolder holder;

    public ActivityResultTask(TaskHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        TaskHolder holder = this.holder;
        switch (this.kind) {
            case 0:
                return new PermissionRequestTask(holder, (byte) 1).invoke();
            case 1:
                return new PermissionRequestTask(holder, (byte) 2).invoke();
            case 2:
                if (holder.isRequestNeeded()) {
                    PermissionTask task = (PermissionTask) holder.task;
                    if (Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager()) {
                        task.finish();
                    } else {
                        task.explain(CollectionUtils3.mutableListOf("android.permission.MANAGE_EXTERNAL_STORAGE"), false);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                return new PermissionRequestTask(holder, (byte) 4).invoke();
            default:
                return new PermissionRequestTask(holder, (byte) 3).invoke();
        }
    }
}
