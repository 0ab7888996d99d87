/*
 * Reads typed primitives, strings, enums and nested messages from a serialized source, and
 * withCodec returns a reader for a given descriptor. accept hands this reader to a dispatcher and
 * returns what it resolves.
 */
package unnamed;

public interface ValueReader {
    boolean readBoolean();
    boolean readBooleanFlag();
    byte readByte();
    char readChar();
    double readDouble();
    float readFloat();
    int readEnum(SerialDescriptorLike enumDescriptor);
    int readInt();
    long readLong();
    String readString();
    short readShort();
    FieldReader readMessage(SerialDescriptorLike descriptor);
    ValueReader withCodec(SerialDescriptorLike descriptor);

    /** The name the kotlinx-style serializers open a structure by. */
    default FieldReader beginStructure(SerialDescriptorLike descriptor) {
        // It only forwards to readMessage, so overriding readMessage changes both.
        return readMessage(descriptor);
    }

    default Object accept(Dispatcher2 dispatcher) {
        Object result = dispatcher.resolve(this);
        return result;
    }
}
