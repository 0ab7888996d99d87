/*
 * Connects a menu to a bottom navigation menu view: it initializes the view from the menu, saves
 * and restores the selected item and badge states, and refreshes the view when updates resume.
 * setUpdateSuspended either rebuilds all buttons or, when the existing buttons still fit the items
 * one for one, updates them in place and may start a transition if the selection moved. The
 * updateSuppressed flag is raised around menu refreshes and button updates, so calls back into
 * setUpdateSuspended from that work return early. Submenu, action-view and action-item callbacks
 * are declined by returning false.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;

import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.internal.ParcelableSparseArray;
import com.ralbemex.ralbemex.R;

import java.util.ArrayList;

public final class BottomNavigationPresenter implements MenuPresenter {
    public BottomNavigationMenuView menuView;
    /**
     * Reentry guard for setUpdateSuspended; while it is true, that method returns without touching
     * the view.
     */
    public boolean updateSuppressed = false;
    /**
     * Chooses the presenter id: 1 when set, otherwise 0.
     */
    public boolean hasAltId;

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        this.menuView.initialize(menuBuilder);
    }

    @Override
    public final void updateMenuView(MenuBuilder menuBuilder, boolean z) {
    }

    @Override
    public final int getId() {
        return this.hasAltId ? 1 : 0;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        BottomNavigationSavedState bottomNavigationSavedState = new BottomNavigationSavedState();
        bottomNavigationSavedState.selectedItemId = this.menuView.getSelectedItemId();
        SparseArray badgeDrawables = this.menuView.getBadgeDrawables();
        ParcelableSparseArray parcelableSparseArray = new ParcelableSparseArray();
        for (int i = 0; i < badgeDrawables.size(); i++) {
            int keyAt = badgeDrawables.keyAt(i);
            BadgeDrawable badgeDrawable = (BadgeDrawable) badgeDrawables.valueAt(i);
            parcelableSparseArray.put(keyAt, badgeDrawable != null ? badgeDrawable.badgeState.state : null);
        }
        bottomNavigationSavedState.badgeStates = parcelableSparseArray;
        return bottomNavigationSavedState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Any other kind of Parcelable is ignored.
        if (parcelable instanceof BottomNavigationSavedState) {
            BottomNavigationView2 bottomNavigationView2 = this.menuView;
            BottomNavigationSavedState bottomNavigationSavedState = (BottomNavigationSavedState) parcelable;
            int i = bottomNavigationSavedState.selectedItemId;
            int size = bottomNavigationView2.menu.items.size();
            // Selects and checks the item whose id was saved; if no item has that id, the current
            // selection is kept.
            for (int i2 = 0; i2 < size; i2++) {
                MenuItem itemAt = bottomNavigationView2.menu.getItemAt(i2);
                if (i == itemAt.getItemId()) {
                    bottomNavigationView2.selectedItemId = i;
                    bottomNavigationView2.selectedItemPosition = i2;
                    bottomNavigationView2.setCheckedItem(itemAt);
                    break;
                }
            }
            // Badge drawables are rebuilt from the saved states with the view's context; a null
            // state stays a null entry.
            Context context = this.menuView.getContext();
            SparseArray sparseArray2 = bottomNavigationSavedState.badgeStates;
            SparseArray sparseArray3 = new SparseArray(sparseArray2.size());
            for (int i3 = 0; i3 < sparseArray2.size(); i3++) {
                int keyAt = sparseArray2.keyAt(i3);
                BadgeState$State state = (BadgeState$State) sparseArray2.valueAt(i3);
                sparseArray3.put(keyAt, state != null ? new BadgeDrawable(context, state) : null);
            }
            BottomNavigationView2 bottomNavigationView22 = this.menuView;
            SparseArray badgeDrawables = bottomNavigationView22.badgeDrawables;
            // Only keys the view has no badge for yet are added, so badges the view already holds
            // win over saved ones.
            for (int i4 = 0; i4 < sparseArray3.size(); i4++) {
                int keyAt2 = sparseArray3.keyAt(i4);
                if (badgeDrawables.indexOfKey(keyAt2) < 0) {
                    badgeDrawables.append(keyAt2, (BadgeDrawable) sparseArray3.get(keyAt2));
                }
            }
            // Attaches each badge to the item view whose view id is its key; other button kinds,
            // and item views with no badge, are left as they are.
            Expandable[] expandableArr = bottomNavigationView22.buttons;
            if (expandableArr != null) {
                for (Expandable expandable : expandableArr) {
                    if (expandable instanceof BottomNavigationItemView) {
                        BottomNavigationItemView bottomNavigationItemView = (BottomNavigationItemView) expandable;
                        BadgeDrawable badgeDrawable = (BadgeDrawable) badgeDrawables.get(bottomNavigationItemView.getId());
                        if (badgeDrawable != null) {
                            bottomNavigationItemView.setBadge(badgeDrawable);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean onSubMenuSelected(MenuWrapper menuWrapper) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemData menuItemData) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuItemData menuItemData) {
        return false;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void setUpdateSuspended(boolean z) {
        // Set while this class is itself refreshing the menu or updating buttons, so nested calls
        // triggered by that work are ignored.
        if (this.updateSuppressed) {
            return;
        }
        BottomNavigationMenuView bottomNavigationMenuView = this.menuView;
        if (z) {
            bottomNavigationMenuView.buildMenu();
            return;
        }
        BottomNavigationMenu bottomNavigationMenu = bottomNavigationMenuView.menu;
        // Without a menu or without existing buttons, nothing is refreshed or rebuilt.
        if (bottomNavigationMenu != null && bottomNavigationMenuView.buttons != null) {
            // The guard is raised only around refreshItems, so changes that refresh reports back
            // here do not recurse.
            bottomNavigationMenuView.presenter.updateSuppressed = true;
            bottomNavigationMenu.refreshItems();
            bottomNavigationMenuView.presenter.updateSuppressed = false;
            if (bottomNavigationMenuView.buttons != null) {
                BottomNavigationMenu currentMenu = bottomNavigationMenuView.menu;
                // Reuse is possible only with exactly one button per item; any count change falls
                // through to buildMenu.
                if (currentMenu != null && currentMenu.items.size() == bottomNavigationMenuView.buttons.length) {
                    int i = 0;
                    while (true) {
                        if (i >= bottomNavigationMenuView.buttons.length) {
                            // Every existing button still matches its item: refresh the views in place
                            int i2 = bottomNavigationMenuView.selectedItemId;
                            int size = bottomNavigationMenuView.menu.items.size();
                            // Takes the last checked item as the selection and updates both its id
                            // and its position; if no item is checked, the old selection stays.
                            for (int i3 = 0; i3 < size; i3++) {
                                MenuItem itemAt = bottomNavigationMenuView.menu.getItemAt(i3);
                                if (itemAt.isChecked()) {
                                    bottomNavigationMenuView.setCheckedItem(itemAt);
                                    bottomNavigationMenuView.selectedItemId = itemAt.getItemId();
                                    bottomNavigationMenuView.selectedItemPosition = i3;
                                }
                            }
                            // A transition runs only when the selected id changed and a transition
                            // is configured.
                            if (i2 != bottomNavigationMenuView.selectedItemId && bottomNavigationMenuView.transition != null) {
                                ArrayList arrayList = ThreadLocalPool.pool;
                                // The view is added to the shared pool list so that, while it
                                // stays listed, later changes do not start another transition; a
                                // view not yet laid out gets no transition.
                                if (!arrayList.contains(bottomNavigationMenuView) && bottomNavigationMenuView.isLaidOut()) {
                                    arrayList.add(bottomNavigationMenuView);
                                    Transition2 clone = bottomNavigationMenuView.transition.clone();
                                    // Transitions already running on this view are paused before
                                    // the clone plays.
                                    ArrayList arrayList2 = (ArrayList) ThreadLocalPool.obtainPooled().get(bottomNavigationMenuView);
                                    if (arrayList2 != null && arrayList2.size() > 0) {
                                        for (Transition2 running : (ArrayList<Transition2>) arrayList2) {
                                            running.pause(bottomNavigationMenuView);
                                        }
                                    }
                                    clone.playTransition(bottomNavigationMenuView, true);
                                    if (bottomNavigationMenuView.getTag(R.id.transition_current_scene) != null) {
                                        CastErrors.fail();
                                        return;
                                    }
                                    bottomNavigationMenuView.setTag(R.id.transition_current_scene, null);
                                    // The listener holds the clone and the view, and is registered
                                    // for both attach-state and pre-draw events on the view.
                                    TransitionAttachListener transitionAttachListener = new TransitionAttachListener();
                                    transitionAttachListener.transition = clone;
                                    transitionAttachListener.view = bottomNavigationMenuView;
                                    bottomNavigationMenuView.addOnAttachStateChangeListener(transitionAttachListener);
                                    bottomNavigationMenuView.getViewTreeObserver().addOnPreDrawListener(transitionAttachListener);
                                }
                            }
                            int i4 = bottomNavigationMenuView.labelVisibilityMode;
                            int currentVisibleContentItemCount = bottomNavigationMenuView.getCurrentVisibleContentItemCount();
                            // With label mode -1, buttons shift only when more than 3 content
                            // items are visible (4 items shift, 3 do not); mode 0 always shifts,
                            // and any other mode never does.
                            boolean shifting = i4 == -1 ? currentVisibleContentItemCount > 3 : i4 == 0;
                            for (int i5 = 0; i5 < size; i5++) {
                                // The guard is held while each button is updated, so its setters
                                // cannot re-enter this method; size equals buttons.length here
                                // because of the earlier count check.
                                bottomNavigationMenuView.presenter.updateSuppressed = true;
                                bottomNavigationMenuView.buttons[i5].setExpanded(bottomNavigationMenuView.expanded);
                                Expandable expandable = bottomNavigationMenuView.buttons[i5];
                                if (expandable instanceof BottomNavigationItemView) {
                                    BottomNavigationItemView bottomNavigationItemView = (BottomNavigationItemView) expandable;
                                    bottomNavigationItemView.setLabelVisibilityMode(bottomNavigationMenuView.labelVisibilityMode);
                                    bottomNavigationItemView.setItemIconGravity(bottomNavigationMenuView.iconGravity);
                                    bottomNavigationItemView.setItemGravity(bottomNavigationMenuView.itemGravity);
                                    bottomNavigationItemView.setShifting(shifting);
                                }
                                // Only items that are MenuItemData rebind their button; other
                                // items leave the button's current data in place.
                                if (bottomNavigationMenuView.menu.getItemAt(i5) instanceof MenuItemData) {
                                    bottomNavigationMenuView.buttons[i5].initialize((MenuItemData) bottomNavigationMenuView.menu.getItemAt(i5));
                                }
                                bottomNavigationMenuView.presenter.updateSuppressed = false;
                            }
                            return;
                        }
                        // An empty item needs an EmptyItemView; any mismatch breaks out of the
                        // loop to the full rebuild.
                        if ((bottomNavigationMenuView.menu.getItemAt(i) instanceof EmptyMenuItem) && !(bottomNavigationMenuView.buttons[i] instanceof EmptyItemView)) {
                            break;
                        }
                        // Otherwise an item with a submenu needs a SubmenuItemView, and an item
                        // without one needs a BottomNavigationItemView.
                        boolean z3 = bottomNavigationMenuView.menu.getItemAt(i).hasSubMenu() && !(bottomNavigationMenuView.buttons[i] instanceof SubmenuItemView);
                        boolean z2 = !bottomNavigationMenuView.menu.getItemAt(i).hasSubMenu() && !(bottomNavigationMenuView.buttons[i] instanceof BottomNavigationItemView);
                        if (!(bottomNavigationMenuView.menu.getItemAt(i) instanceof EmptyMenuItem) && (z3 || z2)) {
                            break;
                        }
                        i++;
                    }
                }
            }
            // Reached on any type mismatch or count change, and replaces all the buttons.
            bottomNavigationMenuView.buildMenu();
        }
    }
}
