/*
 * Adapts values packed as two floats in one long to a draggable sheet's anchor state. Scroll
 * amounts tagged with source 1 move the sheet offset after clamping against the max anchor, and
 * the amount actually moved is returned packed. Velocities are forwarded to the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatVelocityAdapter implements LongOperation {
    public final DraggableSheetController source;
    public final Function1 callback;

    public FloatVelocityAdapter(DraggableSheetController draggableSheetController, Function1 function1) {
        this.source = draggableSheetController;
        this.callback = function1;
    }

    /**
     * Puts 0 in the high 32 bits and f's raw bits in the low 32 bits, so only the second component
     * carries a value; for example, f = 1.0f gives 0x000000003F800000.
     */
    public final long packFloat(float f) {
        int bits = Float.floatToRawIntBits(0.0f);
        int i = Float.floatToRawIntBits(f);
        return ((long) bits << 32) | ((long) i & 0xFFFFFFFFL);
    }

    @Override
    public final Object defaultWithContext(long j, long j2, Continuation3 continuation) {
        float f2 = VelocityValue.getY(j2);
        callback.invoke(new Float(f2));
        return new VelocityValue(j2);
    }

    @Override
    public final Object onContinuation(long j, Continuation3 continuation) {
        // A negative velocity is passed to the callback and reported as fully consumed only while
        // the offset is still greater than the minimum anchor; otherwise zero is reported.
        float f = VelocityValue.getY(j);
        SwipeAnchorState state = source.draggableState;
        float offset = state.getOffset();
        float minAnchor = state.getAnchors().minPosition();
        if (f < 0.0f && offset > minAnchor) {
            callback.invoke(new Float(f));
        } else {
            j = 0;
        }
        return new VelocityValue(j);
    }

    @Override
    public final long defaultLong(int i, long j) {
        // Reads the second float from the low 32 bits; only negative values from source 1 are
        // handled, and anything else consumes nothing.
        float intBitsToFloat = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
        if (intBitsToFloat < 0.0f && i == 1) {
            SwipeAnchorState swipeAnchorState = source.draggableState;
            float clampOffsetToMaxAnchor = swipeAnchorState.clampOffsetToMaxAnchor(intBitsToFloat);
            Dimension dimension = (Dimension) swipeAnchorState.offset;
            // A NaN offset counts as 0. For example, if the old offset is 100 and the clamp
            // returns 70, the offset becomes 70 and the packed result is -30.
            float f3 = Float.isNaN(dimension.getFloatValue()) ? 0.0f : dimension.getFloatValue();
            dimension.setFloatValue(clampOffsetToMaxAnchor);
            return packFloat(clampOffsetToMaxAnchor - f3);
        }
        return 0;
    }

    @Override
    public final long computeLong(int i, long j, long j2) {
        // Unlike the pre-step, this handles values of either sign for source 1, and it reads the
        // value from j2 rather than j.
        if (i == 1) {
            SwipeAnchorState swipeAnchorState = source.draggableState;
            float clampOffsetToMaxAnchor = swipeAnchorState.clampOffsetToMaxAnchor(Float.intBitsToFloat((int) (j2 & 0xFFFFFFFFL)));
            Dimension dimension = (Dimension) swipeAnchorState.offset;
            float f2 = Float.isNaN(dimension.getFloatValue()) ? 0.0f : dimension.getFloatValue();
            dimension.setFloatValue(clampOffsetToMaxAnchor);
            return packFloat(clampOffsetToMaxAnchor - f2);
        }
        return 0;
    }
}
