package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * Action mode bound to one controller. It acts only while it is the controller's currentWrapper,
 * and its callback is dropped once invalidateMenu runs.
 */
public final class ActionModeWrapper extends ActionModeBase implements SelectionListener {
    public final Context context;
    public final ActionBarController parent;
    public ViewStateHolder2 callback;
    public final ActionModeMenu actionMode;
    public WeakReference customViewRef;

    public ActionModeWrapper(ActionBarController controller, Context callback, ViewStateHolder2 parent) {
        this.parent = controller;
        this.context = callback;
        this.callback = parent;
        // The menu is marked detachable and reports back to this wrapper through its listener.
        ActionModeMenu call = new ActionModeMenu(callback);
        call.detachable = true;
        this.actionMode = call;
        this.actionMode.listener = this;
    }

    @Override
    public final boolean isActive() {
        return this.parent.contextView.b;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ContextMenuInflater(this.context);
    }

    @Override
    public final void setCustomView(View view) {
        this.parent.contextView.setCustomView(view);
        this.customViewRef = new WeakReference<View>(view);
    }

    @Override
    public final void setTitleRes(int resId) {
        this.setSubtitle(this.parent.hostContext.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.parent.contextView.setSubtitle(subtitle);
    }

    @Override
    public final CharSequence getTitle() {
        return this.parent.contextView.getSubtitle();
    }

    @Override
    public final void setSubtitleRes(int resId) {
        this.setTitle(this.parent.hostContext.getResources().getString(resId));
    }

    @Override
    public final void invalidateMenu() {
        // Only the current wrapper may tear down; a stale one returns without touching the
        // controller.
        if (this.parent.currentWrapper != this) {
            return;
        }
        // While closing is deferred, the controller keeps this wrapper and its callback as pending
        // instead of destroying them now.
        if (this.parent.closeDeferred) {
            this.parent.pendingWrapper = this;
            this.parent.pendingCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        // Once the callback is null, later onAction and onFilter calls do nothing.
        this.callback = null;
        this.parent.setActiveState(false);
        final ActionBarContextView contextView = this.parent.contextView;
        if (contextView.volatile_ == null) {
            contextView.else_();
        }
        this.parent.actionBarOverlay.setHideOnContentScrollEnabled(this.parent.hideOnScroll);
        // After this, finish returns early, so it never reaches the null callback.
        this.parent.currentWrapper = null;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.parent.contextView.getTitle();
    }

    @Override
    public final void onAction(final ActionModeMenu menuBuilder) {
        if (this.callback != null) {
            this.finish();
            final ActionMenuHolder menuPresenter = this.parent.contextView.extends_;
            if (menuPresenter != null) {
                menuPresenter.hideOverflow();
            }
        }
    }

    @Override
    public final View getCustomView() {
        final WeakReference customViewRef = this.customViewRef;
        // The view is held weakly, so this returns null once the view has been collected.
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
        final ActionModeMenu actionMode = this.actionMode;
        // endDispatch runs in finally even if the callback throws, so a dispatch is never left
        // open.
        actionMode.beginDispatch();
        try {
            return ((LayoutStateHolder) this.callback.primary).onCreateActionMode(this, actionMode);
        } finally {
            actionMode.endDispatch();
        }
    }

    @Override
    public final void finish() {
        if (this.parent.currentWrapper != this) {
            return;
        }
        final ActionModeMenu actionMode = this.actionMode;
        actionMode.beginDispatch();
        try {
            this.callback.onPrepareActionMode(this, actionMode);
        } finally {
            actionMode.endDispatch();
        }
    }

    @Override
    public final void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
        this.parent.contextView.setTitleOptional(collapsible);
    }

    @Override
    public final ActionModeMenu getCallback() {
        return actionMode;
    }

    @Override
    public final boolean onFilter(final ActionModeMenu menuBuilder, final MenuItemData menuItem) {
        final ViewStateHolder2 callback = this.callback;
        if (callback != null) {
            return ((LayoutStateHolder) callback.primary).onActionItemClicked2(this, menuItem);
        }
        return false;
    }
}
