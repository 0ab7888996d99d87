/*
 * Immutable value object of three long readings with field-by-field equality, a matching hash and
 * a readable toString.
 */
package unnamed;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, and the first mismatch makes the result false.
        boolean result = true;

        if (obj == this)
            return true;
        if (!(obj instanceof StartupTime))
            return false;

        StartupTime other = (StartupTime) obj;

        if (this.epochMillis != other.epochMillis)
            result = false;

        if (result) {
            if (this.elapsedRealtime != other.elapsedRealtime)
                result = false;

            if (result) {
                if (this.uptimeMillis != other.uptimeMillis)
                    result = false;

                if (result) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low halves, so 1L << 32 folds to 1;
        // the folded values are XORed into an accumulator seeded with 1000003 and multiplied by
        // 1000003 between fields, and int overflow wraps silently.
        long v = this.epochMillis;
        int result = 1000003;

        result ^= (int) (v ^ (v >>> 32));
        result *= 1000003;

        v = this.elapsedRealtime;
        result ^= (int) (v ^ (v >>> 32));
        result *= 1000003;

        v = this.uptimeMillis;
        return result ^ (int) (v ^ (v >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StartupTime{epochMillis=").append(this.epochMillis).append(", elapsedRealtime=").append(this.elapsedRealtime).append(", uptimeMillis=");
        return Strings.appendLongAndString(this.uptimeMillis, "}", builder);
    }
}
