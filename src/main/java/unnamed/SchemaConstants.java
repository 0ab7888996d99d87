package unnamed;

public abstract class SchemaConstants {
    /**
     * Default entry of ProtoLiteMessage's map field: string keys and string values.
     */
    public static final MapEntryCodec DEFAULT_ENTRY =
            new MapEntryCodec(FieldType.STRING, FieldType.STRING, "");
}
