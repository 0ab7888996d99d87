/*
 * Runs one contextual action mode on top of an ActionBarController. Title, subtitle and custom
 * view are forwarded to the controller's context view. A MenuBuilder made in the constructor
 * reports menu changes and item clicks back to this object, which passes create, prepare and click
 * events to the held ViewStateHolder2, with menu updates suspended around create and prepare.
 * finish is the exit path: it passes the callback to the controller or calls onDestroyActionMode,
 * then resets the controller's mode state.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * Action mode bound to one controller. It acts only while it is the controller's currentWrapper,
 * and its callback is dropped once finish runs.
 */
public final class ActionModeWrapper extends ActionModeBase implements SelectionListener {
    public final Context context;
    public final ActionBarController parent;
    public ViewStateHolder2 callback;
    public final MenuBuilder actionMode;
    /**
     * Held weakly, so getCustomView can return null once the view is no longer referenced
     * elsewhere.
     */
    public WeakReference customViewRef;

    /**
     * controller is stored as parent, the Context argument as context, and the ViewStateHolder2
     * argument as callback.
     */
    public ActionModeWrapper(ActionBarController controller, Context callback, ViewStateHolder2 parent) {
        this.parent = controller;
        this.context = callback;
        this.callback = parent;
        // The menu's items show as action buttons where there is room, and it reports back to this
        // wrapper through its callback.
        MenuBuilder call = new MenuBuilder(callback);
        call.defaultShowAsAction = MenuItem.SHOW_AS_ACTION_IF_ROOM;
        this.actionMode = call;
        this.actionMode.callback = this;
    }

    @Override
    public final boolean isActive() {
        return this.parent.contextView.b;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new SupportMenuInflater(this.context);
    }

    @Override
    public final void setCustomView(View view) {
        this.parent.contextView.setCustomView(view);
        this.customViewRef = new WeakReference<View>(view);
    }

    @Override
    public final void setTitleRes(int resId) {
        // The string is resolved from the controller's hostContext resources, not from this
        // wrapper's context.
        this.setTitle(this.parent.hostContext.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.parent.contextView.setSubtitle(subtitle);
    }

    @Override
    public final CharSequence getTitle() {
        return this.parent.contextView.getTitle();
    }

    @Override
    public final void setSubtitleRes(int resId) {
        this.setSubtitle(this.parent.hostContext.getResources().getString(resId));
    }

    @Override
    public final void finish() {
        if (this.parent.currentWrapper != this) {
            return;
        }
        // When closing is deferred, the controller stores this wrapper and its callback instead of
        // onDestroyActionMode being called here; otherwise it is called now, while callback is
        // still set.
        if (this.parent.closeDeferred) {
            this.parent.pendingWrapper = this;
            this.parent.pendingCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        // With the callback cleared, onAction does nothing and onFilter returns false from here
        // on.
        this.callback = null;
        this.parent.setActiveState(false);
        final ActionBarContextView contextView = this.parent.contextView;
        // The mode view is killed only when no custom view is set on it.
        if (contextView.customView == null) {
            contextView.killMode();
        }
        // Restores the overlay's hide-on-scroll setting from the controller's hideOnScroll value.
        this.parent.actionBarOverlay.setHideOnContentScrollEnabled(this.parent.hideOnScroll);
        // After this, invalidateMenu returns early, so it never reaches the null callback.
        this.parent.currentWrapper = null;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.parent.contextView.getSubtitle();
    }

    @Override
    public final void onAction(final MenuBuilder menuBuilder) {
        // After finish the callback is null, so menu changes no longer re-prepare the menu or hide
        // the overflow.
        if (this.callback != null) {
            this.invalidateMenu();
            final ActionMenuHolder menuPresenter = this.parent.contextView.actionMenuPresenter;
            if (menuPresenter != null) {
                menuPresenter.hideOverflow();
            }
        }
    }

    @Override
    public final View getCustomView() {
        final WeakReference customViewRef = this.customViewRef;
        if (customViewRef != null) {
            return (View) customViewRef.get();
        }
        return null;
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.parent.contextView.setTitle(title);
    }

    public final boolean dispatchCreate() {
        final MenuBuilder actionMode = this.actionMode;
        // Updates resume in finally even if the callback throws, so the menu is never left
        // suspended.
        actionMode.setUpdateSuspended(true);
        try {
            // callback must be non-null here; onCreateActionMode goes to callback.primary, while
            // onPrepareActionMode in invalidateMenu goes to callback itself.
            return ((LayoutStateHolder) this.callback.primary).onCreateActionMode(this, actionMode);
        } finally {
            actionMode.setUpdateSuspended(false);
        }
    }

    @Override
    public final void invalidateMenu() {
        // A wrapper that is no longer the controller's current one returns here without touching
        // the menu.
        if (this.parent.currentWrapper != this) {
            return;
        }
        final MenuBuilder actionMode = this.actionMode;
        actionMode.setUpdateSuspended(true);
        try {
            this.callback.onPrepareActionMode(this, actionMode);
        } finally {
            actionMode.setUpdateSuspended(false);
        }
    }

    @Override
    public final void setCollapsible(boolean collapsible) {
        // Stores the flag in the inherited field and marks the title as optional when collapsible
        // is true.
        this.collapsible = collapsible;
        this.parent.contextView.setTitleOptional(collapsible);
    }

    @Override
    public final MenuBuilder getCallback() {
        return actionMode;
    }

    @Override
    public final boolean onFilter(final MenuBuilder menuBuilder, final MenuItemData menuItem) {
        final ViewStateHolder2 callback = this.callback;
        if (callback != null) {
            // Item clicks go to callback.primary through onActionItemClicked2, and its boolean is
            // returned as is.
            return ((LayoutStateHolder) callback.primary).onActionItemClicked2(this, menuItem);
        }
        return false;
    }
}
