/*
 * Listener that, when touch exploration turns on, slides view back in if its hide-on-scroll
 * behavior is in state 1. classId 0 treats the behavior as a HideBottomViewOnScrollBehavior and
 * any other value as a HideViewOnScrollBehavior; both branches follow the same rule. Turning
 * exploration off has no effect.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationHider implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final byte classId;
    public final CoordinatorBehavior behavior;
    public final View view;

    public TouchExplorationHider(CoordinatorBehavior coordinatorBehavior, View view, byte b) {
        this.classId = b;
        this.behavior = coordinatorBehavior;
        this.view = view;
    }

    public final void onTouchExplorationStateChanged(boolean enabled) {
        HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior;
        CoordinatorBehavior coordinatorBehavior = this.behavior;
        View view = this.view;
        switch (this.classId) {
            case 0:
                // The cast throws ClassCastException if the behavior's type does not match
                // classId.
                hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) coordinatorBehavior;
                if (enabled && hideBottomViewOnScrollBehavior.currentState == 1) {
                    hideBottomViewOnScrollBehavior.slideIn(view);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) coordinatorBehavior;
                if (enabled && hideViewOnScrollBehavior.currentState == 1) {
                    hideViewOnScrollBehavior.slideIn(view);
                    return;
                }
                return;
        }
    }
}
