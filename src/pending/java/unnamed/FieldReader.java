package unnamed;

/**
 * Reads fields by descriptor and index; byte, char, short and bytes reads take an ArrayClassName
 * instead of a SerialDescriptorLike.
 */
public interface FieldReader {
    boolean readBool(SerialDescriptorLike serialDescriptorLike, int i);

    byte readByte(ArrayClassName arrayClassName, int i);

    char readChar(ArrayClassName arrayClassName, int i);

    double readDouble(SerialDescriptorLike serialDescriptorLike, int i);

    float readFloat(SerialDescriptorLike serialDescriptorLike, int i);

    /**
     * Unlike scalar reads, group and message reads also take a Dispatcher2 and an object.
     */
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

    SharedHelpers getReaderFactory();

    int readTag(SerialDescriptorLike serialDescriptorLike);

    void skipField(SerialDescriptorLike serialDescriptorLike);
}
