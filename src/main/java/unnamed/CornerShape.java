package unnamed;

/**
 * A rectangle with rounded corners, each corner given by its own size. Start and end follow the
 * layout direction.
 */
public final class CornerShape implements Dispatcher3 {
    public final FloatResolver topStart;
    public final FloatResolver topEnd;
    public final FloatResolver bottomEnd;
    public final FloatResolver bottomStart;

    public CornerShape(FloatResolver topStart, FloatResolver topEnd, FloatResolver bottomEnd, FloatResolver bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /**
     * A copy of base with the given corners; a set bit in mask (1 top start, 2 top end, 4 bottom
     * end, 8 bottom start) keeps the corner of base instead.
     */
    public static CornerShape derive(CornerShape base, FloatResolver topStart, FloatResolver topEnd, FloatResolver bottomEnd, FloatResolver bottomStart, int mask) {
        if ((mask & 1) != 0) {
            topStart = base.topStart;
        }
        if ((mask & 2) != 0) {
            topEnd = base.topEnd;
        }
        if ((mask & 4) != 0) {
            bottomEnd = base.bottomEnd;
        }
        if ((mask & 8) != 0) {
            bottomStart = base.bottomStart;
        }
        return new CornerShape(topStart, topEnd, bottomEnd, bottomStart);
    }

    @Override // unnamed.Dispatcher3
    public final BoundsSupplier createOutline(long size, LayoutDirection layoutDirection, Density density) {
        // size packs the width in the high 32 bits and the height in the low 32 bits
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        float maxRadius = Math.min(width, height) / 2.0F;
        float ts = Math.min(topStart.resolve(size, density), maxRadius);
        float te = Math.min(topEnd.resolve(size, density), maxRadius);
        float be = Math.min(bottomEnd.resolve(size, density), maxRadius);
        float bs = Math.min(bottomStart.resolve(size, density), maxRadius);
        if (ts + te + be + bs == 0.0F) {
            return new ValueWrapper6(ComposeParcelUtils.packedRect(0L, size));
        }
        boolean ltr = layoutDirection == LayoutDirection.Ltr;
        return new SourceKeyHolder(new RoundRect(0.0F, 0.0F, width, height,
                radius(ltr ? ts : te), radius(ltr ? te : ts), radius(ltr ? be : bs), radius(ltr ? bs : be)));
    }

    // The same radius in x (high 32 bits) and y (low 32 bits).
    private static long radius(float r) {
        long bits = Float.floatToRawIntBits(r) & 4294967295L;
        return (bits << 32) | bits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornerShape)) {
            return false;
        }
        CornerShape shape = (CornerShape) other;
        return topStart.equals(shape.topStart) && topEnd.equals(shape.topEnd)
                && bottomEnd.equals(shape.bottomEnd) && bottomStart.equals(shape.bottomStart);
    }

    @Override
    public final int hashCode() {
        int result = topStart.hashCode();
        result = 31 * result + topEnd.hashCode();
        result = 31 * result + bottomEnd.hashCode();
        return 31 * result + bottomStart.hashCode();
    }

    @Override
    public final String toString() {
        return "RoundedCornerShape(topStart = " + topStart + ", topEnd = " + topEnd + ", bottomEnd = " + bottomEnd
                + ", bottomStart = " + bottomStart + ')';
    }
}
