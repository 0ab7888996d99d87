/*
 * Contract for presenting a MenuBuilder: it is set up for a menu, updates its view, handles
 * submenus and item action views, and saves or restores state.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenter {
  void setCallback(SelectionHandler cb);

  void initForMenu(Context context, MenuBuilder menu);

  void updateMenuView(MenuBuilder menu, boolean cleared);

  boolean onSubMenuSelected(MenuWrapper subMenu);

  void setUpdateSuspended(boolean updateSuspended);

  boolean flagActionItems();

  boolean expandItemActionView(MenuItemData item);

  boolean collapseItemActionView(MenuItemData item);

  int getId();

  Parcelable onSaveInstanceState();

  void onRestoreInstanceState(Parcelable state);
}
