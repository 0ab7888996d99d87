/*
 * Wraps a byte treated as unsigned, 0 to 255, for ordering and text; equality and hashing use the
 * raw byte.
 */
package unnamed;

public final class UnsignedByte
        implements Comparable {
    public final byte value;

    public UnsignedByte(final byte b) {
        value = b;
    }

    @Override
    public final int compareTo(final Object other) {
        // Masking with 0xFF lifts negative values, so (byte) -1 compares as 255, above 1.
        return ComposeParcelUtils.compareInts(value & 0xFF, ((UnsignedByte) other).value & 0xFF);
    }

    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof final UnsignedByte other
                && value == other.value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(value);
    }

    public final String toString() {
        return String.valueOf(value & 0xFF);
    }
}
