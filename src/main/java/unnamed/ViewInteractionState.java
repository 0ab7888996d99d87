package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Delayed map-screen button steps posted on anchorView (the three ButtonUpdateRunnable variants):
 * the controls' wiring first, the bottom sheet next and the purchases setup after a delay.
 * The screen graph parts are reached lazily through the Function0 getters. Once released, the
 * posted steps do nothing.
 */
public final class ViewInteractionState {
    public final View anchorView;

    public final TaggedHolder controller;

    public final MapPresenter callback;

    public final Function0 startAnimator;

    public final Function0 endAnimator;

    public final Function0 cancelAction;

    public final Function0 clickAction;

    public final Runnable hideRunnable;

    public final Runnable showRunnable;

    public final Runnable idleRunnable;

    /** Whether the posted steps may start (the activity is neither finishing nor destroyed). */
    public final Function0 canStart;

    public final Function0 playServicesCheck;

    public final Function0 expansion;

    public boolean released;

    /** Set once the steps are posted, so a second setup pass does not post them again. */
    public boolean started;

    public boolean skipped;

    public ViewInteractionState(View anchorView, TaggedHolder controller, MapPresenter callback, Function0 startAnimator, Function0 endAnimator, Function0 cancelAction, Function0 clickAction,
                                Function0 canStart, Function0 playServicesCheck, Function0 expansion) {
        this.anchorView = anchorView;
        this.controller = controller;
        this.callback = callback;
        this.startAnimator = startAnimator;
        this.endAnimator = endAnimator;
        this.cancelAction = cancelAction;
        this.clickAction = clickAction;
        this.canStart = canStart;
        this.playServicesCheck = playServicesCheck;
        this.expansion = expansion;
        this.hideRunnable = new ButtonUpdateRunnable(this, (byte) 0);
        this.showRunnable = new ButtonUpdateRunnable(this, (byte) 1);
        this.idleRunnable = new ButtonUpdateRunnable(this, (byte) 2);
    }

    // A step may touch the views only while this state is live and its anchor is attached.
    public final boolean canShowRipple() {
        return !this.released && this.anchorView.isAttachedToWindow();
    }
}
