/*
 * Keeps one scheduler per thread that tracks animation callbacks and asks a Choreographer for
 * frames. addCallback posts a frame callback when the list is empty and, on API 33 and above,
 * reads the animator duration scale and registers a listener for its changes once. removeCallback
 * blanks an entry instead of shrinking the list and sets needsCleanup, so positions stay stable.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;

public final class AnimationFrameScheduler {
    /**
     * Each thread gets its own instance, created lazily by getInstance.
     */
    public static final ThreadLocal INSTANCES = new ThreadLocal();

    public final ViewStateHolder2 choreographerHolder;
    public final ArrayStorage callbackRegistry = new ArrayStorage(0);
    public final ArrayList callbacks = new ArrayList();
    public final TypedWrapper frameRunnable = new TypedWrapper(this, (byte) 5);
    public final DispatchTask frameCallbackListener = new DispatchTask(this, (byte) 3);
    public boolean needsCleanup = false;
    public float durationScale = 1.0F;
    public AnimatorScaleObserver durationScaleListener;

    public AnimationFrameScheduler(ViewStateHolder2 choreographerHolder) {
        this.choreographerHolder = choreographerHolder;
    }

    public static AnimationFrameScheduler getInstance() {
        ThreadLocal tl = INSTANCES;
        if (tl.get() == null) {
            tl.set(new AnimationFrameScheduler(new ViewStateHolder2((byte) 6)));
        }
        return (AnimationFrameScheduler) tl.get();
    }

    public final void removeCallback(AnimationItem animation) {
        this.callbackRegistry.remove(animation);

        // Setting the slot to null rather than removing it keeps the indices of other entries
        // unchanged; needsCleanup marks that null slots remain.
        int index = this.callbacks.indexOf(animation);
        if (index >= 0) {
            this.callbacks.set(index, null);
            this.needsCleanup = true;
        }
    }

    public final void addCallback(AnimationItem animation) {
        ArrayList callbacks = this.callbacks;

        // Null slots still count toward size, so a new frame callback is posted only when the list
        // holds no entries at all.
        if (callbacks.size() == 0) {
            ((Choreographer) this.choreographerHolder.primary).postFrameCallback(
                    new FrameCallbackAdapter(this.frameCallbackListener)
            );

            if (Build.VERSION.SDK_INT >= 33) {
                this.durationScale = ValueAnimator.getDurationScale();

                AnimatorScaleObserver observer = this.durationScaleListener;
                if (observer == null) {
                    observer = new AnimatorScaleObserver(this);
                    this.durationScaleListener = observer;
                }
                // The listener is registered once per observer; later empty-list transitions
                // refresh durationScale but skip registration.
                if (observer.listener == null) {
                    ValueAnimator.registerDurationScaleChangeListener(observer.listener = new DurationScaleListener(observer));
                }
            }
        }

        // An animation already in the list is not added a second time.
        if (!callbacks.contains(animation)) {
            this.callbacks.add(animation);
        }
    }

    /**
     * Compares the calling thread with the thread of the Looper held in
     * choreographerHolder.secondary.
     */
    public final boolean isCurrentThread() {
        return Thread.currentThread() == ((Looper) this.choreographerHolder.secondary).getThread();
    }
}
