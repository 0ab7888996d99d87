/*
 * Runnable that animates the action bar's top container up or down, with the direction set by the
 * variant byte fixed at construction. Variant 0 slides it back to translationY 0, and any other
 * value slides it up by its own height so it leaves view. Each run first halts any running
 * hide-offset animation. It then stores the new animator in the layout's current-animator field,
 * with the layout's shared top listener attached.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarRevealer implements Runnable {
    public final ActionBarOverlayLayout overlayLayout;
    public final byte variant;

    public ActionBarRevealer(ActionBarOverlayLayout actionBarOverlayLayout, byte variant) {
        this.variant = variant;
        this.overlayLayout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = this.overlayLayout;
                // Halting first stops an earlier slide from still driving translationY against
                // this one.
                actionBarOverlayLayout.haltActionBarHideOffsetAnimations();
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = actionBarOverlayLayout.mActionBarTop.animate().translationY(0.0f).setListener(actionBarOverlayLayout.mTopAnimatorListener);
                return;
            default:
                ActionBarOverlayLayout actionBarOverlayLayout2 = this.overlayLayout;
                actionBarOverlayLayout2.haltActionBarHideOffsetAnimations();
                actionBarOverlayLayout2.mCurrentActionBarTopAnimator =
                    actionBarOverlayLayout2.mActionBarTop.animate().translationY(-actionBarOverlayLayout2.mActionBarTop.getHeight()).setListener(actionBarOverlayLayout2.mTopAnimatorListener);
                return;
        }
    }
}
