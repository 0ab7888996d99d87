package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Drops the result of a successful step: mode 23 after the defaults are stored, mode 24 after a
 * fetch. Either way the next step gets a task already completed with null.
 */
public final class TaskMapper implements SuccessContinuation<Object, Object> {
    public final byte mode;

    public TaskMapper(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
