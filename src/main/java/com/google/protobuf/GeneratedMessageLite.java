// GeneratedMessageLite of protobuf-javalite (left off the class path): the base of the generated lite messages
// that the project's protobuf runtime (package unnamed) sizes, writes, merges and parses through each message's
// schema. Also known as com.google.protobuf.g. A generated message answers dynamicMethod(method) for the method numbers
// 1..7 (ordinal + 1 of: GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO,
// NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER).
package com.google.protobuf;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ByteOutput;
import unnamed.EmptyBytes2;
import unnamed.IndexedList;
import unnamed.BaseMessageAccessor;
import unnamed.MessageInfoCache;
import unnamed.MultiTypeHolder;
import unnamed.SchemaWriter;

public abstract class GeneratedMessageLite extends a {
    private static final Map<Class<?>, GeneratedMessageLite> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    // The sign bit tells a mutable (still being built) message; the low 31 bits cache the serialized size,
    // all ones while it is unknown.
    private static final int MUTABLE_FLAG = 0x80000000;
    private static final int SIZE_MASK = 0x7fffffff;
    private int memoizedSerializedSize = -1;
    // The fields the message's schema did not know, as their wire bytes (com.google.protobuf.l reads them).
    public byte[] unknownFields = EmptyBytes2.EMPTY_BYTES;

    /** What the generated message answers for method number (ordinal + 1). */
    public abstract Object dynamicMethod(int method);

    private SchemaWriter schema() {
        return MessageInfoCache.DEFAULT.messageInfoFor(getClass());
    }

    public final boolean isMutable() {
        return (memoizedSerializedSize & MUTABLE_FLAG) != 0;
    }

    public final void markImmutable() {
        memoizedSerializedSize &= ~MUTABLE_FLAG;
    }

    public final GeneratedMessageLite newMutableInstance() {
        return (GeneratedMessageLite) dynamicMethod(4);
    }

    public final BaseMessageAccessor createBuilder() {
        return (BaseMessageAccessor) dynamicMethod(5);
    }

    /** toBuilder: a builder that starts from this message's fields. */
    public final BaseMessageAccessor toBuilder() {
        BaseMessageAccessor builder = createBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    public final GeneratedMessageLite getDefaultInstanceForType() {
        return (GeneratedMessageLite) dynamicMethod(6);
    }

    public final boolean isInitialized() {
        return isInitialized(this, true);
    }

    /**
     * Asks the message's memo first (1 = initialized, 0 = not); otherwise the schema checks the required
     * fields, and a true answer is memoized when asked to (the memo request carries no result).
     */
    public static boolean isInitialized(GeneratedMessageLite message, boolean shouldMemoize) {
        Object memo = message.dynamicMethod(1);
        byte b = memo instanceof Byte ? (Byte) memo : -1;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        boolean initialized = message.schema().isInitialized(message);
        if (shouldMemoize && initialized) {
            message.dynamicMethod(2);
        }
        return initialized;
    }

    /** registerDefaultInstance: the generated class's frozen default, found again by getDefaultInstance. */
    public static void registerDefaultInstance(Class<?> cls, GeneratedMessageLite defaultInstance) {
        defaultInstance.markImmutable();
        DEFAULT_INSTANCES.put(cls, defaultInstance);
    }

    public static GeneratedMessageLite getDefaultInstance(Class<?> cls) {
        GeneratedMessageLite instance = DEFAULT_INSTANCES.get(cls);
        if (instance == null) {
            // Initialising the class registers its default instance.
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULT_INSTANCES.get(cls);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance registered for " + cls.getName());
        }
        return instance;
    }

    /** mutableCopy: a mutable list with the same elements and room to grow (twice the size, at least 10). */
    public static IndexedList mutableCopy(IndexedList list) {
        int size = list.size();
        return list.at(size == 0 ? 10 : size * 2);
    }

    /** Reads a message of the default instance's type from input without checking its required fields. */
    public static GeneratedMessageLite parsePartialFrom(GeneratedMessageLite defaultInstance, Object input, Object extensionRegistry)
            throws InvalidProtocolBufferException {
        GeneratedMessageLite result = defaultInstance.newMutableInstance();
        try {
            SchemaWriter schema = result.schema();
            schema.mergeFrom(result, input, extensionRegistry);
            schema.makeImmutable(result);
            result.markImmutable();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(result);
        } catch (IOException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(result);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw e;
        }
        return result;
    }

    @Override
    public final int getSerializedSize(SchemaWriter schema) {
        SchemaWriter sizing = schema != null ? schema : schema();
        // A mutable message can still change, so its size is measured each time.
        if (isMutable()) {
            return checkSize(sizing.getSerializedSize(this));
        }
        int cached = memoizedSerializedSize & SIZE_MASK;
        if (cached != SIZE_MASK) {
            return cached;
        }
        int size = checkSize(sizing.getSerializedSize(this));
        memoizedSerializedSize = (memoizedSerializedSize & MUTABLE_FLAG) | size;
        return size;
    }

    private static int checkSize(int size) {
        if (size < 0) {
            throw new IllegalStateException("serialized size must be non-negative, was " + size);
        }
        return size;
    }

    public final int getSerializedSize() {
        return getSerializedSize(null);
    }

    @Override
    public final void writeTo(ByteOutput output) throws IOException {
        // The writer that wraps the output is kept on it (MultiTypeHolder sets output.owner).
        MultiTypeHolder writer = (MultiTypeHolder) output.owner;
        if (writer == null) {
            writer = new MultiTypeHolder(output);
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

    @Override
    public String toString() {
        return "# " + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                + " (" + getSerializedSize() + " bytes)";
    }
}
