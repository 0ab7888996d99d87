/*
 * Forwards each animation frame's value into one drawing field of an ExpandableBreathingButton and
 * invalidates the view so the next draw uses it.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ralbemex.ralbemex.util.ExpandableBreathingButton;

/**
 * mode selects the value that is driven: 0 and 2 set trackEnd, 1 and 3 set trackStart, and any
 * other value sets textAlpha.
 */
public final class BreathingAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final ExpandableBreathingButton target;
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The button is read once per frame. Every branch writes its field before calling
        // invalidate, so the redraw sees the new value.
        ExpandableBreathingButton target = this.target;
        switch (this.mode) {
        // The animated value is cast to Integer, so the animator must produce int values. A
        // float-valued animator would throw ClassCastException here.
        case 0: { int flag = ExpandableBreathingButton.initialFlag; target.trackEnd = (Integer) animation.getAnimatedValue(); target.invalidate(); return; }
        case 1: { int flag = ExpandableBreathingButton.initialFlag; target.trackStart = (Integer) animation.getAnimatedValue(); target.invalidate(); return; }
        case 2: { int flag = ExpandableBreathingButton.initialFlag; target.trackEnd = (Integer) animation.getAnimatedValue(); target.invalidate(); return; }
        case 3: { int flag = ExpandableBreathingButton.initialFlag; target.trackStart = (Integer) animation.getAnimatedValue(); target.invalidate(); return; }
        default: { int flag = ExpandableBreathingButton.initialFlag; target.textAlpha = (Integer) animation.getAnimatedValue(); target.invalidate(); return; }
        }
    }
    /**
     * The listener is bound to one button and one mode for its whole life, since both fields are
     * final.
     */
    public BreathingAnimationListener(ExpandableBreathingButton target, byte mode) {
        this.mode = mode;
        this.target = target;
    }
}
