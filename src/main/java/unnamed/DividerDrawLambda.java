package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws the divider: a band of the thickness across the full width, in color. */
public final class DividerDrawLambda implements Function1 {
    public final float thickness;
    public final long color;

    public DividerDrawLambda(float thickness, long color) {
        this.thickness = thickness;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float height = drawScope.dpToPx(this.thickness);
        long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
        // 0x8 opaque, 0x20 no filter, 0x40 painted over the content.
        DrawScope.fillRect(drawScope, this.color, size, 0.0f, null, 0x68);
        return Unit.INSTANCE;
    }
}
