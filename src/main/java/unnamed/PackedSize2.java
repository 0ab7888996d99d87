/*
 * Wraps two 32-bit ints packed into one long, high half first. It compares by the long and prints
 * as "high x low", so 0x0000000A00000014 prints "10 x 20".
 */
package unnamed;

public final class PackedSize2 {
    public final long packed;

    public PackedSize2(long j) {
        this.packed = j;
    }

    @Override
    public final String toString() {
        return formatAsDimensions(this.packed);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public static final boolean sameValue(long j, long j2) {
        return j == j2;
    }

    public static String formatAsDimensions(long j) {
        // Each half is cast to int, which keeps its sign: a low half of 0xFFFFFFFF prints as -1.
        return ((int) (j >> 32)) + " x " + ((int) (j & 0xffffffffL));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize2) && this.packed == ((PackedSize2) obj).packed;
    }
}
