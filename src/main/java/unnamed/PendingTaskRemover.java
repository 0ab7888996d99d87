package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Once a call's task completes, its source leaves the registry's pending tasks. */
public final class PendingTaskRemover implements OnCompleteListener {
    public final EnumRegistry registry;
    public final TaskCompletionSource source;

    public PendingTaskRemover(EnumRegistry registry, TaskCompletionSource source) {
        this.registry = registry;
        this.source = source;
    }

    @Override
    public final void onComplete(Task task) {
        this.registry.pendingTasks.remove(this.source);
    }
}
