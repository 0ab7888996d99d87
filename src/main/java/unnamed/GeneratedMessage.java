/*
 * Base for schema-driven messages. Each message class supplies behaviour through dynamicMethod
 * codes: 1 gives an initialization byte, 2 runs after a checked initialization, 4 gives the
 * instance parseFrom fills, 5 a builder and 6 a default instance. SchemaCache2 provides the
 * per-class schema that does equality, sizing, hashing, writing and parsing. Default instances
 * live in a static per-class map, filled by registerDefaultInstance or on first lookup.
 * memoizedSerializedSize packs a flag in its top bit and a cached size in its low 31 bits; while
 * the flag is set, nothing is cached.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzafy;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage extends KeysetSerializable {
    public static final int DEFAULT_FLAGS = 0;
    private static final Map defaultInstanceMap = new ConcurrentHashMap();
    protected UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
    /**
     * -1 sets every bit, so the top-bit flag is on and the low 31 bits equal Integer.MAX_VALUE,
     * meaning no size is cached yet.
     */
    private int memoizedSerializedSize = -1;

    public GeneratedMessage() {
        this.memoizedHashCode = 0;
    }

    public static GeneratedMessage getDefaultInstance(Class cls) {
        Map map = defaultInstanceMap;
        GeneratedMessage generatedMessage = (GeneratedMessage) map.get(cls);
        if (generatedMessage == null) {
            // Loading the class with initialize set to true runs its static initializer before the
            // map is checked a second time.
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
                generatedMessage = (GeneratedMessage) map.get(cls);
            } catch (ClassNotFoundException e2) {
                throw new IllegalStateException("Class initialization cannot fail.", e2);
            }
        }
        if (generatedMessage == null) {
            try {
                // Fallback: allocates an instance without running a constructor and asks it for
                // code 6. The result is cached; concurrent callers may each build one, and the
                // last put wins.
                generatedMessage = (GeneratedMessage) ((GeneratedMessage) UnsafeHolder.UNSAFE.allocateInstance(cls)).dynamicMethod(6);
                if (generatedMessage == null) {
                    throw new IllegalStateException();
                }
                map.put(cls, generatedMessage);
            } catch (InstantiationException e3) {
                throw new IllegalStateException(e3);
            }
        }
        return generatedMessage;
    }

    public static void registerDefaultInstance(Class cls, GeneratedMessage generatedMessage) {
        // Clearing the top bit lets the registered default cache its serialized size and hash
        // code.
        generatedMessage.resetMemoizedSize();
        defaultInstanceMap.put(cls, generatedMessage);
    }

    public static boolean isInitialized(GeneratedMessage generatedMessage, boolean z2) {
        // Code 1 yields a state byte: 1 means initialized and 0 means not. Any other value falls
        // through to a full schema check.
        byte byteValue = ((Byte) generatedMessage.dynamicMethod(1)).byteValue();
        if (byteValue == 1) {
            return true;
        }
        if (byteValue == 0) {
            return false;
        }
        boolean isInitialized = SchemaCache2.INSTANCE.getSchema(generatedMessage.getClass()).isInitialized(generatedMessage);
        // When requested, code 2 is invoked after the schema check, whatever the check returned.
        if (z2) {
            generatedMessage.dynamicMethod(2);
        }
        return isInitialized;
    }

    public abstract Object dynamicMethod(int i2);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact same class can compare equal; any other class returns false before the
        // schema is consulted.
        if (obj != null && getClass() == obj.getClass()) {
            return SchemaCache2.INSTANCE.getSchema(getClass()).areEqual(this, (GeneratedMessage) obj);
        }
        return false;
    }

    @Override
    public final String toString() {
        String obj = super.toString();
        StringBuilder sb = new StringBuilder();
        sb.append("# ");
        sb.append(obj);
        TextFormat.printFields(this, sb, 0);
        return sb.toString();
    }

    public final BaseCursor getBuilder() {
        return (BaseCursor) dynamicMethod(5);
    }

    public final BaseCursor toBuilder() {
        BaseCursor baseCursorOrThrow = (BaseCursor) dynamicMethod(5);
        // Unlike getBuilder, this seeds the builder with this message.
        baseCursorOrThrow.setMessage(this);
        return baseCursorOrThrow;
    }

    public final void clearMemoizedSizeFlag() {
        // Keeps the top-bit flag but sets the low 31 bits to Integer.MAX_VALUE, which drops any
        // cached size so the next call recomputes it.
        this.memoizedSerializedSize = (this.memoizedSerializedSize & 0x80000000) | Integer.MAX_VALUE;
    }

    public final int getSerializedSize() {
        // While the flag is set, the size is recomputed on every call and never stored.
        if (isMemoizedSizeSet()) {
            int computeHash = SchemaCache2.INSTANCE.getSchema(getClass()).computeHash(this);
            if (computeHash >= 0) {
                return computeHash;
            }
            ProfileCreationCallback.throwIllegalState("serialized size must be non-negative, was ", String.valueOf(computeHash).length() + 42, computeHash);
            return 0;
        }
        // Example: after resetMemoizedSize the field is 0x7FFFFFFF. The size is then computed, say
        // 42, stored as 42, and returned directly on later calls.
        int i2 = this.memoizedSerializedSize & Integer.MAX_VALUE;
        if (i2 != Integer.MAX_VALUE) {
            return i2;
        }
        int computeHash = SchemaCache2.INSTANCE.getSchema(getClass()).computeHash(this);
        if (computeHash >= 0) {
            this.memoizedSerializedSize = (this.memoizedSerializedSize & 0x80000000) | computeHash;
            return computeHash;
        }
        ProfileCreationCallback.throwIllegalState("serialized size must be non-negative, was ", String.valueOf(computeHash).length() + 42, computeHash);
        return 0;
    }

    public final boolean isMemoizedSizeSet() {
        return (this.memoizedSerializedSize & 0x80000000) != 0;
    }

    public static GeneratedMessage parseFrom(GeneratedMessage defaultInstance, byte[] bArr, LazyInstance lazyInstance) throws zzaeh {
        int length = bArr.length;
        // An empty array skips parsing and only runs the initialization check on the given
        // instance.
        if (length != 0) {
            GeneratedMessage defaultInstanceForType = defaultInstance.getDefaultInstanceForType();
            try {
                MessageSchema4 schema = SchemaCache2.INSTANCE.getSchema(defaultInstanceForType.getClass());
                // Parses the whole array into the instance from code 4, then makes that instance
                // immutable through the schema.
                schema.mergeFromBytes(defaultInstanceForType, bArr, 0, length, new ParseState(lazyInstance));
                schema.makeImmutable(defaultInstanceForType);
                defaultInstance = defaultInstanceForType;
            } catch (zzaeh e2) {
                // A parse error raised from an input stream is rewrapped with the same message;
                // any other parse error passes through unchanged.
                if (e2.wasThrownFromInputStream) {
                    throw new zzaeh(e2.getMessage(), e2);
                }
                throw e2;
            } catch (zzafy e3) {
                throw e3.asInvalidProtocolBufferException();
            } catch (IOException e4) {
                if (e4.getCause() instanceof zzaeh) {
                    throw (zzaeh) e4.getCause();
                }
                throw new zzaeh(e4.getMessage(), e4);
            } catch (IndexOutOfBoundsException unused) {
                ExceptionHelper.throwParseError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                return null;
            }
        }
        checkMessageInitialized(defaultInstance);
        return defaultInstance;
    }

    public final GeneratedMessage getDefaultInstanceForType() {
        return (GeneratedMessage) dynamicMethod(4);
    }

    @Override
    public final int getSerializedSize(MessageSchema4 messageSchema4) {
        int computeHash;
        if (isMemoizedSizeSet()) {
            computeHash = messageSchema4.computeHash(this);
            if (computeHash >= 0) {
                return computeHash;
            }
        } else {
            int i2 = this.memoizedSerializedSize & Integer.MAX_VALUE;
            if (i2 != Integer.MAX_VALUE) {
                return i2;
            }
            computeHash = messageSchema4.computeHash(this);
            if (computeHash >= 0) {
                this.memoizedSerializedSize = (this.memoizedSerializedSize & 0x80000000) | computeHash;
                return computeHash;
            }
        }
        ProfileCreationCallback.throwIllegalState("serialized size must be non-negative, was ", String.valueOf(computeHash).length() + 42, computeHash);
        return 0;
    }

    public final void writeTo(AbstractCodedOutput abstractCodedOutput) throws IOException {
        MessageSchema4 schema = SchemaCache2.INSTANCE.getSchema(getClass());
        MultiRoleHolder2 multiRoleHolder2 = abstractCodedOutput.wrapper;
        // Reuses the output's existing wrapper when there is one. A new wrapper is made otherwise,
        // but it is not stored back on the output.
        if (multiRoleHolder2 == null) {
            multiRoleHolder2 = new MultiRoleHolder2(abstractCodedOutput);
        }
        schema.writeTo(this, multiRoleHolder2);
    }

    public final void resetMemoizedSize() {
        // Clears only the top bit, so a size cached in the low bits survives.
        this.memoizedSerializedSize &= Integer.MAX_VALUE;
    }

    @Override
    public final int hashCode() {
        // With the flag clear, the value is cached in memoizedHashCode, where 0 means not yet
        // computed. A result of 0 is therefore recomputed on each call.
        if (!isMemoizedSizeSet()) {
            int i2 = this.memoizedHashCode;
            if (i2 == 0) {
                int hashCode = SchemaCache2.INSTANCE.getSchema(getClass()).getSerializedSize(this);
                this.memoizedHashCode = hashCode;
                return hashCode;
            }
            return i2;
        }
        return SchemaCache2.INSTANCE.getSchema(getClass()).getSerializedSize(this);
    }

    public static void checkMessageInitialized(GeneratedMessage generatedMessage) throws zzaeh {
        // A null message passes. A non-null one must be initialized, and the check also triggers
        // code 2.
        if (generatedMessage != null && !isInitialized(generatedMessage, true)) {
            throw new zzafy().asInvalidProtocolBufferException();
        }
    }

    public static Object invokeMethod(Method method, GeneratedMessage generatedMessage, Object... objArr) {
        try {
            return method.invoke(generatedMessage, objArr);
        } catch (IllegalAccessException e2) {
            Preconditions.failWith("Couldn't use Java reflection to implement protocol message reflection.", e2);
            return null;
        } catch (InvocationTargetException e3) {
            // Unchecked causes are rethrown as they are. IllegalAccessException and checked causes
            // go to Preconditions.failWith, and null is returned only if that call returns.
            Throwable cause = e3.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            Preconditions.failWith("Unexpected exception thrown by generated accessor method.", cause);
            return null;
        }
    }
}
