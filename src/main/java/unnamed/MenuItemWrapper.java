package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

/**
 * A platform MenuItem that forwards to a support menu item: hands on to appcompat's
 * MenuItemWrapperICS.
 */
public final class MenuItemWrapper extends MenuItemWrapperICS {
    public MenuItemWrapper(Context context, iz7 item) {
        super(context, item);
    }
}
