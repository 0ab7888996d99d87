/*
 * Value type with no fields: every RateLimit equals every other one, and toString always gives the
 * same fixed text.
 */
package unnamed;

public final class RateLimit {

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RateLimit) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The same constant for every instance keeps hashCode consistent with equals.
        return -881917692;
    }

    @Override
    public final String toString() {
        return "RateLimit{limiterKey=APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY, limit=1, timeToLiveMillis=86400000}";
    }

}
