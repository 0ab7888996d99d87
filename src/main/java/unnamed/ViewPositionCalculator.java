/*
 * Maps between child views and their indexes and positions within a first-to-last index range.
 */
package unnamed;

import android.view.View;

public interface ViewPositionCalculator {
    int getFirstIndex();

    int getLastIndex();

    View getViewAt(int position);

    int indexOfView(View child);

    int getPositionOf(View child);
}
