package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import com.ralbemex.ralbemex.R;

import java.util.ArrayList;

/**
 * Lists the visible items of a menu for a menu popup, one row per item from itemLayoutRes. The
 * expanded item (the one showing its action view) is left out of the list.
 */
public final class MenuAdapter extends BaseAdapter {
    public final MenuBuilder menu;
    public final LayoutInflater inflater;
    // The menu keeps no separate list of overflow items, so both kinds list menu.items.
    public final boolean overflowOnly;
    public final int itemLayoutRes;
    public boolean forceShowIcon;
    public int expandedIndex = -1;

    public MenuAdapter(MenuBuilder menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        this.menu = menu;
        this.inflater = inflater;
        this.overflowOnly = overflowOnly;
        this.itemLayoutRes = itemLayoutRes;
        findExpandedIndex();
    }

    public final void findExpandedIndex() {
        MenuItemData expanded = this.menu.selectedItem;
        if (expanded != null) {
            this.menu.refreshItems();
            ArrayList<MenuItemData> items = this.menu.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (items.get(i) == expanded) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }
        this.expandedIndex = -1;
    }

    @Override
    public final int getCount() {
        this.menu.refreshItems();
        int size = this.menu.items.size();
        return this.expandedIndex < 0 ? size : size - 1;
    }

    @Override
    public final MenuItemData getItem(int position) {
        this.menu.refreshItems();
        // Positions after the hidden expanded item step over it.
        if (this.expandedIndex >= 0 && position >= this.expandedIndex) {
            position++;
        }
        return this.menu.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : this.inflater.inflate(this.itemLayoutRes, parent, false);
        MenuItemData item = getItem(position);
        int groupId = item.getGroupId();
        int previousGroupId = position > 0 ? getItem(position - 1).getGroupId() : groupId;
        if (view instanceof ListMenuItemView) {
            ListMenuItemView itemView = (ListMenuItemView) view;
            // A divider separates adjacent items of different groups.
            itemView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != previousGroupId);
            itemView.setForceShowIcon(this.forceShowIcon);
            itemView.setTitle(item.getTitle());
        }
        view.setEnabled(item.isEnabled());
        View arrow = view.findViewById(R.id.submenuarrow);
        if (arrow != null) {
            arrow.setVisibility(item.hasSubMenu() ? View.VISIBLE : View.GONE);
        }
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        findExpandedIndex();
        super.notifyDataSetChanged();
    }
}
