/*
 * Declares typed reads of single elements, each addressed by a descriptor and an element index,
 * plus a tag read, a skip and a module getter. The default methods map the decode-style names onto
 * these reads, so an implementor only has to supply the read methods themselves.
 */
package unnamed;

public interface FieldReader {
    boolean readBool(SerialDescriptorLike serialDescriptorLike, int i);

    /**
     * The byte, char, short and byte-array reads take an ArrayClassName rather than a
     * SerialDescriptorLike.
     */
    byte readByte(ArrayClassName arrayClassName, int i);

    char readChar(ArrayClassName arrayClassName, int i);

    double readDouble(SerialDescriptorLike serialDescriptorLike, int i);

    float readFloat(SerialDescriptorLike serialDescriptorLike, int i);

    Object readGroup(SerialDescriptorLike serialDescriptorLike, int i, Dispatcher2 dispatcher2, Object obj);

    int readInt32(SerialDescriptorLike serialDescriptorLike, int i);

    long readInt64(SerialDescriptorLike serialDescriptorLike, int i);

    Object readMessage(SerialDescriptorLike serialDescriptorLike, int i, Dispatcher2 dispatcher2, Object obj);

    /** The non-null element read under the name most serializers call it by. */
    default Object readSerializable(SerialDescriptorLike serialDescriptorLike, int i, Dispatcher2 dispatcher2, Object obj) {
        return readMessage(serialDescriptorLike, i, dispatcher2, obj);
    }

    short readShort(ArrayClassName arrayClassName, int i);

    String readString(SerialDescriptorLike serialDescriptorLike, int i);

    ValueReader readBytes(ArrayClassName arrayClassName, int i);

    kotlinx.serialization.modules.SerializersModule getReaderFactory();

    int readTag(SerialDescriptorLike serialDescriptorLike);

    void skipField(SerialDescriptorLike serialDescriptorLike);

    /** The names the kotlinx-style serializers call these reads by. */
    default int decodeElementIndex(SerialDescriptorLike serialDescriptorLike) {
        return readTag(serialDescriptorLike);
    }

    default boolean decodeBooleanElement(SerialDescriptorLike serialDescriptorLike, int i) {
        return readBool(serialDescriptorLike, i);
    }

    default String decodeStringElement(SerialDescriptorLike serialDescriptorLike, int i) {
        return readString(serialDescriptorLike, i);
    }

    default int decodeIntElement(SerialDescriptorLike serialDescriptorLike, int i) {
        return readInt32(serialDescriptorLike, i);
    }

    default long decodeLongElement(SerialDescriptorLike serialDescriptorLike, int i) {
        return readInt64(serialDescriptorLike, i);
    }

    default Object decodeSerializableElement(SerialDescriptorLike serialDescriptorLike, int i, Dispatcher2 dispatcher2, Object obj) {
        // This goes to the same target as readSerializable, passing the descriptor, index,
        // dispatcher and previous value straight to readMessage.
        return readMessage(serialDescriptorLike, i, dispatcher2, obj);
    }

    default Object decodeNullableSerializableElement(SerialDescriptorLike serialDescriptorLike, int i, Dispatcher2 dispatcher2, Object obj) {
        // Nullable elements go to readGroup rather than readMessage, so an implementor can treat
        // the two paths differently.
        return readGroup(serialDescriptorLike, i, dispatcher2, obj);
    }

    default void endStructure(SerialDescriptorLike serialDescriptorLike) {
        // Ending a structure is carried out by skipField with the same descriptor.
        skipField(serialDescriptorLike);
    }
}
