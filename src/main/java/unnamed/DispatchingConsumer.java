/*
 * Routes a callback value to the TaskHolder according to kind. A map becomes ActionDispatcher
 * work, and a boolean becomes a GrantResultTask. Activity results become an ActivityResultTask
 * with a code fixed per kind. Any kind outside 0 to 7 re-sends the retained permissions to the
 * task's list sink, but only while a request is still needed. Each branch casts the argument and
 * calls getClass on it first, so a null or wrongly typed value fails before anything is
 * dispatched.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;

public final class DispatchingConsumer implements Consumer3 {
    public final byte kind;
    public final TaskHolder taskHolder;

    public DispatchingConsumer(TaskHolder taskHolder2, byte kind) {
        this.kind = kind;
        this.taskHolder = taskHolder2;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        TaskHolder taskHolder2 = this.taskHolder;
        switch (b) {
            case 0:
                Map map = (Map) obj;
                // getClass() acts as a null check: a null map throws NullPointerException here
                // instead of inside the dispatched work.
                map.getClass();
                taskHolder2.dispatch(new ActionDispatcher(taskHolder2, map, (byte) 11));
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                taskHolder2.dispatch(new GrantResultTask(taskHolder2, bool, (byte) 1));
                return;
            case 2:
                ((ActivityResult) obj).getClass();
                // Only the arrival of a result matters, not its contents. Kinds 2 to 6 map to task
                // codes 0, 2, 1, 4 and 3 respectively.
                taskHolder2.dispatch(new ActivityResultTask(taskHolder2, (byte) 0));
                return;
            case 3:
                ((ActivityResult) obj).getClass();
                taskHolder2.dispatch(new ActivityResultTask(taskHolder2, (byte) 2));
                return;
            case 4:
                ((ActivityResult) obj).getClass();
                taskHolder2.dispatch(new ActivityResultTask(taskHolder2, (byte) 1));
                return;
            case 5:
                ((ActivityResult) obj).getClass();
                taskHolder2.dispatch(new ActivityResultTask(taskHolder2, (byte) 4));
                return;
            case 6:
                ((ActivityResult) obj).getClass();
                taskHolder2.dispatch(new ActivityResultTask(taskHolder2, (byte) 3));
                return;
            case 7:
                Boolean bool2 = (Boolean) obj;
                bool2.getClass();
                taskHolder2.dispatch(new GrantResultTask(taskHolder2, bool2, (byte) 0));
                return;
            // Reached for every byte value other than 0 to 7, negative ones included.
            default:
                ((ActivityResult) obj).getClass();
                // Nothing happens when no request is needed. Otherwise task and permissions must
                // both be initialized, or an uninitialized-property error is thrown.
                if (taskHolder2.isRequestNeeded()) {
                    ListSink listSink = taskHolder2.task;
                    if (listSink == null) {
                        ComposeParcelUtils.throwUninitializedProperty("task");
                        throw null;
                    }
                    PermissionRequester permissionRequester = taskHolder2.permissions;
                    if (permissionRequester == null) {
                        ComposeParcelUtils.throwUninitializedProperty("");
                        throw null;
                    }
                    LinkedHashSet retainedPermissions = permissionRequester.retainedPermissions;
                    // Hands the sink a fresh ArrayList in the set's insertion order, so changes to
                    // the list do not touch retainedPermissions.
                    listSink.onItems(new ArrayList(retainedPermissions));
                    return;
                }
                return;
        }
    }
}
