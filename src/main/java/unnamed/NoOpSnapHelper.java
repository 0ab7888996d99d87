/*
 * A SmoothScroller that supplies no scroll vector and reports a snap delta of zero on both axes
 * for every view and position.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public final class NoOpSnapHelper
extends SmoothScroller {
    @Override
    public final PointF computeScrollVectorForPosition(int n) {
        return null;
    }

    @Override
    public final int getHorizontalSnapDelta(View view, int n) {
        return 0;
    }

    @Override
    public final int getVerticalSnapDelta(View view, int n) {
        return 0;
    }

    public NoOpSnapHelper(Context context) {
        super(context);
    }
}
