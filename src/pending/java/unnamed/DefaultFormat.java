package unnamed;

public abstract class DefaultFormat {
    /**
     * Map entry codec with string keys and message values.
     */
    public static final MapEntryCodec DEFAULT = new MapEntryCodec(
            WireFieldType.STRING, WireFieldType.MESSAGE, TimestampedValue3.getDefaultInstance());
}
