/*
 * Immutable one-byte holder; the no-argument constructor gives value zero.
 */
package unnamed;

public final class ByteHolder {
    public final byte value;

    public ByteHolder() {
        this.value = 0;
    }

    public ByteHolder(byte value) {
        this.value = value;
    }

    private final void consume(NamedKey namedKey, Object obj, ValueSink sink) {
    }
}
