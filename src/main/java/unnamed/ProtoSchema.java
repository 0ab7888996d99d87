/*
 * Contract for per-message-type operations: writing a message out and merging into it from a field
 * reader, from another message or from a byte range between position and limit. It also covers
 * unknown-field size, equality, hash and creation, making a message immutable, and checking
 * whether it is initialized.
 */
package unnamed;

import java.io.IOException;

public interface ProtoSchema {
    void writeTo(Object message, ConnectionCallbacksAdapter writer) throws IOException;

    void mergeFrom(Object message, ProtoFieldReader reader, GeneratedRegistry registry) throws IOException;

    void mergeFrom(Object message, Object other);

    int unknownFieldsSerializedSize(ProtoMessage message);

    boolean unknownFieldsEqual(ProtoMessage first, ProtoMessage second);

    int unknownFieldsHashCode(ProtoMessage message);

    ProtoMessage newUnknownFields();

    void mergeFromBytes(Object message, byte[] data, int position, int limit, TaggedValue2 registers);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);
}
