package unnamed;

import java.io.IOException;

/**
 * The schema of one message class: it makes new instances, reads fields into a message, writes a
 * message out, sizes it and makes it immutable once parsed.
 */
public interface MessageSchema {
    /** A new, empty message of the schema's class. */
    GeneratedMessage2 newUnknownFields();

    void makeImmutable(Object message);

    /** Reads fields from reader into message until the end of the message or group. */
    void mergeFromStream(Object message, ProtoFieldReader reader, Singleton extensionRegistry) throws IOException;

    /** Merges the set fields of other into message (both of the schema's class). */
    void mergeFrom(Object message, Object other);

    /** Writes the fields of message to writer. */
    void writeTo(Object message, Object writer) throws IOException;

    /** The number of bytes writeTo writes for message. */
    int getSerializedSize(Object message);
}
