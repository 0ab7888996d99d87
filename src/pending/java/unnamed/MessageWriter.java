/*
 * Declares the work done on a message's unknown fields: creating, parsing into, merging, writing,
 * sizing, hashing, comparing and making them immutable. It also checks whether a message is
 * initialized.
 */
package unnamed;

import java.io.IOException;

public interface MessageWriter {
    /**
     * Reads from parser into the message, so parsing can fail with IOException.
     */
    void mergeFrom(Object message, CanvasDelegate parser) throws IOException;
    /**
     * Writing the fields can also fail with IOException.
     */
    void writeFields(Object message, androidx.datastore.preferences.protobuf.d writer, GeneratedRegistry buffer) throws IOException;
    androidx.datastore.preferences.protobuf.e newUnknownFields();
    void mergeMessage(Object target, Object source);
    int getUnknownFieldsSerializedSize(androidx.datastore.preferences.protobuf.e unknownFields);
    void makeImmutable(Object message);
    int unknownFieldsHashCode(androidx.datastore.preferences.protobuf.e unknownFields);
    boolean unknownFieldsEqual(androidx.datastore.preferences.protobuf.e unknownFields1, androidx.datastore.preferences.protobuf.e unknownFields2);
    boolean isInitialized(Object message);
}
