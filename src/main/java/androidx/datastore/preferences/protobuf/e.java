// GeneratedMessageLite of the protobuf runtime shaded into androidx.datastore, under the name R8 gave it: the base
// of the generated lite messages (the preferences file's messages). A message answers dynamicMethod(method) for the method
// numbers 1..7 (ordinal + 1 of: GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO,
// NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER).
package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BoundsUtils;
import unnamed.BufferedProtoWriter;
import unnamed.ByteStreamReader;
import unnamed.CanvasDelegate;
import unnamed.EmptyBytes2;
import unnamed.MessageSchema;
import unnamed.MessageSchema2;
import unnamed.ProtoFieldReader;
import unnamed.SchemaCache;
import unnamed.Singleton;

public abstract class e extends a {
    private static final Map<Class<?>, e> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    // The sign bit tells a mutable (still being built) message; the low 31 bits cache the serialized size,
    // all ones while it is unknown.
    private static final int MUTABLE_FLAG = 0x80000000;
    private static final int SIZE_MASK = 0x7fffffff;
    private int memoizedSerializedSize = -1;
    // The fields the message's schema did not know, as their wire bytes (androidx.datastore.preferences.protobuf.j reads them).
    public byte[] unknownFields = EmptyBytes2.EMPTY_BYTES;

    /** dynamicMethod: what the generated message answers for method number (ordinal + 1). */
    public abstract Object dynamicMethod(int method);

    private MessageSchema2 schema() {
        return SchemaCache.INSTANCE.schemaFor(getClass());
    }

    /** isMutable. */
    public final boolean isMutable() {
        return (memoizedSerializedSize & MUTABLE_FLAG) != 0;
    }

    /** markImmutable. */
    public final void markImmutable() {
        memoizedSerializedSize &= ~MUTABLE_FLAG;
    }

    /** newMutableInstance. */
    public final e newMutableInstance() {
        return (e) dynamicMethod(4);
    }

    /** isInitialized: the message's memo first (1 yes, 0 no), else the schema's check, memoized when asked. */
    public static boolean isInitialized(e message, boolean shouldMemoize) {
        Object memo = message.dynamicMethod(1);
        byte b = memo instanceof Byte ? (Byte) memo : -1;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        boolean initialized = message.schema().isInitialized(message);
        if (shouldMemoize) {
            message.dynamicMethod(2);
        }
        return initialized;
    }

    /** registerDefaultInstance: the generated class's frozen default. */
    public static void registerDefaultInstance(Class<?> cls, e defaultInstance) {
        defaultInstance.markImmutable();
        DEFAULT_INSTANCES.put(cls, defaultInstance);
    }

    public static e getDefaultInstance(Class<?> cls) {
        e instance = DEFAULT_INSTANCES.get(cls);
        if (instance == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException ex) {
                throw new IllegalStateException("Class initialization cannot fail.", ex);
            }
            instance = DEFAULT_INSTANCES.get(cls);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance registered for " + cls.getName());
        }
        return instance;
    }

    /** parseFrom(defaultInstance, input): reads the rest of input as one message of the default's type, required fields checked. */
    public static e parseFrom(e defaultInstance, InputStream input) throws InvalidProtocolBufferException {
        e result = defaultInstance.newMutableInstance();
        try {
            byte[] bytes = BoundsUtils.readFully(input);
            MessageSchema2 schema = result.schema();
            schema.mergeFromStream(result, new ProtoFieldReader(ByteStreamReader.forBytes(bytes, 0, bytes.length)), Singleton.INSTANCE);
            schema.makeImmutable(result);
            result.markImmutable();
        } catch (InvalidProtocolBufferException ex) {
            throw ex;
        } catch (IOException ex) {
            throw new InvalidProtocolBufferException(ex);
        }
        if (!isInitialized(result, true)) {
            throw new UninitializedMessageException().asInvalidProtocolBufferException();
        }
        return result;
    }

    @Override
    public final int getSerializedSize(MessageSchema schema) {
        // A mutable message can still change, so its size is measured each time.
        int cached = memoizedSerializedSize & SIZE_MASK;
        if (!isMutable() && cached != SIZE_MASK) {
            return cached;
        }
        int size = schema != null ? schema.getSerializedSize(this) : schema().getSerializedSize(this);
        if (size < 0) {
            throw new IllegalStateException("serialized size must be non-negative, was " + size);
        }
        if (!isMutable()) {
            memoizedSerializedSize = (memoizedSerializedSize & MUTABLE_FLAG) | size;
        }
        return size;
    }

    @Override
    public final void writeTo(BufferedProtoWriter output) throws IOException {
        // The schema writer that wraps the output is kept on it.
        CanvasDelegate writer = output.sink;
        if (writer == null) {
            writer = new CanvasDelegate(output);
            output.sink = writer;
        }
        schema().writeTo(this, writer);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return schema().equals(this, other);
    }

    @Override
    public int hashCode() {
        if (isMutable()) {
            return schema().hashCode(this);
        }
        if (memoizedHashCode == 0) {
            memoizedHashCode = schema().hashCode(this);
        }
        return memoizedHashCode;
    }
}
