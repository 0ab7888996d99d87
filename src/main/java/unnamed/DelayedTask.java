package unnamed;

import android.os.Handler;

import kotlin.Unit;

/**
 * Two forms share this class. Built with an event loop, a time and a continuation, it is a
 * scheduled task: when its scheduled time comes, it resumes the waiting continuation with Unit on
 * the owning event loop. Built with a HostComponents, it is a task that can be used to schedule
 * post-delayed tasks on the main thread and debounce them; that form is subclassed and runs
 * execute.
 */
public class DelayedTask extends ScheduledTask {
    public final ScheduledEventLoop eventLoop;
    public final Continuation2 continuation;

    public final HostComponents host;
    public final CallbackTask task;
    public volatile long scheduledAt;

    public DelayedTask( ScheduledEventLoop eventLoop, long time, Continuation2 continuation ) {
        super( time );
        this.eventLoop = eventLoop;
        this.continuation = continuation;
        this.host = null;
        this.task = null;
    }

    public DelayedTask(HostComponents host) {
        super(0L);
        Preconditions5.checkNotNull(host);
        this.host = host;
        task = new CallbackTask(this, host,(byte) 6, false);
        this.eventLoop = null;
        this.continuation = null;
    }

    @Override
    public void run() {
        this.continuation.resumeWith( Unit.INSTANCE );
    }

    /** The task to run, after the scheduled update. The main-thread form overrides it. */
    public void execute() {
        run();
    }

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
            host.getSettings().error.logWithValue(delay, "Failed to schedule delayed post. time");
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
                mainHandler = new MainHandler2(host.getContext().getMainLooper());
            }
            return mainHandler;
        }
    }

    public static volatile MainHandler2 mainHandler = null;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append( super.toString() );
        // The continuation is appended after the base task's text.
        sb.append( this.continuation );
        return sb.toString();
    }
}
