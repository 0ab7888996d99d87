package unnamed;

import android.graphics.RectF;

/**
 * A size worked out from the bounds of a shape, such as a corner radius given as a fraction of
 * the shorter side.
 */
public interface RectMeasure {
    float computeThreshold(RectF bounds);
}
