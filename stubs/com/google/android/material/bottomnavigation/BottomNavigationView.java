// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView (material): a plain row of the
// menu's items (icon over title), one of them selected. The code sets the item-selected listener and reads it back
// through selectedListener (its own menu callback dispatches the selection); a listener of the library's
// NavigationBarView.OnItemSelectedListener type is called here directly.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationBarView;
import com.ralbemex.ralbemex.R;

public class BottomNavigationView extends LinearLayout {
    /** The item-selected listener that the code set. */
    public Object selectedListener;
    private Object reselectedListener;
    private final Menu menu;
    private int selectedItemId = View.NO_ID;
    private ColorStateList itemIconTint;
    private ColorStateList itemTextColor;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        this.menu = new PopupMenu(context, this).getMenu();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationBarView);
        int menuRes = a.getResourceId(R.styleable.NavigationBarView_menu, 0);
        itemIconTint = a.getColorStateList(R.styleable.NavigationBarView_itemIconTint);
        itemTextColor = a.getColorStateList(R.styleable.NavigationBarView_itemTextColor);
        a.recycle();
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, menu);
        // As in the library, one item is checked at a time.
        menu.setGroupCheckable(Menu.NONE, true, true);
        buildItemViews();
    }

    public Menu getMenu() {
        return menu;
    }

    public int getMaxItemCount() {
        return 6;
    }

    private void buildItemViews() {
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getIcon());
            if (itemIconTint != null) {
                icon.setImageTintList(itemIconTint);
            }
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setGravity(Gravity.CENTER);
            if (itemTextColor != null) {
                title.setTextColor(itemTextColor);
            }
            cell.addView(icon);
            cell.addView(title);
            cell.setId(item.getItemId());
            cell.setOnClickListener(v -> onItemClicked(item));
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (menu.size() > 0 && selectedItemId == View.NO_ID) {
            markSelected(menu.getItem(0).getItemId());
        }
    }

    private void onItemClicked(MenuItem item) {
        if (item.getItemId() == getSelectedItemId()) {
            if (reselectedListener instanceof NavigationBarView.OnItemReselectedListener) {
                ((NavigationBarView.OnItemReselectedListener) reselectedListener).onNavigationItemReselected(item);
            }
            return;
        }
        boolean select = true;
        if (selectedListener instanceof NavigationBarView.OnItemSelectedListener) {
            select = ((NavigationBarView.OnItemSelectedListener) selectedListener).onNavigationItemSelected(item);
        }
        if (select) {
            markSelected(item.getItemId());
        }
    }

    private void markSelected(int itemId) {
        selectedItemId = itemId;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            boolean checked = item.getItemId() == itemId;
            item.setCheckable(true);
            if (checked) {
                // Exclusive: checking one unchecks the others (unchecking one would check it).
                item.setChecked(true);
            }
            View cell = getChildAt(i);
            if (cell != null) {
                cell.setSelected(checked);
                cell.setActivated(checked);
            }
        }
    }

    /** Sets the listener told when an item is selected. */
    public void setOnItemSelectedListener(Object listener) {
        this.selectedListener = listener;
    }

    public void setOnItemReselectedListener(Object listener) {
        this.reselectedListener = listener;
    }

    /** The checked item: the library selects an item that the code checks through the menu too. */
    public int getSelectedItemId() {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()) {
                return menu.getItem(i).getItemId();
            }
        }
        return selectedItemId;
    }

    /** Selects the item as a click would, telling the listener. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            onItemClicked(item);
        }
    }

    public void setItemIconTintList(ColorStateList tint) {
        this.itemIconTint = tint;
        buildItemViews();
    }

    public void setItemTextColor(ColorStateList textColor) {
        this.itemTextColor = textColor;
        buildItemViews();
    }
}
