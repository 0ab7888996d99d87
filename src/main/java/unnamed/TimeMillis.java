/*
 * A time in milliseconds, with nanos and seconds derived from it or taken from input. The
 * deserializing constructor requires ms and derives each missing field from ms. Equality, hash and
 * text use ms alone.
 */
package unnamed;

@Serializable2
public final class TimeMillis {

    public static final TimeFactory Companion = new TimeFactory();
    public final long ms;
    public final long nanos;
    public final long seconds;

    // Bits of seen mark which fields were present when deserialized.
    public TimeMillis(int seen, long ms, long nanos, long sec) {

        // A missing ms is reported through throwMissingFields; throw null runs only if that call
        // returns.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFields(seen, 1, TimeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ms = ms;

        if ((seen & 2) == 0) {
            // For ms 2500 this gives 2500000; ms * 1000 overflows a long once |ms| exceeds about
            // 9.2e15.
            this.nanos = ms * 1000;
        } else {
            this.nanos = nanos;
        }

        if ((seen & 4) == 0) {
            // Integer division truncates toward zero, so ms 2500 gives 2 and ms -1500 gives -1.
            this.seconds = ms / 1000;
        } else {
            this.seconds = sec;
        }
    }

    public TimeMillis(long ms) {
        this.ms = ms;
        this.nanos = ms * 1000;
        this.seconds = ms / 1000;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeMillis)) {
            return false;
        }
        TimeMillis other = (TimeMillis) obj;
        // Two instances with the same ms are equal even if their nanos or seconds came from
        // different input.
        return this.ms == other.ms;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.ms);
    }

    @Override
    public final String toString() {
        return "Time(ms=" + this.ms + ")";
    }
}
