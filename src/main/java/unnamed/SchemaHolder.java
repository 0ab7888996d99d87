/*
 * Builds, once at class load, the shared codec for map entries with string keys and message
 * values, defaulting to ExpressionNode's default instance.
 */
package unnamed;

public abstract class SchemaHolder {
    public static final MapEntryCodec SCHEMA;

    static {
        FieldType keyType = FieldType.STRING;
        FieldType valueType = FieldType.MESSAGE;
        ExpressionNode defaultValue = ExpressionNode.getDefaultInstance();
        SCHEMA = new MapEntryCodec(keyType, valueType, defaultValue);
    }
}
