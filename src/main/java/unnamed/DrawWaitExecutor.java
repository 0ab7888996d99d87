/*
 * Executor that runs each submitted task during the next draw of an activity's decor view, using a
 * ViewTreeObserver draw listener. attachTo registers the listener, execute stores the task and,
 * once attached, forces a redraw, and onDraw runs the task. The listener is removed by posting
 * this object as a Runnable. That happens when the activity's TaskState is flagged after a task,
 * or when a draw with no task occurs more than ten seconds after construction.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class DrawWaitExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final ActivityWindowHost activity;
    public final long deadline;
    public boolean drawPending;
    public Runnable pendingTask;

    public DrawWaitExecutor(ActivityWindowHost activityWindowHost) {
        this.activity = activityWindowHost;
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Only one task is held. A second execute before the next draw replaces the first, which
        // then never runs.
        this.pendingTask = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        if (!this.drawPending) {
            decorView.postOnAnimation(new DeferredRunnable(this, (byte) 6));
        } else if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            decorView.invalidate();
        } else {
            decorView.postInvalidate();
        }
    }

    public final void attachTo(View view) {
        if (!this.drawPending) {
            this.drawPending = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.pendingTask;
        if (runnable != null) {
            runnable.run();
            this.pendingTask = null;
            TaskState state = (TaskState) this.activity.taskState.getValue();
            boolean flagged;
            synchronized (state.lock) {
                flagged = state.flagged;
            }
            if (flagged) {
                this.drawPending = false;
                // The removal is posted rather than done here because a draw listener cannot be
                // removed from inside onDraw.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.drawPending = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
