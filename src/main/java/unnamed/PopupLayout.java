package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * The content view of a popup window kept at an anchor view (composeView): locationOnScreen holds
 * where the anchor was last seen on screen, and updateParentBounds moves a showing window to
 * (offsetX, offsetY) from there. UriCoroutine kind 1 polls the anchor once per frame.
 */
public class PopupLayout extends FrameLayout {
    public final View composeView;
    public final PopupWindow window;
    public final int[] locationOnScreen = new int[2];
    public int offsetX;
    public int offsetY;

    public PopupLayout(View composeView) {
        super(composeView.getContext());
        this.composeView = composeView;
        this.window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Places the window again after the anchor moved on screen; a hidden window stays hidden. */
    public void updateParentBounds() {
        if (this.window.isShowing()) {
            this.window.update(this.locationOnScreen[0] + this.offsetX, this.locationOnScreen[1] + this.offsetY, -1, -1);
        }
    }
}
