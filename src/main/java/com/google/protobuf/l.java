// SchemaUtil of protobuf-javalite under the name R8 gave it (com.google.protobuf.l): the full runtime's message
// class when it is on the class path (GENERATED_MESSAGE_CLASS), and the unknown-field schemas of lite
// (UNKNOWN_FIELD_SET_LITE_SCHEMA) and full (UNKNOWN_FIELD_SET_FULL_SCHEMA) messages.
// An instance keeps a message's unknown fields as their wire bytes.
package com.google.protobuf;

public final class l {
    public static final Class GENERATED_MESSAGE_CLASS = load("com.google.protobuf.GeneratedMessageV3");
    public static final l UNKNOWN_FIELD_SET_LITE_SCHEMA = new l();
    // The full runtime's unknown-field schema; null without that runtime (its messages are refused first).
    public static final l UNKNOWN_FIELD_SET_FULL_SCHEMA = load("com.google.protobuf.UnknownFieldSetSchema") != null ? new l() : null;

    private static Class load(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The unknown fields of message, as wire bytes. */
    public final byte[] get(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    public final void set(Object message, byte[] bytes) {
        ((GeneratedMessageLite) message).unknownFields = bytes;
    }
}
