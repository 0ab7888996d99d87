package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * A continuation step of the trusted-time client set-up, picked by kind. Kind 11 hands the
 * service connection task on as it is: a failed connection stays failed, a connected one keeps
 * its result.
 */
public final class ContinuationAdapter implements Continuation<Object, Task<Object>> {
    public final byte kind;

    public ContinuationAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }
}
