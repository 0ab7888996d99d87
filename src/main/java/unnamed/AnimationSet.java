/*
 * Collects view animations, applies a shared duration, interpolator and listener to them, and
 * starts them together. The setters and addEntry do nothing while running. cancel clears that flag
 * so the set can be reconfigured and started again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class AnimationSet {
    public final ArrayList<ViewAnimatorWrapper> entries = new ArrayList<>();
    /**
     * -1 means no shared duration, so start leaves each entry's own duration in place.
     */
    public long duration = -1;
    public boolean running;
    public AnimListener listener;
    public Interpolator interpolator;
    public final AnimationSetListener listenerAdapter = new AnimationSetListener(this);

    public final void setDefaultDuration() {
        // 250 milliseconds, the unit ViewPropertyAnimator durations use.
        if (!running) duration = 250;
    }

    public final void setInterpolator(Interpolator interpolator) {
        if (!running) this.interpolator = interpolator;
    }

    public final void cancel() {
        if (!running) return;
        for (ViewAnimatorWrapper entry : entries) {
            entry.cancelAnimation();
        }
        running = false;
    }

    public final void setListener(AppPaths listener) {
        if (!running) this.listener = listener;
    }

    public final void addEntry(ViewAnimatorWrapper entry) {
        if (!running) entries.add(entry);
    }

    public final void start() {
        if (running) return;

        for (ViewAnimatorWrapper entry : entries) {
            if (duration >= 0) entry.setDuration(duration);
            if (interpolator != null) {
                // An entry whose view reference yields null is skipped both here and when
                // starting.
                View view = (View) entry.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (listener != null) {
                // One shared adapter receives the callbacks from every entry, in place of the
                // listener itself.
                entry.setListener(listenerAdapter);
            }
            View view = (View) entry.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }

        running = true;
    }

    // Adds two animations to be played in a sequence
    public final void addSequence(ViewAnimatorWrapper first, ViewAnimatorWrapper second) {
        entries.add(first);
        View firstView = (View) first.viewRef.get();
        // The second animation waits for the first view's animator duration: 300 ms gives a 300 ms
        // start delay, and a missing first view gives 0.
        long delay = firstView != null ? firstView.animate().getDuration() : 0;
        View secondView = (View) second.viewRef.get();
        if (secondView != null) {
            secondView.animate().setStartDelay(delay);
        }
        entries.add(second);
    }
}
