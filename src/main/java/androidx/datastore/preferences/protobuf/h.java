// MessageSetSchema of the protobuf runtime shaded into androidx.datastore, under the name R8 gave it: a message set
// has no fields of its own, so its items stay with its unknown fields.
package androidx.datastore.preferences.protobuf;

import unnamed.ExtensionSchema;

public final class h {
    /** newSchema(unknownFieldSchema, extensionSchema, defaultInstance). */
    public static g newSchema(j unknownFields, ExtensionSchema extensions, a defaultInstance) {
        return new g(defaultInstance, unknownFields);
    }
}
