package unnamed;

import android.content.Context;
import android.graphics.PointF;

/**
 * A smooth scroller that asks itself, not the layout manager, for the direction towards a target
 * position.
 */
public abstract class SmoothScroller extends PositionSmoothScroller {
    public SmoothScroller(Context context) {
        super(context);
    }

    /** The direction towards the target position, or null when it is not known. */
    public abstract PointF computeScrollVectorForPosition(int targetPosition);

    @Override
    public PointF computeScrollVector(int targetPosition) {
        return computeScrollVectorForPosition(targetPosition);
    }
}
