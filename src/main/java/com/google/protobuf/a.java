// AbstractMessageLite of protobuf-javalite (com.google.protobuf.a after R8): a message that can size and write
// itself. Serialisation goes through the message's schema (the project's protobuf runtime, package unnamed).
package com.google.protobuf;

import java.io.IOException;

import unnamed.ArrayOutputStream;
import unnamed.ByteOutput;
import unnamed.SchemaWriter;

public abstract class a {
    public int memoizedHashCode = 0;

    /** getSerializedSize(Schema): the encoded size, measured by the given schema (or the class's own when null). */
    public abstract int getSerializedSize(SchemaWriter schema);

    /** writeTo(CodedOutputStream). */
    public abstract void writeTo(ByteOutput output) throws IOException;

    /** toByteArray: the message encoded into an array of exactly its size. */
    public final byte[] toByteArray() {
        try {
            byte[] result = new byte[getSerializedSize(null)];
            ArrayOutputStream output = new ArrayOutputStream(result, 0, result.length);
            writeTo(output);
            if (output.spaceLeft() != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return result;
        } catch (IOException e) {
            throw new RuntimeException("Serializing " + getClass().getName() + " to a byte array threw an IOException (should never happen).", e);
        }
    }
}
