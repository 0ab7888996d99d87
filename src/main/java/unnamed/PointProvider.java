/*
 * Supplies an android PointF for each integer index.
 */
package unnamed;

import android.graphics.PointF;

public interface PointProvider {
    PointF pointAt(int index);
}
