/*
 * Two-argument function that forwards a SeekBase and a Float to AppPaths.findMaxValue together
 * with the handler array, choosing the boolean argument from a mode byte fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BooleanFlagFunction implements Function2 {
    public final byte mode;
    public final FrameHandler[] handlers;

    public BooleanFlagFunction(FrameHandler[] handlers, byte mode) {
        this.mode = mode;
        this.handlers = handlers;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = mode;
        FrameHandler[] fs = handlers;
        SeekBase launchTask = (SeekBase) p1;
        float floatValue = (Float) p2;

        // Only mode 0 passes false; any other byte, such as 1, passes true.
        switch (b) {
            case 0:
                float minValue = AppPaths.findMaxValue(launchTask, false, fs, floatValue);
                return minValue;

            default:
                float minValue2 = AppPaths.findMaxValue(launchTask, true, fs, floatValue);
                return minValue2;
        }
    }
}
