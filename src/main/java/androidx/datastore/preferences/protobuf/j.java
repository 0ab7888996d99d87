// The unknown-field schema of the protobuf runtime shaded into androidx.datastore, under the name R8 gave it: keeps
// a message's unknown fields as their wire bytes.
package androidx.datastore.preferences.protobuf;

public final class j {
    public final byte[] get(Object message) {
        return ((e) message).unknownFields;
    }

    public final void set(Object message, byte[] bytes) {
        ((e) message).unknownFields = bytes;
    }
}
