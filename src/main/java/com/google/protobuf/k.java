// MessageSetSchema of protobuf-javalite under the name R8 gave it (com.google.protobuf.k): a message set has no
// fields of its own, so its items stay with its unknown fields.
package com.google.protobuf;

import unnamed.ExtensionSchema;

public final class k {
    /** newSchema(unknownFieldSchema, extensionSchema, defaultInstance). */
    public static j newSchema(l unknownFields, ExtensionSchema extensions, a defaultInstance) {
        return new j(defaultInstance, unknownFields);
    }
}
