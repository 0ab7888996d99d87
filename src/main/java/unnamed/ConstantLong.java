/*
 * Supplies the one timestamp fixed at construction on every getTimestamp call.
 */
package unnamed;

public final class ConstantLong implements TimestampSource {
    public final long value;

    public ConstantLong(long value) {
        this.value = value;
    }

    @Override // unnamed.TimestampSource
    public final long getTimestamp() {
        return this.value;
    }
}
