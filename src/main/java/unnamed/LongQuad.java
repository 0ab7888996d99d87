/*
 * An immutable group of four longs. Equality checks each pair with ColorComparator.areEqual, and
 * the hash folds them in order with StringConcat.longHashStep and multiplier 31.
 */
package unnamed;

public final class LongQuad {
    public final long first;
    public final long fourth;
    public final long second;
    public final long third;

    public LongQuad(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof LongQuad)) {
            LongQuad longQuad = (LongQuad) obj;
            long i = Color2.BLACK;
            // All four pairs must pass areEqual. Evaluation stops at the first pair that fails.
            if (ColorComparator.areEqual(this.first, longQuad.first) && ColorComparator.areEqual(this.second, longQuad.second) && ColorComparator.areEqual(this.third, longQuad.third) && ColorComparator.areEqual(this.fourth, longQuad.fourth)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long black = Color2.BLACK;
        // first is multiplied by 31, second and third are folded in by longHashStep, and fourth is
        // added last unmultiplied.
        return Long.hashCode(this.fourth) + StringConcat.longHashStep(StringConcat.longHashStep(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
