package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

/**
 * Batches frame waits on one choreographer: waiters add their frame callback to the pending list
 * and the first one posts frameCallback. When the frame comes, the list is taken and cleared under
 * the lock (so later waiters wait for the next frame) and every callback gets the frame time.
 */
public final class ChoreographerDispatcher extends FrameCallbackRegistry {
    public final Choreographer choreographer;
    public boolean frameScheduled;
    public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            List due;
            synchronized (lock) {
                due = callbacks;
                callbacks = new ArrayList();
                frameScheduled = false;
            }
            for (int i = 0; i < due.size(); i++) {
                ((Choreographer.FrameCallback) due.get(i)).doFrame(frameTimeNanos);
            }
        }
    };

    public ChoreographerDispatcher(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    /** The callbacks waiting for the next frame (read and changed under lock). */
    public List getPendingCallbacks() {
        return callbacks;
    }
}
