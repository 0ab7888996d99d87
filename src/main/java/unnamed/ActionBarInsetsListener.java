/*
 * Reacts to window inset changes, menu opening and menu selection on behalf of a ViewHolder3 host.
 * When the host's action mode bar is shown, onApplyWindowInsets turns the incoming system insets
 * into left and right margins plus padding for that bar, reusing two rectangles stored on the
 * host, and may replace the top inset it passes on. The possibly rebuilt insets are then
 * dispatched to the view's own onApplyWindowInsets, and the caller gets that result back.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class ActionBarInsetsListener implements MenuPresenterCallback, SelectionHandler {
    /**
     * Shared state holder: the listener reads and writes its window, action mode view, inset
     * rectangles, sub-decor and overlay flag.
     */
    public final ViewHolder3 host;

    public ActionBarInsetsListener(final ViewHolder3 viewHolder3) {
        this.host = viewHolder3;
    }

    /**
     * Forwards the menu-open event, with feature id 108, to the window callback if one is set, and
     * returns true whether or not a callback exists.
     */
    @Override
    public final boolean isHit(final MenuBuilder object) {
        final Window.Callback callback = this.host.window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, object);
        }
        return true;
    }

    /**
     * Delegates to the host, which closes the given menu.
     */
    @Override
    public final void setSelected(final MenuBuilder menuBuilder, final boolean b) {
        this.host.closeMenu(menuBuilder);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat windowInsetsCompat2 = windowInsetsCompat;
        // top keeps the incoming value so that a later change to topInset can be detected and the
        // insets rebuilt.
        final int top = windowInsetsCompat.getTop();
        int topInset = windowInsetsCompat.getTop();
        final ViewHolder3 host = this.host;
        final View actionModeView = host.actionModeView;
        // Keeps the action mode bar clear of the system window insets
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)host.actionModeView.getLayoutParams();
            final boolean shown = host.actionModeView.isShown();
            boolean layoutChanged = false;
            if (shown) {
                // The two rectangles are allocated on first use and reused by every later pass.
                if (host.insetsRect == null) {
                    host.insetsRect = new Rect();
                    host.localInsetsRect = new Rect();
                }
                final Rect insets = host.insetsRect;
                final Rect localInsets = host.localInsetsRect;
                insets.set(windowInsetsCompat.getLeft(), windowInsetsCompat.getTop(), windowInsetsCompat.getRight(), windowInsetsCompat.getBottom());
                // Insets of type 2 from the compat implementation set the upper bound for the
                // margins computed below.
                final OverlayState systemInsets = windowInsetsCompat.impl.getInsets(2);
                final ViewGroup subDecor = host.subDecor;
                // Assume the margins change; this is reset to false below if they already match.
                layoutChanged = true;
                if (Build.VERSION.SDK_INT >= 29) {
                    final boolean lookedUp = FitSystemWindowsCompat.methodLookedUp;
                    ViewInsetsApi29.computeSystemWindowInsets(insets, localInsets, subDecor);
                }
                else {
                    // The hidden method is looked up only once; if it is missing, the cached
                    // Method stays null and every later pass skips the call, leaving localInsets
                    // as they were.
                    if (!FitSystemWindowsCompat.methodLookedUp) {
                        FitSystemWindowsCompat.methodLookedUp = true;
                        try {
                            FitSystemWindowsCompat.computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!FitSystemWindowsCompat.computeFitSystemWindowsMethod.isAccessible()) {
                                FitSystemWindowsCompat.computeFitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            // Hidden method missing: insets stay unadjusted
                        }
                    }
                    final Method method = FitSystemWindowsCompat.computeFitSystemWindowsMethod;
                    if (method != null) {
                        try {
                            method.invoke(subDecor, insets, localInsets);
                        } catch (Exception e) {
                            // Reflection failure is ignored
                        }
                    }
                }
                // Each margin is the part of a system inset not already taken locally, never
                // negative. For example, system left 48 with local left 0 gives 48, and local left
                // 60 gives 0.
                final OverlayState margins = OverlayState.of(Math.max(0, systemInsets.left - localInsets.left), Math.max(0, systemInsets.top - localInsets.top), Math.max(0, systemInsets.right - localInsets.right), Math.max(0, systemInsets.bottom - localInsets.bottom));
                final int marginRight = margins.right;
                final int marginLeft = margins.left;
                // Only the left and right margins are managed, and the layout is re-applied only
                // when one of them changed.
                if (layoutParams.leftMargin == marginLeft && layoutParams.rightMargin == marginRight) {
                    layoutChanged = false;
                }
                else {
                    layoutParams.leftMargin = marginLeft;
                    layoutParams.rightMargin = marginRight;
                }
                final ActionBarContextView contextView = host.actionModeView;
                // Padding covers what the margin does not. Inset left 48 with margin 48 leaves d
                // at 0, so the bar is not pushed twice.
                contextView.d = insets.left - marginLeft;
                contextView.e = insets.top;
                contextView.f = insets.right - marginRight;
                contextView.updatePadding();
                // Outside overlay action mode, the shown bar takes the top inset, so 0 is passed
                // on instead.
                if (!host.overlayActionMode && insets.top > 0) {
                    topInset = 0;
                }
            }
            if (layoutChanged) {
                host.actionModeView.setLayoutParams(layoutParams);
            }
        }
        // Rebuilding happens only when the top inset was replaced; otherwise the incoming object
        // is passed through unchanged.
        if (top != topInset) {
            final int left = windowInsetsCompat.getLeft();
            final int right = windowInsetsCompat.getRight();
            final int bottom = windowInsetsCompat.getBottom();
            RectSetHolder rectSetHolder;
            // Picks the builder for the running SDK level. Each builder is seeded with the current
            // insets, then given the same left, right and bottom with the new top.
            if (Build.VERSION.SDK_INT >= 36) {
                rectSetHolder = new WindowInsetsBuilderImpl36(windowInsetsCompat);
            }
            else if (Build.VERSION.SDK_INT >= 35) {
                rectSetHolder = new RenderState(windowInsetsCompat);
            }
            else if (Build.VERSION.SDK_INT >= 34) {
                rectSetHolder = new WindowInsetsBuilderImpl34(windowInsetsCompat);
            }
            else if (Build.VERSION.SDK_INT >= 31) {
                rectSetHolder = new WindowInsetsBuilderImpl31(windowInsetsCompat);
            }
            else if (Build.VERSION.SDK_INT >= 30) {
                rectSetHolder = new InsetsRenderer(windowInsetsCompat);
            }
            else if (Build.VERSION.SDK_INT >= 29) {
                rectSetHolder = new WindowInsetsBuilderImpl(windowInsetsCompat);
            }
            else {
                rectSetHolder = new WindowInsetsCompatImpl(windowInsetsCompat);
            }
            rectSetHolder.onCombined(OverlayState.of(left, topInset, right, bottom));
            windowInsetsCompat2 = rectSetHolder.createHost();
        }
        final WeakHashMap tagMap = ViewAccessibilityCompat2.tagMap;
        final WindowInsets windowInsets = windowInsetsCompat2.toWindowInsets();
        // A null platform form skips dispatch, and the compat insets are returned as they stand.
        if (windowInsets != null) {
            // Lets the view apply the insets itself; the result is rewrapped only when it differs
            // from what was sent.
            final WindowInsets onApplyWindowInsets = view.onApplyWindowInsets(windowInsets);
            if (!onApplyWindowInsets.equals(windowInsets)) {
                windowInsetsCompat2 = WindowInsetsCompat.toWindowInsetsCompat(onApplyWindowInsets, view);
            }
        }
        return windowInsetsCompat2;
    }
}
