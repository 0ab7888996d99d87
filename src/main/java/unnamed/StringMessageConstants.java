/*
 * Holds one shared codec for map entries with string keys and message values, built with
 * ExpressionNode's default instance.
 */
package unnamed;

public abstract class StringMessageConstants {
    public static final MapEntryCodec STRING_MESSAGE_MAPPING =
            new MapEntryCodec(
                    FieldType.STRING,
                    FieldType.MESSAGE,
                    ExpressionNode.defaultInstance()
            );
}
