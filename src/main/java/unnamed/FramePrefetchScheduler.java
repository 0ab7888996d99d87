/*
 * Runs queued prefetch tasks in the idle time after each frame of a view. schedule adds a task to
 * a priority queue and posts this object to the view once. run then executes tasks against a
 * deadline; when work remains, it waits for the next Choreographer frame, whose doFrame records
 * the frame time and posts run again. Detaching the view removes both the posted run and the frame
 * callback, and a hidden or detached view ends the cycle.
 */
package unnamed;

import android.os.Trace;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import java.util.PriorityQueue;
import java.util.concurrent.TimeUnit;

public final class FramePrefetchScheduler implements Scheduler4, View.OnAttachStateChangeListener, Runnable, Choreographer.FrameCallback {
    /**
     * Shared by all instances and computed only while still zero; at 60 Hz it comes to about
     * 16,666,666 ns.
     */
    public static long frameIntervalNanos;
    public boolean isAttached;
    public boolean isScheduled;
    public final Choreographer choreographer;
    public final View view;
    public final PriorityQueue pendingRequests;
    public final Deadline prefetchState;
    public long lastFrameTimeNanos;

    public FramePrefetchScheduler(View view) {
        this.view = view;
        this.pendingRequests = new PriorityQueue(11, new MultiComparator((byte) 0));
        this.choreographer = Choreographer.getInstance();
        Deadline state = new Deadline();
        this.prefetchState = state;
        if (frameIntervalNanos == 0) {
            float rate = 60.0f;
            Display display = view.getDisplay();
            if (!view.isInEditMode() && display != null) {
                float perdictedVsync = display.getRefreshRate();
                // Rates below 30 Hz, edit mode and a missing display all fall back to 60 Hz; a 120
                // Hz display gives 8,333,333 ns.
                if (perdictedVsync >= 30.0f) {
                    rate = perdictedVsync;
                }
            }
            frameIntervalNanos = (long) (1.0E9f / rate);
        }
        view.addOnAttachStateChangeListener(this);
        if (view.isAttachedToWindow()) {
            this.isAttached = true;
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (this.isAttached) {
            this.lastFrameTimeNanos = frameTimeNanos;
            this.view.post(this);
        }
    }

    @Override
    public void schedule(PrefetchTask2 request) {
        FlagHolder2 entry = new FlagHolder2(1, request);
        this.pendingRequests.add(entry);
        // isScheduled keeps a burst of schedule calls down to one posted run.
        if (!this.isScheduled) {
            this.isScheduled = true;
            this.view.post(this);
        }
    }

    public boolean processNextRequest() {
        Deadline state = this.prefetchState;
        long availableTime = state.remainingNanos();
        Assertions.require(availableTime, "compose:lazy:prefetch:available_time_nanos");
        boolean hasMoreWork = true;
        if (availableTime > 0) {
            FlagHolder2 entry = (FlagHolder2) this.pendingRequests.peek();
            entry.getClass();
            PrefetchTask2 request = entry.payload;
            boolean hasMoreWork2 = request.execute(state);
            // A task is removed only once it reports no more work; an unfinished task stays at the
            // head for the next pass.
            if (!hasMoreWork2) {
                this.pendingRequests.poll();
            }
            hasMoreWork = hasMoreWork2;
            // Only the first task of a run may ignore the deadline; later tasks obey it.
            state.infinite = false;
        }
        return hasMoreWork;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        this.isAttached = true;
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        this.isAttached = false;
        this.view.removeCallbacks(this);
        this.choreographer.removeFrameCallback(this);
    }

    @Override
    public void run() {
        boolean hasMoreWork;
        // Window visibility 0 is View.VISIBLE. Any bail-out clears isScheduled, so the next
        // schedule call posts again.
        if (this.pendingRequests.isEmpty() || !this.isScheduled || !this.isAttached || this.view.getWindowVisibility() != 0) {
            this.isScheduled = false;
            return;
        }
        long drawingTime = TimeUnit.MILLISECONDS.toNanos(this.view.getDrawingTime());
        boolean infinite = false;
        // When the drawing time is more than two frame intervals old, the view counts as idle, so
        // the first task runs without a deadline.
        boolean runIdleTask = System.nanoTime() > frameIntervalNanos * 2 + drawingTime;
        Deadline state = this.prefetchState;
        state.infinite = runIdleTask;
        // The budget ends one frame interval after the later of the last frame time and the
        // drawing time.
        state.deadlineNanos = frameIntervalNanos + Math.max(this.lastFrameTimeNanos, drawingTime);
        boolean hasMoreWork2 = false;
        while (true) {
            // Tasks keep running while each one finishes. A task with work left, or an exhausted
            // budget, stops the loop and defers to the next frame.
            if (this.pendingRequests.isEmpty() || hasMoreWork2) {
                infinite = hasMoreWork2;
                break;
            }
            if (state.infinite) {
                Trace.beginSection("compose:lazy:prefetch:idle_frame");
                try {
                    hasMoreWork = processNextRequest();
                    hasMoreWork2 = hasMoreWork;
                } finally {
                    Trace.endSection();
                }
            } else {
                hasMoreWork = processNextRequest();
                hasMoreWork2 = hasMoreWork;
            }
        }
        if (infinite) {
            this.choreographer.postFrameCallback(this);
        } else {
            this.isScheduled = false;
        }
        Assertions.require(0L, "compose:lazy:prefetch:available_time_nanos");
    }
}
