/*
 * Declares a readiness check and a touch handler that returns a SampleListener.
 */
package unnamed;

import android.view.View;

public interface GestureHandler {
    boolean isReady();

    SampleListener handleTouch(View view, boolean firstFlag, long packedValue, float firstValue, float secondValue, boolean secondFlag, Density density, float thirdValue);
}
