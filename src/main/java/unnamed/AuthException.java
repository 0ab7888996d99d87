package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builder of a GeneratedMessage2: holds the message being built and copies it before the first
 * write once it is no longer mutable (copy on write). Its users reach the message under the names
 * instance, message, builder, messageInfo, ops and delegate, and the copy step under several
 * names; all of them are kept here.
 */
public abstract class AuthException {
    public final GeneratedMessage2 defaultInstance;
    public GeneratedMessage2 instance;
    public GeneratedMessage2 message;
    public GeneratedMessage2 builder;
    public GeneratedMessage2 messageInfo;
    public GeneratedMessage2 ops;
    public GeneratedMessage2 delegate;

    public AuthException(GeneratedMessage2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        setInstance((GeneratedMessage2) defaultInstance.newMutableInstance());
    }

    private void setInstance(GeneratedMessage2 value) {
        this.instance = value;
        this.message = value;
        this.builder = value;
        this.messageInfo = value;
        this.ops = value;
        this.delegate = value;
    }

    /** Builds the message: marks it immutable, so the next write starts from a copy. */
    public final GeneratedMessage2 build() {
        if (this.instance.isMutable()) {
            this.instance.makeImmutable();
        }
        return this.instance;
    }

    /** Replaces a built (immutable) message by a mutable copy holding the same field values. */
    public final void copyOnWrite() {
        if (this.instance.isMutable()) {
            return;
        }
        GeneratedMessage2 copy = (GeneratedMessage2) this.defaultInstance.newMutableInstance();
        try {
            for (Class<?> cls = copy.getClass(); cls != GeneratedMessage2.class && cls != null; cls = cls.getSuperclass()) {
                for (Field field : cls.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, field.get(this.instance));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        setInstance(copy);
    }

    public final void copyOnWriteInstance() {
        copyOnWrite();
    }

    public final void ensureMutable() {
        copyOnWrite();
    }

    public final void ensureBuilt() {
        copyOnWrite();
    }

    public final void ensureBuilder() {
        copyOnWrite();
    }

    public final void ensureBuilderReady() {
        copyOnWrite();
    }

    public final void ensureCopied() {
        copyOnWrite();
    }

    public final void ensureOwnCopy() {
        copyOnWrite();
    }

    public final void prepareWrite() {
        copyOnWrite();
    }

    public final void checkInitialized() {
        copyOnWrite();
    }

    public final void ensureOpen() {
        copyOnWrite();
    }
}
