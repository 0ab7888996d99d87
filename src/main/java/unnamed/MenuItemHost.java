package unnamed;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar serving as a screen's action bar: the title taken from it, the window callback that
 * gets its menu items, and whether the menu has been prepared.
 */
public final class MenuItemHost {
    public final Toolbar view;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuPrepared;

    public MenuItemHost(Toolbar toolbar) {
        this.view = toolbar;
        this.title = toolbar.getTitle();
    }
}
