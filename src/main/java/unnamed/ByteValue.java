/*
 * Wraps one byte as a held value; equality and hashing use the raw signed byte, while getValue
 * exposes it as an unsigned wrapper.
 */
package unnamed;

public final class ByteValue extends AbstractValueHolder {
    public final byte value;

    public ByteValue(final byte value) {
        this.value = value;
    }

    @Override public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ByteValue)) return false;
        final ByteValue that = (ByteValue)obj;
        return value == that.value;
    }

    /**
     * Builds a new UnsignedByte on each call, whereas byteValue returns the raw byte.
     */
    @Override public final Object getValue() {
        return new UnsignedByte(value);
    }

    @Override public final int hashCode() {
        return Byte.hashCode(value);
    }

    public final byte byteValue() {
        return value;
    }
}
