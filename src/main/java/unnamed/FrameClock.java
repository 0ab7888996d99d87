package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher of a looper thread's UI work: tasks run in order on the thread's handler, a batch
 * of them per posted message, and frameContext is the frame clock on the thread's choreographer.
 */
public final class FrameClock extends CoroutineDispatcher {
    /** Guards the task queues of the clocks. */
    public static final Object lock = new Object();

    public final Choreographer choreographer;
    public final Handler handler;
    public final FrameDispatcher frameContext;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean drainPosted;

    public FrameClock(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameContext = new FrameDispatcher(choreographer, new ChoreographerDispatcher(choreographer));
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        synchronized (lock) {
            this.tasks.addLast(block);
            // One posted drain runs every task queued until the queue is empty.
            if (this.drainPosted) {
                return;
            }
            this.drainPosted = true;
        }
        this.handler.post(this::drainTasks);
    }

    private void drainTasks() {
        while (true) {
            Runnable next;
            synchronized (lock) {
                next = this.tasks.pollFirst();
                if (next == null) {
                    this.drainPosted = false;
                    return;
                }
            }
            next.run();
        }
    }
}
