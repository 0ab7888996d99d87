/*
 * Creates and shows a menu popup next to an anchor view. The popup is built lazily on first use
 * and cached until it is dismissed. Settings made before that point, such as callback, gravity and
 * the force-show-icon flag, are copied onto each new popup. A dismissal clears the cache through
 * the shared listener, so the next show builds a fresh popup that picks up the current settings.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ralbemex.ralbemex.R;

public class  MenuPopupHelper {

    public final Context context;
    public final MenuBuilder menu;
    public View anchorView;
    public final boolean overflowOnly;
    public final int defStyleAttr;
    public SelectionHandler callback;
    public DropDownPopup popup;
    public PopupWindow.OnDismissListener onDismissListener;
    public boolean forceShowIcon;
    public int gravity;
    /**
     * One listener instance is created here and attached to every popup this helper builds.
     */
    public final DismissListener popupListener;

    public  MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int defStyleAttr, int defStyleRes) {
        // Menus open at the start edge unless a caller changes gravity before the popup is built.
        gravity = Gravity.START;
        popupListener = new DismissListener(this);
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.defStyleAttr = defStyleAttr;
    }


    public void handleDismiss() {
        // Drops the cached popup first, so a show() from inside the forwarded listener builds a
        // new one.
        popup = null;
        PopupWindow.OnDismissListener listener = this.onDismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public final void setForceShowIcon(boolean forceShowIcon) {
        // Kept in the field for popups built later, and pushed to a live popup at once.
        this.forceShowIcon = forceShowIcon;
        DropDownPopup popup = this.popup;
        if (popup != null) {
            popup.setModal(forceShowIcon);
        }
    }

    public final void dismiss() {
        if (isShowing()) {
            DropDownPopup popup = this.popup;
            popup.dismiss();
        }
    }

    public final void show() {
        if (isShowing()) {
            return;
        }

        // A popup cannot be positioned without an anchor, so show() fails instead of showing.
        if (anchorView != null) {
            showAt(0, 0, false, false);
        } else {
            Preconditions.fail("MenuPopupHelper cannot be used without an anchor");
        }
    }

    public final DropDownPopup getPopup() {
        DropDownPopup popup = this.popup;
        if (popup == null) {

            Context context = this.context;
            WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            // Cascading menus need a wide enough screen
            if (Math.min(point.x, point.y) >= this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                popup = new CascadingMenuPopup(context, anchorView, defStyleAttr, overflowOnly);
            } else {
                popup = new StandardMenuPopup(context, menu, anchorView, defStyleAttr, overflowOnly);
            }

            // The menu goes to the popup here because the cascading popup's constructor does not
            // receive it.
            popup.onCreateMenu(menu);

            popup.setOnDismissListener(popupListener);

            popup.setAnchorView(anchorView);
            popup.setCallback(callback);

            popup.setModal(forceShowIcon);
            popup.setGravity(gravity);

            this.popup = popup;
        }
        return popup;
    }

    public final boolean isShowing() {
        DialogController popup = this.popup;
        return popup != null && popup.isShowing();
    }

    public final void showAt(int x, int y, boolean useOffsets, boolean overlapAnchor) {
        DropDownPopup popup = this.getPopup();
        popup.setOverlapAnchor(overlapAnchor);
        if (useOffsets) {
            // Masking with 7 keeps the horizontal gravity after resolving start and end for the
            // layout direction. A value of 5 is right, so the popup is shifted left by the anchor
            // width to line up with its right edge.
            int absoluteGravity = Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection()) & 7;
            int offsetX = absoluteGravity == 5 ? x - anchorView.getWidth() : x;
            popup.setHorizontalOffset(offsetX);
            popup.setWidth(y);

            Resources resources = context.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            // Touch area of 48dp centred on the offset point
            int rectSize = (int) (metrics.density * 48.0F / 2.0F);
            // Example: at density 2, rectSize is 48, giving a 96-pixel square, 48dp across,
            // centred on the offset point.
            popup.epicenterBounds = new Rect(offsetX - rectSize, y - rectSize, offsetX + rectSize, y + rectSize);
        }
        popup.show();
    }

}
