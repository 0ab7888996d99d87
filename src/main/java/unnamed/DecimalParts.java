package unnamed;

/**
 * The 128 bits of an IEEE 754-2008 decimal128 value (BID encoding), as a high and a low half.
 */
public final class DecimalParts {
    /** The extended-JSON form the parts are written in ({"$numberDecimal": text}). */
    public static final SerialDescriptorLike descriptor = Decimal128JsonSerializer.descriptor;

    public final long high;
    public final long low;

    public DecimalParts(long high, long low) {
        this.high = high;
        this.low = low;
    }

    public long high() {
        return this.high;
    }

    public long low() {
        return this.low;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecimalParts)) {
            return false;
        }
        DecimalParts parts = (DecimalParts) other;
        return this.high == parts.high && this.low == parts.low;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.high) * 31 + Long.hashCode(this.low);
    }

    @Override
    public String toString() {
        return "DecimalParts(high=" + this.high + ", low=" + this.low + ")";
    }
}
