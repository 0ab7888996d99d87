/*
 * One listener class for several bar and action-mode animations, with kind choosing both the
 * behaviour and how target is cast: 0 and 1 expect a BarTransition, 2 a ViewHolder3. Only kind 2
 * acts at animation start. At the end, kind 0 finishes hiding the bar container, kind 1 clears the
 * pending result and requests layout, and any other kind restores the action-mode view's alpha and
 * drops its fade.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class VisibilityAnimationListener extends MapUtils2 implements AnimListener {
    public final byte kind;
    public final Object target;

    public VisibilityAnimationListener(Object obj, byte b) {
        super();
        this.kind = b;
        this.target = obj;
    }

    @Override
    public void onAnimationStart() {
        switch (this.kind) {
            case 2:
                ViewHolder3 viewHolder = (ViewHolder3) this.target;
                // 0 is View.VISIBLE; the parent then gets requestApplyInsets so window insets are
                // dispatched again with the view shown.
                viewHolder.actionModeView.setVisibility(0);
                if (viewHolder.actionModeView.getParent() instanceof View) {
                    View view = (View) viewHolder.actionModeView.getParent();
                    WeakHashMap tagMap = ViewAccessibilityCompat2.tagMap;
                    view.requestApplyInsets();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 0:
                BarTransition dialog = (BarTransition) this.target;
                // Translations are reset only when the bar was translated and a header exists; the
                // container is then hidden with View.GONE (8) and marked as no longer
                // transitioning.
                if (dialog.translated && dialog.headerView != null) {
                    dialog.headerView.setTranslationY(0.0f);
                    dialog.container.setTranslationY(0.0f);
                }
                dialog.container.setVisibility(8);
                dialog.container.setTransitioning(false);
                dialog.result = null;
                if (dialog.stateHolder != null) {
                    // The payload is passed before both fields are cleared, so a second end does
                    // not call onDestroyActionMode again.
                    dialog.stateHolder.onDestroyActionMode(dialog.payload);
                    dialog.payload = null;
                    dialog.stateHolder = null;
                }
                if (dialog.anchorView != null) {
                    View anchorView = dialog.anchorView;
                    WeakHashMap tagMap = ViewAccessibilityCompat2.tagMap;
                    anchorView.requestApplyInsets();
                    return;
                }
                return;
            case 1:
                BarTransition dialog2 = (BarTransition) this.target;
                dialog2.result = null;
                dialog2.container.requestLayout();
                return;
            default:
                // Reached for kind 2 and every value other than 0 and 1, so the target must be a
                // ViewHolder3 for those kinds.
                ViewHolder3 viewHolder = (ViewHolder3) this.target;
                viewHolder.actionModeView.setAlpha(1.0f);
                // The fade drops its listener, then the delegate drops the fade.
                viewHolder.fadeAnimation.setListener(null);
                viewHolder.fadeAnimation = null;
                return;
        }
    }
}
