/*
 * A ViewCallback that receives a view, five ints and an int array on a layout change.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutCallback extends ViewCallback {
    void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int[] iArr);
}
