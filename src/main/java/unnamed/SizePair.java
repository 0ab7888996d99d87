package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Converts a value to its animation vector (toVector, also named convertToVector and converter)
 * and back (fromVector, also convertFromVector). The (long, long) form holds two packed sizes,
 * first and second.
 */
public final class SizePair {
    public final Function1 toVector;
    public final Function1 fromVector;
    public final Function1 convertToVector;
    public final Function1 convertFromVector;
    public final Function1 converter;
    public final long first;
    public final long second;

    public SizePair(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
        this.convertToVector = toVector;
        this.convertFromVector = fromVector;
        this.converter = toVector;
        this.first = 0L;
        this.second = 0L;
    }

    public SizePair(long first, long second) {
        this.toVector = null;
        this.fromVector = null;
        this.convertToVector = null;
        this.convertFromVector = null;
        this.converter = null;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizePair)) {
            return false;
        }
        SizePair that = (SizePair) other;
        return this.first == that.first && this.second == that.second && this.toVector == that.toVector && this.fromVector == that.fromVector;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.first) * 31 + Long.hashCode(this.second);
        return result * 31 + System.identityHashCode(this.toVector);
    }
}
