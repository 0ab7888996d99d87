/*
 * Click listener that builds one menu item up front from its host's view context and title. On
 * each click it passes that same item to the host's window callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class OverflowMenuClickListener implements View.OnClickListener {

    public final MenuItemHost owner;
    public final MenuItemImpl menuItem;
    
    public OverflowMenuClickListener(MenuItemHost owner) {
        this.owner = owner;
        
        Context context = owner.view.getContext();
        CharSequence title = owner.title;
        // Menu item handed to the window callback when the view is clicked.
        MenuItemImpl item = new MenuItemImpl();
        item.numericModifiers = 4096;
        item.alphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = title;
        this.menuItem = item;
    }

    @Override
    public final void onClick(View view) {
        MenuItemHost host;
        Window.Callback callback;
        label: {
            host = this.owner;
            callback = host.windowCallback;
            if (callback != null) {
                // The item is delivered only when a callback exists and the host reports its menu
                // as prepared; otherwise the click does nothing.
                if (host.menuPrepared) {
                    break label;
                }
            }
            
            return;
        }
        
        // 0 is Window.FEATURE_OPTIONS_PANEL, the options-panel feature id.
        callback.onMenuItemSelected(0, this.menuItem);
    }
}
