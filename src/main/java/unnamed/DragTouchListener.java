/*
 * Lets a user drag a view sideways and then either dismisses it or snaps it back. onTouch follows
 * one gesture from down to up or cancel. A mostly horizontal move past the touch slop starts a
 * swipe that translates and fades the view. On release, the drag distance or the fling velocity
 * decides the outcome. Both outcomes run through animateTo, which animates translation and alpha
 * together, and only a dismiss attaches an AnimatorDispatcher built from this listener.
 * Per-gesture state (start point, tracker, deltaX, swiping) lives in fields and is reset on up and
 * cancel.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public class DragTouchListener implements View.OnTouchListener {
    public final long animationDuration;
    /**
     * Horizontal drag distance of the current swipe, added back into each event's location; it
     * returns to zero when a gesture ends.
     */
    public float deltaX;
    public final TypedWrapper dismissCallback;
    public float downX;
    public float downY;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    public boolean swiping;
    /**
     * The touch slop, signed in the drag direction and subtracted from the translation, so the
     * view starts moving from zero instead of jumping by the slop.
     */
    public int swipingSlop;
    public final int touchSlop;
    public VelocityTracker velocityTracker;
    public final View view;
    /**
     * Starts at 1, and the width is read from the view on each event until the view reports a
     * width of at least 2.
     */
    public int viewWidth = 1;

    public DragTouchListener(View view, TypedWrapper dismissCallback) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        // A fling must be 16 times the platform minimum velocity to count as a fling here.
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        this.animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.dismissCallback = dismissCallback;
    }

    public final void animateTo(float f, float f2, AnimatorDispatcher animatorDispatcher) {
        float currentTranslation = currentTranslation();
        float alpha = this.view.getAlpha();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(this.animationDuration);
        // The listener gets the starting translation and alpha plus the distance to each target,
        // while the animator runs from 0 to 1 over the short animation time.
        AlphaTranslationListener alphaTranslationListener = new AlphaTranslationListener(this, currentTranslation, f - currentTranslation, alpha, f2 - alpha);
        ofFloat.addUpdateListener(alphaTranslationListener);
        if (animatorDispatcher != null) {
            ofFloat.addListener(animatorDispatcher);
        }
        ofFloat.start();
    }

    public float currentTranslation() {
        return this.view.getTranslationX();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        motionEvent.offsetLocation(this.deltaX, 0.0f);
        if (this.viewWidth < 2) {
            this.viewWidth = this.view.getWidth();
        }
        // Action codes: 0 is down, 1 up, 2 move and 3 cancel.
        switch (motionEvent.getActionMasked()) {
            case 0:
                this.downX = motionEvent.getRawX();
                this.downY = motionEvent.getRawY();
                this.velocityTracker = VelocityTracker.obtain();
                this.velocityTracker.addMovement(motionEvent);
                break;
            case 1:
                if (this.velocityTracker != null) {
                    float rawX = motionEvent.getRawX() - this.downX;
                    this.velocityTracker.addMovement(motionEvent);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float abs = Math.abs(xVelocity);
                    float abs2 = Math.abs(this.velocityTracker.getYVelocity());
                    boolean z = true;
                    boolean dismissRight;
                    // The view is dismissed if the drag passed half the width, for example 250 px
                    // on a 400 px view, and the sign of the drag picks the side.
                    if (Math.abs(rawX) > this.viewWidth / 2 && this.swiping) {
                        dismissRight = rawX > 0.0f;
                    } else if (this.minFlingVelocity <= abs && abs <= this.maxFlingVelocity && abs2 < abs && abs2 < abs && this.swiping) {
                        // A fling dismisses only when it goes the same way as the drag
                        z = (xVelocity < 0.0f) == (rawX < 0.0f);
                        dismissRight = this.velocityTracker.getXVelocity() > 0.0f;
                    } else {
                        z = false;
                        dismissRight = false;
                    }
                    // A dismiss slides the view a full width off to the chosen side at alpha 0. A
                    // swipe that is not dismissed returns to 0 at full alpha, and a tap or a
                    // vertical move leaves the view alone.
                    if (z) {
                        animateTo(dismissRight ? (float) this.viewWidth : (float) (-this.viewWidth), 0.0f, new AnimatorDispatcher(this, (byte) 8));
                    } else if (this.swiping) {
                        animateTo(0.0f, 1.0f, null);
                    }
                    VelocityTracker velocityTracker2 = this.velocityTracker;
                    if (velocityTracker2 != null) {
                        velocityTracker2.recycle();
                    }
                    this.velocityTracker = null;
                    this.deltaX = 0.0f;
                    this.downX = 0.0f;
                    this.downY = 0.0f;
                    this.swiping = false;
                    return false;
                }
                break;
            case 2:
                VelocityTracker velocityTracker3 = this.velocityTracker;
                if (velocityTracker3 != null) {
                    velocityTracker3.addMovement(motionEvent);
                    float rawX2 = motionEvent.getRawX() - this.downX;
                    float rawY = motionEvent.getRawY() - this.downY;
                    // A swipe starts once horizontal travel exceeds the slop and vertical travel
                    // stays under half of it. With slop 16, a move of 30 by 10 qualifies but 30 by
                    // 20 does not.
                    if (Math.abs(rawX2) > this.touchSlop && Math.abs(rawY) < Math.abs(rawX2) / 2.0f) {
                        this.swiping = true;
                        this.swipingSlop = rawX2 > 0.0f ? this.touchSlop : -this.touchSlop;
                        // Stops the parent from intercepting the rest of the gesture.
                        this.view.getParent().requestDisallowInterceptTouchEvent(true);
                        // Cancel the view's own touch handling once the swipe takes over
                        MotionEvent obtain = MotionEvent.obtain(motionEvent);
                        obtain.setAction(motionEvent.getActionIndex() << 8 | 3);
                        this.view.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    if (this.swiping) {
                        this.deltaX = rawX2;
                        setTranslation(rawX2 - this.swipingSlop);
                        // Alpha falls linearly to 0 at half the width, so 100 px on a 400 px view
                        // gives 0.5.
                        this.view.setAlpha(Math.max(0.0f, Math.min(1.0f, 1.0f - Math.abs(rawX2) * 2.0f / this.viewWidth)));
                        return true;
                    }
                }
                break;
            case 3:
                if (this.velocityTracker != null) {
                    // A cancelled gesture always snaps back, whether or not a swipe was under way.
                    animateTo(0.0f, 1.0f, null);
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    this.deltaX = 0.0f;
                    this.downX = 0.0f;
                    this.downY = 0.0f;
                    this.swiping = false;
                    break;
                }
                break;
        }
        return false;
    }

    /**
     * onTouch moves the view through this method, and animateTo reads its start point from
     * currentTranslation.
     */
    public void setTranslation(float f) {
        this.view.setTranslationX(f);
    }
}
