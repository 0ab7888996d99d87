/*
 * Stateless singleton that checks whether a pointer's raw screen coordinates in a MotionEvent are
 * usable.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchPointValidator {
    public static final TouchPointValidator INSTANCE = new TouchPointValidator();

    // True when both raw coordinates are finite
    public final boolean isValidTouchPoint(MotionEvent motionEvent, int n) {
        // Masking with Integer.MAX_VALUE drops the sign bit, so negative coordinates are judged
        // like positive ones; n is the pointer index.
        return (Float.floatToRawIntBits(motionEvent.getRawX(n)) & Integer.MAX_VALUE) < 2139095040 &&
                (Float.floatToRawIntBits(motionEvent.getRawY(n)) & Integer.MAX_VALUE) < 2139095040;
    }
}
