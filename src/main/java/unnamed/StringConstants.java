/*
 * Holds one shared codec constant for map entries with string keys and string values, built with
 * an empty string as its third argument.
 */
package unnamed;

public abstract class StringConstants {
    public static final MapEntryCodec emptyString = new MapEntryCodec(FieldType.STRING, FieldType.STRING, "");
}
