/*
 * An instant stored as whole epoch seconds plus nanoseconds within that second, built directly or
 * from an interop Timestamp. compareTo orders by seconds, then by nanoseconds. equals and hashCode
 * use the same two fields, so instants that compare as 0 are also equal.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.Timestamp;

public final class RealmInstant implements CounterSource, RealmInstantType, TimestampSource {

    public final long epochSeconds;
    public final int nanosecondsOfSecond;

    public RealmInstant(Timestamp timestamp) {
        this(timestamp.getSeconds(), timestamp.getNanoSeconds());
    }

    public RealmInstant(long epochSeconds, int nanosecondsOfSecond) {
        this.epochSeconds = epochSeconds;
        this.nanosecondsOfSecond = nanosecondsOfSecond;
    }

    @Override
    public final int compareTo(RealmInstantType other) {
        // The other value must be a RealmInstant, or the cast throws ClassCastException.
        RealmInstant instant = (RealmInstant) other;
        if (this.epochSeconds < instant.epochSeconds) {
            return -1;
        }
        if (this.epochSeconds > instant.epochSeconds) {
            return 1;
        }
        // When seconds tie, nanoseconds decide: (5, 100) against (5, 200) gives a negative result.
        return Comparisons.compare(nanosecondsOfSecond, instant.nanosecondsOfSecond);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        else if (!(o instanceof RealmInstant)) {
            return false;
        } else {
            RealmInstant instant;
            instant = (RealmInstant) o;
            if (this.epochSeconds != instant.epochSeconds) {
                return false;
            }

            return this.nanosecondsOfSecond == instant.nanosecondsOfSecond;
        }
    }


    @Override
    public final long getTimestamp() {
        return epochSeconds;
    }

    @Override
    public final int getSize() {
        return nanosecondsOfSecond;
    }

    @Override
    public final String toString() {
        return "RealmInstant(epochSeconds=" + epochSeconds + ", nanosecondsOfSecond=" + nanosecondsOfSecond + ")";
    }

    @Override
    public final int hashCode() {
        // Seconds 1 and nanoseconds 2 give 1 * 31 + 2 = 33.
        int result = Long.hashCode(this.epochSeconds);
        result = result * 31 + Integer.hashCode(this.nanosecondsOfSecond);
        return result;
    }
}
