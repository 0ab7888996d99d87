package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.ralbemex.ralbemex.markerphotos.ZoomImageView;

import java.util.ArrayList;

/**
 * The small tasks the code posts to a view, a handler or the frame clock; kind says which one runs
 * on target:
 * 3 a frame of the animation frame scheduler, 4 the fatal error of a stopped async queue (thrown on
 * the main thread), 5 a carousel refreshing its layout, 9 the foreground watcher noting that the
 * app went to the background, 14 a view taking focus, 15 a side sheet ending its settling, 16 the
 * soft keyboard shown for a view, 20 a zoomable image fitted to its view.
 */
public final class DispatchTask implements Runnable {
    public final Object target;
    public final byte kind;

    public DispatchTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 3: {
                runAnimationFrame((AnimationFrameScheduler) target);
                return;
            }
            case 4:
                throw new RuntimeException("Internal error in Cloud Firestore (26.6.0).", (Throwable) target);
            case 5:
                ((CarouselLayoutManager) target).refreshKeylineState();
                return;
            case 9: {
                // Still paused a second after the pause: the app is now in the background, and the
                // next resume counts as coming to the foreground again.
                ForegroundListener listener = (ForegroundListener) target;
                if (listener.hasResumed && listener.inBackground) {
                    listener.hasResumed = false;
                }
                return;
            }
            case 14:
                ((View) target).requestFocus();
                return;
            case 15: {
                // The side sheet moves at once, so a pending settle ends in the state asked for.
                SegmentTouchTracker tracker = (SegmentTouchTracker) target;
                tracker.proper = false;
                SideSheetBehavior behavior = (SideSheetBehavior) tracker.holder;
                if (behavior.getState() == SideSheetBehavior.STATE_SETTLING) {
                    behavior.setStateInternal(tracker.size);
                }
                return;
            }
            case 16: {
                View view = (View) target;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
                return;
            }
            case 20:
                ((ZoomImageView) target).fitImageToView();
                return;
            default:
                throw new IllegalStateException("No task of kind " + this.kind);
        }
    }

    /**
     * Runs one frame for every animation whose start delay has passed, drops the slots of removed
     * animations, and asks for the next frame while animations remain.
     */
    private void runAnimationFrame(AnimationFrameScheduler scheduler) {
        long frameTime = SystemClock.uptimeMillis();
        ArrayList callbacks = scheduler.callbacks;
        for (int i = 0; i < callbacks.size(); i++) {
            AnimationItem animation = (AnimationItem) callbacks.get(i);
            if (animation == null) {
                continue;
            }
            Long startTime = (Long) scheduler.callbackRegistry.get(animation);
            if (startTime != null) {
                if (startTime.longValue() >= frameTime) {
                    continue;
                }
                scheduler.callbackRegistry.remove(animation);
            }
            animation.doAnimationFrame(frameTime);
        }
        if (scheduler.needsCleanup) {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                if (callbacks.get(i) == null) {
                    callbacks.remove(i);
                }
            }
            scheduler.needsCleanup = false;
        }
        if (callbacks.size() > 0) {
            ((Choreographer) scheduler.choreographerHolder.primary).postFrameCallback(new FrameCallbackAdapter(this));
        }
    }
}
