/*
 * Android list adapter showing a menu's items with the selected item left out. expandedItemIndex
 * records where that item sits in the refreshed item list; getCount shrinks by one and getItem
 * shifts positions past it, and notifyDataSetChanged recomputes the index before notifying
 * observers so both stay consistent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralbemex.ralbemex.R;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final MenuPresenter menuPresenter;
    /**
     * -1 means no item is hidden, so positions map straight onto menu items.
     */
    public int expandedItemIndex = -1;

    public MenuItemAdapter(MenuPresenter presenter) {
        this.menuPresenter = presenter;
        refreshExpandedIndex();
    }

    public final void refreshExpandedIndex() {
        MenuBuilder menu = this.menuPresenter.menu;
        MenuItemData selectedItem = menu.selectedItem;
        if (selectedItem != null) {
            menu.refreshItems();
            ArrayList<MenuItemData> arrayList = menu.items;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // Matches by identity; if the selected item is absent from the list the index
                // falls back to -1.
                if (arrayList.get(i) == selectedItem) {
                    this.expandedItemIndex = i;
                    return;
                }
            }
        }
        this.expandedItemIndex = -1;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        MenuBuilder menu = this.menuPresenter.menu;
        menu.refreshItems();
        ArrayList<MenuItemData> arrayList = menu.items;
        int size = arrayList.size();
        int i = this.expandedItemIndex;
        return i < 0 ? size : size - 1;
    }

    @Override // android.widget.Adapter
    public final MenuItemData getItem(int i) {
        MenuBuilder menu = this.menuPresenter.menu;
        menu.refreshItems();
        ArrayList<MenuItemData> arrayList = menu.items;
        int expandedIndex = this.expandedItemIndex;
        if (expandedIndex >= 0 && i >= expandedIndex) {
            // Example: items A, B, C with index 1 hidden map position 0 to A and position 1 to C.
            i++;
        }
        return arrayList.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            MenuPresenter menuPresenter = this.menuPresenter;
            // A fresh view is inflated only when none is passed in for reuse; the cast that
            // follows expects the layout root to be a MenuItemView.
            convertView = menuPresenter.inflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        ((MenuItemView) convertView).setItemData(getItem(position));
        return convertView;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        refreshExpandedIndex();
        super.notifyDataSetChanged();
    }
}
