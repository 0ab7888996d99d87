/*
 * Content frame that lets a ViewHolder3 delegate handle key events first and closes the delegate's
 * panel 0 when a touch starts outside the view.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DelegateFrameLayout extends ContentFrameLayout {
    public final ViewHolder3 delegate;

    public DelegateFrameLayout(ViewHolder3 delegate, ContextWrapper2 context) {
        super(context);
        this.delegate = delegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return delegate.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Action 0 is ACTION_DOWN, so only the start of a gesture is tested.
        if (ev.getAction() == 0) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // A touch outside the panel bounds closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                // The bounds include a 5 px margin: with width 100, an x of 105 keeps the panel
                // open and 106 closes it; returning true consumes the touch.
                ViewHolder3 panelDelegate = delegate;
                panelDelegate.closePanel(panelDelegate.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void setBackgroundResource(int resid) {
        setBackgroundDrawable(Flags.getDrawable(getContext(), resid));
    }
}
