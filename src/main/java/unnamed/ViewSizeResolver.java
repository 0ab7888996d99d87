/*
 * Computes one dimension of a view's content size from its layout param or current size minus
 * padding. A wrap-content view whose layout has settled falls back to the largest screen
 * dimension.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class ViewSizeResolver {
    /**
     * This value is shared by all instances and filled on the first fallback, so the display is
     * queried only once.
     */
    public static Integer maxScreenDimension;

    public final ArrayList callbacks = new ArrayList<>();

    public ViewListener preDrawListener;
    public final View view;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    /**
     * The layout param is preferred, then the view size, each after padding, so param 300 with
     * padding 20 gives 280. The result is 0 while a layout is pending or when the param is not -2,
     * which is wrap content.
     */
    public final int resolveSize(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        View view = this.view;
        if (view.isLayoutRequested() || paramSize != -2) {
            return 0;
        }
        // Wrap-content views fall back to the largest screen dimension, computed once.
        Context context = view.getContext();
        Integer num = maxScreenDimension;
        if (num == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            Validation.checkNotNull(windowManager, "Argument must not be null");
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            num = Math.max(point.x, point.y);
            maxScreenDimension = num;
        }
        return num;
    }
}
