/*
 * Holds one shared codec for entries with string keys and message values, defaulting to the
 * VariantMessage default instance.
 */
package unnamed;

public abstract class SchemaDescriptors {
    public static final ProtoFieldCodec descriptor;

    static {
        FieldType keyType = FieldType.STRING;
        FieldType valueType = FieldType.MESSAGE;
        VariantMessage defaultValue = VariantMessage.getDefaultInstance();
        descriptor = new ProtoFieldCodec(keyType, valueType, defaultValue);
    }
}
