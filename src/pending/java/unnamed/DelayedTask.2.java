package unnamed;

import android.os.Handler;

/**
 * A task that can be used to schedule post-delayed tasks on the main thread and debounce them.
 */
public abstract class DelayedTask {

  public final HostComponents host;
  public final CallbackTask task;
  public volatile long scheduledAt;

  public DelayedTask(HostComponents host) {
    Preconditions5.checkNotNull(host);
    this.host = host;
    task = new CallbackTask(this, host,(byte) 6, false);
  }

  /** The task to run, after the scheduled update. */
  public abstract void execute();

  /** Cancels a pending run and, for a non-negative delay, posts this task on the main thread. */
  public final void schedule(long delay) {
    // Cancelling first leaves at most one pending post, so repeated calls debounce to the latest
    // delay.
    cancel();

    // A negative delay only cancels.
    if (delay < 0) return;

    HostComponents host = this.host;
    long now = System.currentTimeMillis();

    scheduledAt = now;

    // postDelayed returns false when the message could not be queued, for example while the main
    // looper is quitting.
    if (!getHandler().postDelayed(task, delay)) {
      host.getSettings().errorLog.logScheduleFailure(delay, "Failed to schedule delayed post. time");
    }
  }

  /** Cancels the task if it was already scheduled. */
  public final void cancel() {
    scheduledAt = 0L;
    getHandler().removeCallbacks(task);
  }

  /** Returns the {@link Handler} for the main thread. */
  public final Handler getHandler() {
    // Double-checked locking on the volatile field creates one handler shared by all instances.
    if(mainHandler != null){
      return mainHandler;
    }

    synchronized(DelayedTask.class){
      if(mainHandler == null){
        mainHandler = new MainHandler(host.getContext().getMainLooper());
      }
      return mainHandler;
    }
  }

  public static volatile MainHandler mainHandler = null;
}
