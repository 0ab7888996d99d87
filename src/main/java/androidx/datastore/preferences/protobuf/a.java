// AbstractMessageLite of the protobuf runtime shaded into androidx.datastore (datastore-preferences-external-protobuf),
// under the name R8 gave it: a message that sizes and writes itself through its schema (the project's copy of that
// runtime in package unnamed: SchemaCache, BufferedProtoWriter).
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

import unnamed.BufferedProtoWriter;
import unnamed.MessageSchema;

public abstract class a {
    public int memoizedHashCode = 0;

    /** getSerializedSize(Schema): the encoded size, measured by the given schema (or the class's own when null). */
    public abstract int getSerializedSize(MessageSchema schema);

    /** writeTo(CodedOutputStream). */
    public abstract void writeTo(BufferedProtoWriter output) throws IOException;
}
