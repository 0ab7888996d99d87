/*
 * Value pairing a tick count with the ticker it came from. Two values are equal when both the
 * count and the ticker are equal. toString renders like "Ticks{originalTicker=..., value=42}".
 */
package unnamed;

import java.util.Objects;

public final class Ticks {
    public final Ticker originalTicker;
    public final long value;

    public Ticks(Ticker ticker, long value) {
        this.originalTicker = ticker;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Ticks) {
            Ticks ticks = (Ticks) obj;
            // originalTicker must be non-null, since equals is called on it.
            return this.value == ticks.value && this.originalTicker.equals(ticks.originalTicker);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.originalTicker, Long.valueOf(this.value));
    }

    @Override
    public final String toString() {
        StringBuilder concatThree = new StringBuilder(HashUtils.concatThree("Ticks{originalTicker=", String.valueOf(this.originalTicker), ", value="));
        return Strings.appendLongAndString(this.value, "}", concatThree);
    }
}
