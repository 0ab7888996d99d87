/*
 * Holds an optional millisecond count. A null count is allowed: two null counts are equal, and a
 * null count hashes to 0.
 */
package unnamed;

public final class ParsedDuration
{
    public final Long durationMillis;
    
    public ParsedDuration(final Long durationMillis) {
        this.durationMillis = durationMillis;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedDuration)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.durationMillis, ((ParsedDuration)other).durationMillis)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The null check keeps hashCode consistent with equals, which treats two null durations as
        // equal.
        final Long durationMillis = this.durationMillis;
        int hashCode;
        if (durationMillis == null) {
            hashCode = 0;
        }
        else {
            hashCode = durationMillis.hashCode();
        }
        return hashCode;
    }
    
    @Override
    public final String toString() {
        // The prefix is Parsed( rather than the class name, e.g. Parsed(durationMillis=1500).
        final StringBuilder sb = new StringBuilder("Parsed(durationMillis=");
        sb.append(this.durationMillis);
        sb.append(')');
        return sb.toString();
    }
}
