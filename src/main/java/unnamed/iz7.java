package unnamed;

import androidx.core.internal.view.SupportMenuItem;

/**
 * The code's name for a menu item with the support extras (action views, tints, content
 * descriptions); such items get a platform wrapper from BaseController.wrapMenuItem.
 */
public interface iz7 extends SupportMenuItem {
}
