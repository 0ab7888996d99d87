package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Delayed map-screen button steps posted on anchorView (the three ButtonUpdateRunnable variants).
 * The screen graph parts are reached lazily through the Function0 getters. Once released, the
 * posted steps do nothing.
 */
public final class ViewInteractionState {
    public final View anchorView;

    public final TaggedHolder controller;

    public final CoroutineState3 callback;

    public final Function0 startAnimator;

    public final Function0 endAnimator;

    public final Function0 cancelAction;

    public final Function0 clickAction;

    public final Runnable hideRunnable;

    public final Runnable showRunnable;

    public final Runnable idleRunnable;

    public boolean released;

    public ViewInteractionState(View anchorView, TaggedHolder controller, CoroutineState3 callback, Function0 startAnimator, Function0 endAnimator, Function0 cancelAction, Function0 clickAction) {
        this.anchorView = anchorView;
        this.controller = controller;
        this.callback = callback;
        this.startAnimator = startAnimator;
        this.endAnimator = endAnimator;
        this.cancelAction = cancelAction;
        this.clickAction = clickAction;
        this.hideRunnable = new ButtonUpdateRunnable(this, (byte) 0);
        this.showRunnable = new ButtonUpdateRunnable(this, (byte) 1);
        this.idleRunnable = new ButtonUpdateRunnable(this, (byte) 2);
    }

    // A step may touch the views only while this state is live and its anchor is attached.
    public final boolean canShowRipple() {
        return !this.released && this.anchorView.isAttachedToWindow();
    }
}
