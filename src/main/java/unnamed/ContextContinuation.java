package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The last step of the trusted-time client set-up, over the application context, picked by kind.
 * Kind 2 gives the client the connection produced: a failed connection fails the client task with
 * the same error, a result that is not a client fails it too.
 */
public final class ContextContinuation implements Continuation<Object, Task<Object>> {
    public final Context context;
    public final byte kind;

    public ContextContinuation(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception error = task.getException();
            return Tasks.forException(error != null ? error : new IllegalStateException("trusted time client not created"));
        }
        Object result = task.getResult();
        if (result instanceof TaskIdSource) {
            return Tasks.forResult(result);
        }
        return Tasks.forException(new IllegalStateException("trusted time service gave no client for " + context.getPackageName()));
    }
}
