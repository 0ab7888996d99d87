/*
 * Reads the current window bounds from the platform WindowManager, whose getCurrentWindowMetrics
 * needs API level 30 or later. INSTANCE and ACTIVITY_INSTANCE are two separate objects that behave
 * the same.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import androidx.window.layout.WindowMetrics;

import java.util.Objects;

public final class WindowMetricsCalculator implements WindowFrameProvider, ReflectiveFactory {
    public static final WindowMetricsCalculator INSTANCE = new WindowMetricsCalculator();
    public static final WindowMetricsCalculator ACTIVITY_INSTANCE = new WindowMetricsCalculator();

    @Override // unnamed.ReflectiveFactory
    public WindowMetrics instantiate(ContextWrapper contextWrapper, ContextFloatReader contextFloatReader) {
        Object systemService = contextWrapper.getSystemService(WindowManager.class);
        float density = contextWrapper.getResources().getDisplayMetrics().density;
        // Pairs the bounds with the display density from the context's resources; requireNonNull
        // throws if the bounds come back null.
        return new WindowMetrics(Objects.requireNonNull(((WindowManager) systemService).getCurrentWindowMetrics().getBounds()), density);
    }

    @Override // unnamed.WindowFrameProvider
    public Rect getWindowFrame(Activity activity) {
        Object systemService = activity.getSystemService(WindowManager.class);
        return ((WindowManager) systemService).getCurrentWindowMetrics().getBounds();
    }
}
