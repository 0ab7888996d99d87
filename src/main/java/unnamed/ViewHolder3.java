package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.DecorContentParent;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;

/**
 * The window delegate of an app-compat activity or dialog (decor, action bar, menus, night mode).
 * handleBack is its part of a back press: true when it used the press (closing an action mode or a
 * panel), false to let the host handle it.
 */
public abstract class ViewHolder3 {
    /** The context the delegate works in (its activity or dialog). */
    public final Context context;
    /** The host's window. */
    public Window window;
    /** The sub-decor that holds the content and the action bar, once installed. */
    public ViewGroup subDecor;
    public boolean subDecorInstalled;
    /** The action mode now shown, or null. */
    public ActionModeBase actionMode;
    /** The bar of the action mode, and the popup it is shown in when it is not docked in the decor. */
    public ActionBarContextView actionModeView;
    public PopupWindow actionModePopup;
    /** Shows actionModePopup over the decor (posted, since the decor may not be attached yet). */
    public Runnable showActionModePopup;
    /** The fade running on actionModeView, or null. */
    public ViewAnimatorWrapper fadeAnimation;
    /** Whether the action mode overlays the content (then the top inset is not consumed by the bar). */
    public boolean overlayActionMode;
    /** Scratch rects of the action-mode bar's insets pass. */
    public Rect insetsRect;
    public Rect localInsetsRect;
    /** The window's OnBackInvokedDispatcher (API 33+), and the callback registered on it. */
    public Object backDispatcher;
    public BackInvokedCallbackWrapper backCallback;
    /** The decor's action-bar overlay (its popups close with the action menu), or null. */
    public DecorContentParent decorContentParent;
    /** Set once the host is destroyed: its window callback then hears nothing more. */
    public boolean destroyed;
    private boolean closingActionMenu;
    /** Panel features (bit 1 the options panel, bit 4096 the support action bar) whose menus wait to be rebuilt. */
    public int pendingFlags;
    /** Whether the rebuild of the pending panel menus is posted. */
    public boolean dirty;

    /** The theme the host was created with (a dialog's resolved dialog theme). */
    public int themeResId;

    public ViewHolder3(Context context) {
        this.context = context;
    }

    public abstract boolean handleBack();

    /**
     * The delegate's part of a key event that reaches the content: releasing the back key is a back
     * press (handleBack); other keys are left to the views.
     */
    public boolean handleKeyEvent(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && handleBack();
    }

    /**
     * Works out the night mode again and applies it to the host's configuration (the auto night
     * mode managers call it when the battery saver or the time of day changes); true when anything
     * changed. allowRecreation lets an activity be recreated for the new mode.
     */
    public abstract boolean applyNightMode(boolean allowRecreation, boolean isLocalChange);

    /**
     * The action-bar menu closed: its popups are dismissed and the window callback told the panel
     * (108, the support action bar's feature) closed. A close reported while one runs is ignored.
     */
    public void closeMenu(MenuBuilder menu) {
        if (this.closingActionMenu) {
            return;
        }
        this.closingActionMenu = true;
        if (this.decorContentParent != null) {
            this.decorContentParent.dismissPopups();
        }
        Window.Callback callback = this.window != null ? this.window.getCallback() : null;
        if (callback != null && !this.destroyed) {
            callback.onPanelClosed(108, menu);
        }
        this.closingActionMenu = false;
    }

    /** Rebuilds the menu of the panel featureId (0 the options panel, 108 the support action bar). */
    public void applyFlag(int featureId) {
        if (this.window != null && !this.destroyed) {
            this.window.invalidatePanelMenu(featureId);
        }
    }

    /**
     * Marks the menu of the panel featureId (0 the options panel, 108 the support action bar) to be
     * rebuilt; the rebuild of all marked menus is posted once (TaskRunnable kind 3).
     */
    public void invalidatePanelMenu(int featureId) {
        this.pendingFlags |= 1 << featureId;
        if (!this.dirty && this.window != null) {
            this.window.getDecorView().postOnAnimation(new TaskRunnable(this, (byte) 3));
            this.dirty = true;
        }
    }

    /** Whether a back press has something to close here: an action mode. */
    public boolean shouldHandleBack() {
        return this.backDispatcher != null && this.actionMode != null;
    }

    /**
     * Keeps the back callback on the window's dispatcher in step with shouldHandleBack: registered
     * while there is something to close, unregistered otherwise (API 33+ only).
     */
    public void updateBackCallbackState() {
        if (Build.VERSION.SDK_INT >= 33) {
            boolean register = shouldHandleBack();
            if (register && this.backCallback == null) {
                this.backCallback = PlatformUtils2.registerBackCallback(this.backDispatcher, this);
            } else if (!register && this.backCallback != null) {
                ((android.window.OnBackInvokedDispatcher) this.backDispatcher).unregisterOnBackInvokedCallback(this.backCallback);
                this.backCallback = null;
            }
        }
    }
}
