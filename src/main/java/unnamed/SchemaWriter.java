package unnamed;

import java.io.IOException;

/**
 * The schema of one protobuf message type (MessageInfoCache keeps one per class): it measures,
 * writes, reads, compares and hashes messages of that type field by field.
 */
public interface SchemaWriter {
    /** The encoded size of message in bytes. */
    int getSerializedSize(Object message);

    /** Writes every field of message through writer (the field writer over an encoder). */
    void writeTo(Object message, MultiTypeHolder writer) throws IOException;

    /** Copies the set fields of other into message (repeated fields are appended). */
    void merge(Object message, Object other);

    /** Reads fields from input into message, resolving extensions with extensionRegistry. */
    void mergeFrom(Object message, Object input, Object extensionRegistry) throws IOException;

    /** Freezes message and its repeated fields; it must not change afterwards. */
    void makeImmutable(Object message);

    /** True when every required field of message, and of the messages it holds, is set. */
    boolean isInitialized(Object message);

    boolean equals(Object message, Object other);

    int hashCode(Object message);
}
