package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

/**
 * Base of the generated lite messages of the firebase-auth copy of protobuf. A message answers
 * dynamicMethod for the method numbers 1..7: GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED,
 * BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER.
 */
public abstract class GeneratedMessage2 implements KeysetHandle {
    /** Set while the message is being built; the registered defaults and built messages clear it. */
    private boolean mutable = true;

    public abstract Object dynamicMethod(int method);

    /** Freezes the class's shared default instance, so builders copy it before the first write. */
    public static void registerDefaultInstance(Class<?> cls, GeneratedMessage2 defaultInstance) {
        defaultInstance.makeImmutable();
    }

    public final boolean isMutable() {
        return mutable;
    }

    public final void makeImmutable() {
        mutable = false;
    }

    public final GeneratedMessage2 newMutableInstance() {
        return (GeneratedMessage2) dynamicMethod(4);
    }

    /** A new builder for this message type; its users name it in several ways. */
    public final Object createBuilder() {
        return dynamicMethod(5);
    }

    public final Object newBuilderForType() {
        return createBuilder();
    }

    public final Object newBuilderInstance() {
        return createBuilder();
    }

    public final Object newMutableCopy() {
        return createBuilder();
    }

    /**
     * Reading a serialized message needs the table-driven schema engine, which this runtime copy
     * does not have; its callers are the Tink copy's key protos, and stored key material is not
     * imported under the hidden-strings rule.
     */
    public static GeneratedMessage2 parseFrom(GeneratedMessage2 defaultInstance, Object data, Singleton registry) throws zzamd {
        zzamd failure = new zzamd("Stored key material is not read (hidden-strings rule)");
        failure.initCause(new java.security.GeneralSecurityException("key import stands in under the hidden-strings rule"));
        throw failure;
    }

    /** The stream form of parseFrom; stored key material is not imported under the hidden-strings rule. */
    public static GeneratedMessage2 parsePartialFrom(GeneratedMessage2 defaultInstance, java.io.InputStream input, Singleton registry) throws zzamd {
        zzamd failure = new zzamd("Stored key material is not read (hidden-strings rule)");
        failure.initCause(new java.security.GeneralSecurityException("key import stands in under the hidden-strings rule"));
        throw failure;
    }

    /** The byte-string form of parsePartialFrom: the bytes read as a stream. */
    public static GeneratedMessage2 parsePartialFrom(GeneratedMessage2 defaultInstance, ByteString data, Singleton registry) throws zzamd {
        return parsePartialFrom(defaultInstance, new java.io.ByteArrayInputStream(data.toByteArray()), registry);
    }

    /** parseFrom for callers that declare no checked failure: a failure is rethrown unchecked. */
    public static GeneratedMessage2 parseMessage(GeneratedMessage2 defaultInstance, byte[] data, Singleton registry) {
        try {
            return parseFrom(defaultInstance, ByteString2.copyFrom(data), registry);
        } catch (zzamd e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** parseFrom for a message read from a byte string (the checked failure is kept). */
    public static GeneratedMessage2 parseMessage(GeneratedMessage2 defaultInstance, Object data, Singleton registry) throws zzamd {
        return parseFrom(defaultInstance, data, registry);
    }

    /**
     * Writing a message needs the schema its info strings describe, which are hidden here; the
     * callers are the Tink copy's key protos, which are compile-only, so writing fails as reading does.
     */
    public final ByteString2 toByteString() throws java.security.GeneralSecurityException {
        throw new java.security.GeneralSecurityException("Key protos are not written (hidden-strings rule)");
    }

    /** The message's memo answers: 1 when all required fields are set, 0 when one is missing. */
    public static void checkMessageInitialized(GeneratedMessage2 message) throws zzamd {
        if (message != null && (Byte) message.dynamicMethod(1) == 0) {
            throw new zzamd("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        }
    }
}
