package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * The project's copy of androidx's WindowInsetsCompat: an immutable set of window insets. It wraps
 * a platform WindowInsets through the served androidx.core class, which maps the type masks.
 */
public final class WindowInsetsCompat {
    /** Insets that are fully consumed: nothing is left to apply. */
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(androidx.core.view.WindowInsetsCompat.CONSUMED);
    public static final WindowInsetsCompat shared = CONSUMED;

    /** The per-type view of these insets. */
    public final TypedWindowInsets impl;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat compat) {
        this.impl = new TypedWindowInsets(compat);
    }

    /** Insets with nothing on any side. */
    public WindowInsetsCompat() {
        this(new androidx.core.view.WindowInsetsCompat.Builder().build());
    }

    /** Wraps platform insets; the view, when given and attached, supplies its root insets. */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        insets.getClass();
        return new WindowInsetsCompat(androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public static WindowInsetsCompat toCompat(WindowInsets insets, View view) {
        return toWindowInsetsCompat(insets, view);
    }

    public static WindowInsetsCompat fromPlatform(WindowInsets insets, View view) {
        return toWindowInsetsCompat(insets, view);
    }

    public static WindowInsetsCompat wrap(WindowInsets insets, View view) {
        return toWindowInsetsCompat(insets, view);
    }

    /** The given insets reduced by the amounts on each side, none falling below zero. */
    public static OverlayState insetInsets(OverlayState insets, int left, int top, int right, int bottom) {
        int l = Math.max(0, insets.left - left);
        int t = Math.max(0, insets.top - top);
        int r = Math.max(0, insets.right - right);
        int b = Math.max(0, insets.bottom - bottom);
        return OverlayState.of(l, t, r, b);
    }

    public int getLeft() {
        return this.impl.compat.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return this.impl.compat.getSystemWindowInsetTop();
    }

    public int getRight() {
        return this.impl.compat.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return this.impl.compat.getSystemWindowInsetBottom();
    }

    public int getStatusBarHeight() {
        return getTop();
    }

    public int getBottomInset() {
        return getBottom();
    }

    public int left() {
        return getLeft();
    }

    public int right() {
        return getRight();
    }

    public int bottom() {
        return getBottom();
    }

    /** These insets with the system window insets consumed. */
    public WindowInsetsCompat consume() {
        return new WindowInsetsCompat(this.impl.compat.consumeSystemWindowInsets());
    }

    /** The platform insets, or null when these were built without any. */
    public WindowInsets toWindowInsets() {
        return this.impl.compat.toWindowInsets();
    }

    public WindowInsets toPlatform() {
        return toWindowInsets();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof WindowInsetsCompat && this.impl.compat.equals(((WindowInsetsCompat) other).impl.compat);
    }

    @Override
    public int hashCode() {
        return this.impl.compat.hashCode();
    }
}
