package unnamed;

import android.view.View;

/**
 * Listener of the fade-out of an action-mode bar, picked by kind. Kind 1 belongs to an action-mode
 * callback wrapper (ViewStateHolder2, whose secondary is the window delegate): when the fade ends
 * the bar is hidden, its popup dismissed, its mode cleared and the fade dropped.
 */
public final class FadeOutListener extends MapUtils2 implements AnimListener {
    public final byte kind;
    public final Object target;

    public FadeOutListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd() {
        ViewHolder3 delegate = (ViewHolder3) ((ViewStateHolder2) this.target).secondary;
        // 8 is View.GONE.
        delegate.actionModeView.setVisibility(8);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        } else if (delegate.actionModeView.getParent() instanceof View) {
            ((View) delegate.actionModeView.getParent()).requestApplyInsets();
        }
        delegate.actionModeView.killMode();
        delegate.fadeAnimation.setListener(null);
        delegate.fadeAnimation = null;
        delegate.subDecor.requestApplyInsets();
    }
}
