package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigWrapper implements LayoutSpec3 {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigWrapper(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final float getMaxSize() {
        return viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final long getStartTime() {
        // Static platform timeouts in milliseconds. They do not depend on the wrapped
        // configuration.
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final float getScale() {
        return viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final long getEndTime() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float getDefaultSpacing() {
        // These handwriting values exist on ViewConfiguration only from API 34. Older versions get
        // fixed fallbacks (16 here, 2 for the stroke width) that are not scaled for the display.
        if (Build.VERSION.SDK_INT >= 34) {
            return PlatformCompat2.getHandwritingGestureLineMargin(viewConfiguration);
        } else {
            return 16.0f;
        }
    }

    @Override
    public final float getDefaultStrokeWidth() {
        if (Build.VERSION.SDK_INT >= 34) {
            return PlatformCompat2.getHandwritingSlop(viewConfiguration);
        } else {
            return 2.0f;
        }
    }

}
