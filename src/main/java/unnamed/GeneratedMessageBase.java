/*
 * Base for generated protocol messages. Each subclass implements dynamicMethod, which this class
 * calls with small codes: 1 reads the initialization state, 2 memoizes it, 4 makes a new instance,
 * 5 makes a builder and 6 yields the default instance. Equality, hashing, size and writing all go
 * through the schema that SchemaRegistry returns for the concrete class. memoizedSerializedSize
 * packs a flag into the sign bit and a cached size into the low 31 bits, where all ones means not
 * yet computed. Default instances are kept per class in a concurrent map.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageBase extends AbstractMessageBase {
    /**
     * One default instance per message class, filled by registerDefaultInstance or lazily by
     * getDefaultInstance.
     */
    private static final Map DEFAULT_INSTANCES =
            new ConcurrentHashMap();
    /**
     * Starts at -1, so the sign bit is set and the low 31 bits are all ones. While the sign bit is
     * set, size and hash are recomputed on every call. clearMemoizedSerializedSize clears the bit
     * and turns caching on.
     */
    private int memoizedSerializedSize = -1;
    protected UnknownFieldSet unknownFields;

    public GeneratedMessageBase() {
        memoizedHashCode = 0;
        unknownFields = UnknownFieldSet.EMPTY;
    }

    public static final boolean isInitialized(
            GeneratedMessageBase message, boolean shouldMemoize) {
        // A cached state of 1 means initialized and 0 means not. Any other value falls through to
        // a full schema check.
        byte b = (byte) message.dynamicMethod(1);
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        }
        boolean isInitialized =
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).isInitializedFor(message);
        if (shouldMemoize) {
            message.dynamicMethod(2);
        }
        return isInitialized;
    }

    public static void registerDefaultInstance(
            Class<?> clazz, GeneratedMessageBase instance) {
        // Clearing the sign bit lets registered default instances cache their size and hash.
        instance.clearMemoizedSerializedSize();
        DEFAULT_INSTANCES.put(clazz, instance);
    }

    public static GeneratedMessageBase getDefaultInstance(Class<?> clazz) {
        GeneratedMessageBase defaultInstance =
                (GeneratedMessageBase) DEFAULT_INSTANCES.get(clazz);
        // A miss triggers class initialization, which is expected to register the instance, and
        // the lookup is retried.
        if (defaultInstance == null) {
            // Loading the class registers its default instance.
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            defaultInstance = (GeneratedMessageBase) DEFAULT_INSTANCES.get(clazz);
        }
        if (defaultInstance == null) {
            // If there is still no instance, one is allocated without running a constructor and
            // asked for the default through code 6. A null answer throws, and a valid one is
            // cached.
            try {
                Object o = UnsafeAccess.UNSAFE.allocateInstance(clazz);
                GeneratedMessageBase instance =
                        (GeneratedMessageBase) ((GeneratedMessageBase) o).dynamicMethod(6);
                if (instance == null) {
                    throw new IllegalStateException();
                }
                DEFAULT_INSTANCES.put(clazz, instance);
                return instance;
            } catch (InstantiationException e) {
                throw new IllegalStateException(e);
            }
        }
        return defaultInstance;
    }

    public static Object invokeMethod(
            Method method, GeneratedMessageBase message, Object... args) {
        // Runtime exceptions and errors from the invoked method are rethrown unwrapped. Access
        // failures and checked causes are logged, and null is returned.
        try {
            return method.invoke(message, args);
        } catch (IllegalAccessException e) {
            Preconditions.logException(
                    "Couldn't use Java reflection to implement protocol message reflection.",
                    e);
            return null;
        } catch (InvocationTargetException e2) {
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            } else {
                Preconditions.logException(
                        "Unexpected exception thrown by generated accessor method.", cause);
                return null;
            }
        }
    }

    public final void clearMemoizedSerializedSize() {
        // Only the sign bit is cleared; any cached size in the low bits stays valid.
        this.memoizedSerializedSize &= Integer.MAX_VALUE;
    }

    public abstract Object dynamicMethod(int methodToInvoke);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects of different classes never compare equal. Same-class messages are compared by
        // their schema.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return SchemaRegistry.INSTANCE.schemaFor(getClass())
                .equalsMessages(this, (GeneratedMessageBase) obj);
    }

    @Override
    public final int getSerializedSize() {
        int sizeOfField;
        // With the sign bit set, the size is recomputed on every call. A negative result is
        // logged, and 0 is returned.
        if (isSerializedSizeMemoized()) {
            sizeOfField = SchemaRegistry.INSTANCE.schemaFor(getClass()).getSizeOfField(this);
            if (sizeOfField < 0) {
                Preconditions.logError(Strings.concatInt(sizeOfField,
                        "serialized size must be non-negative, was "));
                return 0;
            }
        } else {
            // For example, a field value of 0x00000010 returns 16 at once, while low bits of
            // 0x7FFFFFFF force a computation.
            int i = this.memoizedSerializedSize & Integer.MAX_VALUE;
            if (i != Integer.MAX_VALUE) {
                return i;
            }
            sizeOfField = SchemaRegistry.INSTANCE.schemaFor(getClass()).getSizeOfField(this);
            if (sizeOfField >= 0) {
                // The new size is stored in the low bits, keeping the sign bit as it was.
                this.memoizedSerializedSize = (this.memoizedSerializedSize & Integer.MIN_VALUE) |
                        sizeOfField;
            } else {
                Preconditions.logError(Strings.concatInt(sizeOfField,
                        "serialized size must be non-negative, was "));
                return 0;
            }
        }
        return sizeOfField;
    }

    @Override
    public final int hashCode() {
        // The hash is the schema's getSerializedSizeOf result. It is recomputed while the sign bit
        // is set and otherwise cached. Because 0 means not cached, a hash of 0 is recomputed each
        // time.
        if (isSerializedSizeMemoized()) {
            return SchemaRegistry.INSTANCE.schemaFor(getClass())
                    .getSerializedSizeOf(this);
        }
        if (this.memoizedHashCode == 0) {
            this.memoizedHashCode = SchemaRegistry.INSTANCE.schemaFor(getClass())
                    .getSerializedSizeOf(this);
        }
        return this.memoizedHashCode;
    }

    public final boolean isSerializedSizeMemoized() {
        return (this.memoizedSerializedSize & Integer.MIN_VALUE) != 0;
    }

    public final GeneratedBuilder mergeFromMessage() {
        GeneratedBuilder generatedBuilder =
                (GeneratedBuilder) dynamicMethod(5);
        // A message of another type is logged and null is returned. A message equal to the
        // builder's default leaves the builder untouched.
        if (generatedBuilder.defaultInstance.getClass().isInstance(this)) {
            if (!generatedBuilder.defaultInstance.equals(this)) {
                // A builder message with the sign bit clear, as registered defaults have, is first
                // merged into a fresh instance from code 4. The merge then writes into that copy.
                if (!generatedBuilder.message.isSerializedSizeMemoized()) {
                    GeneratedMessageBase copy =
                            (GeneratedMessageBase) generatedBuilder.defaultInstance.dynamicMethod(4);
                    MessageSchema3 schema =
                            SchemaRegistry.INSTANCE.schemaFor(copy.getClass());
                    GeneratedMessageBase message = generatedBuilder.message;
                    schema.mergeMessages(copy, message);
                    generatedBuilder.message = copy;
                }
                MessageSchema3 schema2 =
                        SchemaRegistry.INSTANCE.schemaFor(generatedBuilder.message.getClass());
                schema2.mergeMessages(generatedBuilder.message, this);
            }
            return generatedBuilder;
        }
        Preconditions.logMessage("mergeFrom(MessageLite) can only merge messages of the same type.");
        return null;
    }

    public final void markSerializedSizeInvalid() {
        // Sets the low 31 bits to ones so the next size call recomputes, keeping the sign bit.
        this.memoizedSerializedSize |= Integer.MAX_VALUE;
    }

    public final GeneratedBuilder newBuilderForType() {
        return (GeneratedBuilder) dynamicMethod(5);
    }

    @Override
    public final String toString() {
        return TextFormatPrinter.printToString(this, super.toString());
    }

    @Override
    public final int getSerializedSizeWith(MessageSchema3 schema) {
        int sizeOfField;
        if (isSerializedSizeMemoized()) {
            sizeOfField = schema.getSizeOfField(this);
            if (sizeOfField < 0) {
                Preconditions.logError(Strings.concatInt(sizeOfField,
                        "serialized size must be non-negative, was "));
                return 0;
            }
        } else {
            int i = this.memoizedSerializedSize & Integer.MAX_VALUE;
            if (i != Integer.MAX_VALUE) {
                return i;
            }
            sizeOfField = schema.getSizeOfField(this);
            if (sizeOfField >= 0) {
                this.memoizedSerializedSize = (this.memoizedSerializedSize & Integer.MIN_VALUE) |
                        sizeOfField;
            } else {
                Preconditions.logError(Strings.concatInt(sizeOfField,
                        "serialized size must be non-negative, was "));
                return 0;
            }
        }
        return sizeOfField;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutput) throws zzfv {
        MessageSchema3 schema =
                SchemaRegistry.INSTANCE.schemaFor(getClass());
        // The writer is cached on the output and created on first use.
        ConnectionCallbacksAdapter adapter = (ConnectionCallbacksAdapter) codedOutput.adapter;
        if (adapter == null) {
            adapter = new ConnectionCallbacksAdapter();
            adapter.delegate = codedOutput;
            codedOutput.adapter = adapter;
        }
        schema.writeTo(this, adapter);
    }
}
