package unnamed;

public final class ByteHolder {
    public final byte value;

    /**
     * The only constructor, so value is always 0.
     */
    public ByteHolder() {
        this.value = 0;
    }

    private final void consume(NamedKey namedKey, Object obj, ValueSink sink) {
    }
}
