/*
 * Shows an action menu holder's menu as a dropdown popup, built in one of two ways. The
 * MenuWrapper constructor sets mode 0 and can anchor to the holder's views. The MenuBuilder
 * constructor sets mode 1, passes true to the base constructor and uses END gravity. Both
 * constructors hand the holder's popupCallback to the dropdown popup when one exists.
 * handleDismiss branches on mode to clear the matching state on the holder before running the base
 * dismissal.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.ralbemex.ralbemex.R;

public final class OverflowMenuPopup extends MenuPopupHelper {
  // Selects which constructor built this popup and thus how it is dismissed.
  public final byte mode;

  public final ActionMenuHolder anchor;

  public OverflowMenuPopup(
      ActionMenuHolder anchor,
      Context context,
      MenuWrapper menu,
      View parentMenu) {
    super(
        context,
        menu,
        parentMenu,
        false,
        R.attr.actionOverflowMenuStyle,
        0);
    mode = 0;
    this.anchor = anchor;
    // For an item that is not collapsible, the popup anchors to the holder's actionView, or to
    // fallbackView when actionView is null.
    if (!menu.itemData.isCollapsible()) {
      View overflowActivityButton = anchor.actionView;
      anchorView = overflowActivityButton != null ? overflowActivityButton : (View) anchor.fallbackView;
    }
    MultiTypeHolder callback = (MultiTypeHolder) (callback = anchor.popupCallback);
    DropDownPopup popup = this.popup;
    // The popup may not exist yet, so the callback is set only when it does.
    if (popup != null) {
      popup.setCallback(callback);
    }
  }

  @Override
  public final void handleDismiss() {
    ActionMenuHolder anchor = this.anchor;

    switch (mode) {
      case 0:
        // Mode 0 drops the holder's link to this popup and resets selectedId to 0; mode 1 instead
        // closes the holder's whole menu and clears pendingMenu.
        anchor.subMenuPopup = null;
        anchor.selectedId = 0;
        super.handleDismiss();
        break;
      default:
        MenuBuilder menu = anchor.menu;
        if (menu != null) {
          menu.close(true);
        }
        anchor.pendingMenu = null;
        super.handleDismiss();
        break;
    }
  }

  public OverflowMenuPopup(
      ActionMenuHolder anchor,
      Context context,
      MenuBuilder menu,
      View anchorView) {
    super(
        context,
        menu,
        anchorView,
        true,
        R.attr.actionOverflowMenuStyle,
        0);
    mode = 1;
    this.anchor = anchor;
    gravity = Gravity.END;
    MultiTypeHolder callback = (MultiTypeHolder) (callback = anchor.popupCallback);
    DropDownPopup popup = this.popup;
    if (popup != null) {
      popup.setCallback(callback);
    }
  }
}
