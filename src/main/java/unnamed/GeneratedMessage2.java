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

    /** The message's memo answers: 1 when all required fields are set, 0 when one is missing. */
    public static void checkMessageInitialized(GeneratedMessage2 message) throws zzamd {
        if (message != null && (Byte) message.dynamicMethod(1) == 0) {
            throw new zzamd("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        }
    }
}
