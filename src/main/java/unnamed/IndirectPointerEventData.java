/*
 * Packs a pointer event into one long and wraps it as a value object. Bit 0 flags that a value is
 * present, bits 1 to 31 hold an id, and the high word holds two 16-bit coordinates. pack builds
 * the long, and idOf, positionOf and hasValue read it back. Equality and hash use only the packed
 * long.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    // Expands the two 16-bit coordinates in the high word into a pair of float bit patterns.
    public static final long positionOf(long j) {
        int i = (int) (j >>> 32);
        // Each half is read as a signed short and widened to a float value. A stored 0xFFFF
        // therefore comes back as -1.0f, not 65535.
        long x = Float.floatToRawIntBits((short) (i >>> 16));
        return Float.floatToRawIntBits((short) (i & 0xffff)) & 0xffffffffL | x << 32;
    }

    public static final long idOf(long j) {
        // Drops the flag bit and keeps 31 bits of id. A packed low word of 0xB gives id 5.
        return j >> 1 & 0x7fffffffL;
    }

    public static final IndirectPointerEventData box(long j) {
        return new IndirectPointerEventData(j);
    }

    // Low word: id shifted left with bit 0 set; high word: both coordinates as 16-bit values.
    public static long pack(long j, long j2) {
        // Coordinates go from float to int to short, so fractions are dropped (3.7f becomes 3) and
        // values outside the short range wrap. With id 5 at (3.0, 4.0), the low word is 0xB and
        // the high word is 0x00030004.
        short x = (short) (int) Float.intBitsToFloat((int) (j2 >> 32));
        return (j & 0x7fffffffL) << 1 | 1L
                | (long) ((short) (int) Float.intBitsToFloat((int) (j2 & 0xffffffffL)) & 0xffff | x << 16) << 32;
    }

    public static final boolean hasValue(long j) {
        // True when bit 0 is set; pack always sets it.
        return (j & 1L) != 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof IndirectPointerEventData) && this.packedValue == ((IndirectPointerEventData) obj).packedValue) {
            return true;
        }
        return false;
    }

    public final long unbox() {
        return this.packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return CommonUtils3.concatWithLong("IndirectPointerEventData(packedValue=", ")", this.packedValue);
    }

    public IndirectPointerEventData(long j) {
        this.packedValue = j;
    }
}
