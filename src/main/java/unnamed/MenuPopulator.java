/*
 * Rebuilds an Android menu from the content returned by itemsProvider, replacing whatever the menu
 * held before. Content entries become items that are always shown as actions. Such an item takes a
 * standard platform id when its value matches one of five known constants, and otherwise takes the
 * running counter as its id. Text-classification entries are added through PlatformCompat only on
 * API 28 and later. Separator entries start a new group. Each click listener is given the entry
 * and this populator, so it can reach the fields held here.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

public final class MenuPopulator {

    public final ChannelHolder dispatcher;
    public final DataLoadSupplier itemsProvider;
    public final DataLoadSupplier enabledProvider;
    public final View anchorView;

    public MenuPopulator(ChannelHolder channelHolder, DataLoadSupplier dataLoadSupplier, DataLoadSupplier dataLoadSupplier2, View view) {
        this.dispatcher = channelHolder;
        this.itemsProvider = dataLoadSupplier;
        this.enabledProvider = dataLoadSupplier2;
        this.anchorView = view;
    }

    public final boolean populateMenu(Menu menu) {
        MenuContent menuContent = (MenuContent) this.itemsProvider.invoke();
        // With no content the method returns false and leaves the menu untouched.
        if (ObjectEquality.nullSafeEquals(menuContent, null)) {
            return false;
        }
        // Clearing first means that calling this again does not duplicate items.
        menu.clear();
        List items = menuContent.items;
        int size = items.size();
        // Serves both as the fallback item id and as the menu order
        int itemId = 1;
        int groupId = 1;
        for (int index = 0; index < size; index++) {
            ValueHolder8 valueHolder8 = (ValueHolder8) items.get(index);
            if (valueHolder8 instanceof ContentHolder) {
                Object obj = valueHolder8.value;
                int menuItemId = itemId;
                // Known values map to cut, copy, paste, select all and autofill. Any other value
                // keeps the counter as its id: the third added item with no match gets id 3 and
                // order 3.
                if (ObjectEquality.nullSafeEquals(obj, Preconditions.PENDING)) {
                    menuItemId = android.R.id.cut;
                } else if (ObjectEquality.nullSafeEquals(obj, Preconditions.RESUMED)) {
                    menuItemId = android.R.id.copy;
                } else if (ObjectEquality.nullSafeEquals(obj, Preconditions.SUSPENDED)) {
                    menuItemId = android.R.id.paste;
                } else if (ObjectEquality.nullSafeEquals(obj, Preconditions.UNDEFINED)) {
                    menuItemId = android.R.id.selectAll;
                } else if (ObjectEquality.nullSafeEquals(obj, Preconditions.CANCELLED)) {
                    menuItemId = android.R.id.autofill;
                }
                MenuItem add = menu.add(groupId, menuItemId, itemId, ((ContentHolder) valueHolder8).title);
                // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS.
                add.setShowAsAction(2);
                add.setOnMenuItemClickListener(new MenuItemClickHandler((ContentHolder) valueHolder8, this, (byte) 0));
                itemId++;
            } else if (valueHolder8 instanceof TextClassificationMenuItem) {
                // On older platforms the entry is skipped and the counter does not advance, so the
                // next item takes this order slot.
                if (Build.VERSION.SDK_INT >= 28) {
                    int order = itemId;
                    Context applicationContext = this.anchorView.getContext();
                    PlatformCompat.addMenuItem(menu, order, applicationContext, ((TextClassificationMenuItem) valueHolder8).textClassification, ((TextClassificationMenuItem) valueHolder8).index, ((TextClassificationMenuItem) valueHolder8).icon);
                    itemId++;
                }
            } else if (valueHolder8 instanceof MenuSeparatorEntry) {
                // A separator adds no item and leaves the counter unchanged. It only moves the
                // items that follow into the next group, so items after the first separator go
                // into group 2.
                groupId++;
            }
        }
        return true;
    }
}
