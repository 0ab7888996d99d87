/*
 * Holds one shared MapEntryCodec built from STRING, MESSAGE and TimestampedValue3's default
 * instance.
 */
package unnamed;

public abstract class DefaultFormat {
    public static final MapEntryCodec DEFAULT = new MapEntryCodec(
            FieldType.STRING, FieldType.MESSAGE, TimestampedValue3.getDefaultInstance());
}
