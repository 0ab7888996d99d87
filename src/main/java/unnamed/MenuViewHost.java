/*
 * A list popup that serves as the hover listener of the dropdown views it creates and relays the
 * two menu callbacks to an optional hoverListener. Its class initializer also looks up
 * PopupWindow.setTouchModal by reflection and keeps the result in a static field.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuViewHost extends ListPopup implements MenuCallback {

    public static final Method setTouchModalMethod;

    public TypedWrapper hoverListener;

    static {
        Method touchModal;
        Method lookup = null;
        try {
            // The lookup happens only on API 28 and below; on newer releases, or when the method
            // is missing, the field holds null.
            int i = Build.VERSION.SDK_INT;
            if (i <= 28) {
                Class[] parameterTypes = new Class[1];
                parameterTypes[0] = Boolean.TYPE;
                lookup = PopupWindow.class.getDeclaredMethod("setTouchModal", parameterTypes);
            }
            touchModal = lookup;
        } catch (NoSuchMethodException e) {
            touchModal = null;
        }
        setTouchModalMethod = touchModal;
    }

    @Override
    public final void onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        TypedWrapper listener = this.hoverListener;
        // Events are dropped while no listener is set.
        if (listener != null) {
            listener.onMenuItemSelected(menu, menuItem);
        }
    }

    @Override
    public final void onMenuStateChanged(MenuBuilder menu, MenuItemData item) {
        TypedWrapper listener = this.hoverListener;
        if (listener != null) {
            listener.onMenuStateChanged(menu, item);
        }
    }

    @Override
    public final DropDownListView createDropDown(Context context, boolean flag) {
        HoverMenuItemView dropDown = new HoverMenuItemView(context, flag);
        // Each dropdown created here gets this host as its hover listener.
        dropDown.setHoverListener(this);
        return dropDown;
    }

    public MenuViewHost(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
