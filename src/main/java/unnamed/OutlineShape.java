/*
 * Outline factory with three shared instances selected by kind. Kinds 0 and 1 return a rectangle
 * grown by 30 density-converted pixels on both vertical sides or on both horizontal sides. Every
 * other kind returns a rectangle that exactly covers the packed size.
 */
package unnamed;

public final class OutlineShape implements Dispatcher3 {
    public static final OutlineShape VERTICAL = new OutlineShape((byte) 0);
    public static final OutlineShape HORIZONTAL = new OutlineShape((byte) 1);
    public static final OutlineShape RECTANGLE = new OutlineShape((byte) 2);

    public final byte kind;

    @Override // unnamed.Dispatcher3
    public final BoundsSupplier createOutline(long j, LayoutDirection layoutDirection, Density density) {
        // j packs the width in the high 32 bits and the height in the low 32 bits
        switch (this.kind) {
            case 0: {
                // For example, if roundToPx(30) returns 60, a kind-0 outline runs from -60 to
                // height + 60 vertically and keeps the full width.
                float fRoundToPx = density.roundToPx(30.0f);
                return new ValueWrapper6(new Rect2(0.0f, -fRoundToPx, Float.intBitsToFloat((int) (j >> 32)),
                        Float.intBitsToFloat((int) (j & 4294967295L)) + fRoundToPx));
            }
            case 1: {
                // The growth is the same but applies to the left and right edges, while the height
                // is unchanged.
                float fRoundToPx = density.roundToPx(30.0f);
                return new ValueWrapper6(new Rect2(-fRoundToPx, 0.0f, Float.intBitsToFloat((int) (j >> 32)) + fRoundToPx,
                        Float.intBitsToFloat((int) (j & 4294967295L))));
            }
            default:
                // Packs a zero origin with the size, so the outline covers exactly the given size.
                return new ValueWrapper6(ComposeParcelUtils.packedRect(0L, j));
        }
    }

    public OutlineShape(byte b) {
        this.kind = b;
    }

    @Override
    public String toString() {
        // Only kind 2 has its own name; the other kinds use Object's default text.
        switch (this.kind) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
