/*
 * Immutable key made of five longs, a float array and an owner. Equality needs the same class,
 * equal start, end and length, duration and offset that match under PackedPoint.equalsPacked, the
 * very same array instance and the very same owner.
 */
package unnamed;

import java.util.Arrays;

/** An immutable value compared field by field; the float array is compared by identity. */
public final class SegmentKey {
    public final long startTime;

    public final long endTime;

    public final long duration;

    public final long offset;

    public final long length;

    public final float[] values;

    public final RectTarget owner;

    public SegmentKey(long st, long et, long l, long d, long o, float[] v, RectTarget adp) {
        startTime = st;
        endTime = et;
        // The third, fourth and fifth arguments go to duration, offset and length in that order,
        // whatever their parameter names.
        duration = l;
        offset = d;
        length = o;
        values = v;
        owner = adp;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object
                || (object != null
                && getClass() == object.getClass()
                && equals((SegmentKey) object));
    }

    private boolean equals(SegmentKey obj) {
        float[] v = values;
        float[] v2 = obj.values;
        return startTime == obj.startTime
                && endTime == obj.endTime
                && length == obj.length
                && PackedPoint.equalsPacked(duration, obj.duration)
                && PackedPoint.equalsPacked(offset, obj.offset)
                && java.util.Objects.equals(v, v2)
                && owner == obj.owner;
    }

    @Override
    public final int hashCode() {
        // Folds the five longs in with multiplier 31, in the order start, end, length, duration,
        // offset.
        int hash = HashUtils.addLongHash(HashUtils.addLongHash(HashUtils.addLongHash(HashUtils.addLongHash(
                Long.hashCode(startTime) * 31, 31, endTime), 31, length), 31, duration), 31, offset);
        // A null array adds zero. Otherwise its contents are hashed, which agrees with identity
        // equality because the same array always gives the same hash.
        hash = (hash + (values != null ? Arrays.hashCode(values) : 0)) * 31;
        // hashCode calls owner.hashCode(), so the owner must be non-null here.
        return owner.hashCode() + hash;
    }

}
