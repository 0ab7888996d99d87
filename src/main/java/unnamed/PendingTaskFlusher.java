/*
 * Schedules a flush task on the given executor, but only when there are keys and the user is
 * unlocked. Storage is a double-checked supplier built from the context and name passed at
 * construction.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class PendingTaskFlusher implements TaskController, InfoController {
  public final Context context;
  public final Executor executor;
  public final Set keys;
  public final TaskHandler notifier;
  public final DoubleCheckSupplier storage;

  public PendingTaskFlusher(final Context context, final String str, Set set, TaskHandler taskHandler, Executor executor) {
    DoubleCheckSupplier doubleCheckSupplier = new DoubleCheckSupplier(new SingletonSupplier2(context, str, (byte) 1));
    this.storage = doubleCheckSupplier;
    this.keys = set;
    this.executor = executor;
    this.notifier = taskHandler;
    this.context = context;
  }

  public final void flush() {
    // An empty key set leaves nothing to flush, so no task is scheduled.
    if (this.keys.size() <= 0) {
      Tasks.forResult(null);
      return;
    }
    // Work is also skipped while the user is locked (direct boot).
    if (!HeatmapUtils.isUserUnlocked(this.context)) {
      Tasks.forResult(null);
      return;
    }
    // The TaskCallable receives this flusher and runs on the executor rather than on the calling
    // thread.
    Tasks.call(this.executor, new TaskCallable(this, (byte) 4));
  }
}
