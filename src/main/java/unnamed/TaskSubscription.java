/*
 * Adapts a Play Services Task to a single-value subscription. The observer first receives its
 * SwitchingObserver, then success and failure listeners are attached on the holder's executor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskSubscription extends Scheduler {
    public final SwitchingCallback taskHolder;

    public TaskSubscription(SwitchingCallback taskHolder) {
        this.taskHolder = taskHolder;
    }

    @Override
    public void subscribe(SingleEmitterObserver observer) {
        SwitchingObserver o = new SwitchingObserver(observer);
        observer.onSubscribe(o);
        try {
            SwitchingCallback holder = this.taskHolder;
            Task task = (Task) holder.payload;
            Executor executor = (Executor) holder.context;
            task.addOnSuccessListener(executor, new TaskListener(o));
            task.addOnFailureListener(executor, new TaskListener(o));
        } catch (Throwable t) {
            ErrorReporter2.report(t);
            o.onError(t);
        }
    }
}
