/*
 * Resolves a view dimension from its layout size, measured size and padding. In one case it falls
 * back to the longer side of the screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class ViewDimensionResolver {
    public final View view;

    public static Integer cachedScreenSize;

    public final ArrayList children = new ArrayList();

    public PreDrawListener listener;

    public ViewDimensionResolver(View view) {
        this.view = view;
    }

    public final int resolveDimension(int size, int layoutSize, int padding) {
        // Layout size minus padding is used when positive, then size minus padding. For example,
        // layout 0, size 500 and padding 20 give 480.
        int adjustedLayout = layoutSize - padding;
        if (adjustedLayout > 0) {
            return adjustedLayout;
        }
        int adjustedSize = size - padding;
        if (adjustedSize > 0) {
            return adjustedSize;
        }
        View view = this.view;
        // When both differences are zero or negative, the result is 0 unless the view is not
        // awaiting layout and its layout size is -2.
        if (view.isLayoutRequested() || layoutSize != -2) {
            return 0;
        }
        // wrap content: fall back to the larger side of the screen
        Context context = view.getContext();
        // The value is cached in a static field shared by all instances. Taking the larger side
        // keeps it the same in either orientation.
        Integer screenSize = cachedScreenSize;
        if (screenSize == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            ArgChecks.checkNotNull(windowManager, "Argument must not be null");
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int x = point.x;
            int y = point.y;
            screenSize = Integer.valueOf(Math.max(x, y));
            cachedScreenSize = screenSize;
        }
        return screenSize.intValue();
    }
}
