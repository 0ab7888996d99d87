package unnamed;

/**
 * kotlin.UShort: the raw 16 bits, ordered and printed as an unsigned value from 0 to 65535.
 */
public final class UShort implements Comparable {
    public final short data;

    public UShort(short data) {
        this.data = data;
    }

    @Override
    public final int compareTo(Object other) {
        return Integer.compare(this.data & 0xFFFF, ((UShort) other).data & 0xFFFF);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UShort && this.data == ((UShort) obj).data;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.data & 0xFFFF);
    }
}
