/*
 * Adapts an Android ViewConfiguration to two interfaces. The LayoutSpec3 methods read the platform
 * values for fling velocity, touch slop, timeouts and handwriting margins. The Compose
 * ViewConfiguration methods return those same values, so both interfaces always agree. Scaled
 * values come from the wrapped instance, while timeouts come from static platform getters.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigWrapper implements LayoutSpec3, androidx.compose.ui.platform.ViewConfiguration {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigWrapper(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final float getMaxSize() {
        // The scaled maximum fling velocity, in pixels per second, for this configuration's
        // density.
        return viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final long getStartTime() {
        // The platform double-tap timeout in milliseconds, despite the method's name.
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final float getScale() {
        return viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final long getEndTime() {
        // The platform long-press timeout in milliseconds.
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float getDefaultSpacing() {
        // From API 34 the margin is read through PlatformCompat2; on older devices the fixed value
        // 16.0f is returned.
        if (Build.VERSION.SDK_INT >= 34) {
            return PlatformCompat2.getHandwritingGestureLineMargin(viewConfiguration);
        } else {
            return 16.0f;
        }
    }

    @Override
    public final float getDefaultStrokeWidth() {
        // From API 34 the slop is read through PlatformCompat2; on older devices the fixed value
        // 2.0f is returned.
        if (Build.VERSION.SDK_INT >= 34) {
            return PlatformCompat2.getHandwritingSlop(viewConfiguration);
        } else {
            return 2.0f;
        }
    }

    // The served view-configuration reads (LocalViewConfiguration readers), on the values above.
    @Override
    public final long getLongPressTimeoutMillis() {
        return getEndTime();
    }

    @Override
    public final long getDoubleTapTimeoutMillis() {
        return getStartTime();
    }

    @Override
    public final long getDoubleTapMinTimeMillis() {
        // The platform's DOUBLE_TAP_MIN_TIME, which ViewConfiguration does not expose.
        return 40L;
    }

    @Override
    public final float getTouchSlop() {
        return getScale();
    }

    @Override
    public final float getMaximumFlingVelocity() {
        return getMaxSize();
    }

    @Override
    public final float getMinimumFlingVelocity() {
        // This value does not pass through a LayoutSpec3 method and is read straight from the
        // wrapped configuration.
        return viewConfiguration.getScaledMinimumFlingVelocity();
    }

    @Override
    public final float getHandwritingSlop() {
        return getDefaultStrokeWidth();
    }

    @Override
    public final float getHandwritingGestureLineMargin() {
        return getDefaultSpacing();
    }
}
