package unnamed;

/**
 * A key serializer as the serialization registry keeps it: the key class it writes, and the
 * function that turns such a key into its serialized form.
 */
public final class ClassParserPair {
    public final AeadKeyFactory serializer;
    public final Class type;

    public ClassParserPair(Class cls, AeadKeyFactory serializer) {
        this.serializer = serializer;
        this.type = cls;
    }
}
