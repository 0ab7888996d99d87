/*
 * Builds a message by editing a mutable copy of an immutable default instance. buildPartial
 * freezes the working instance in place and returns it. copyOnWrite swaps in a fresh mutable copy
 * whenever the current instance is frozen, so writers must call it before changing the instance.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.UninitializedMessageException;
import androidx.datastore.preferences.protobuf.e;

public abstract class MessageBuilder implements Cloneable {
    public final e defaultInstance;
    public e instance;

    public MessageBuilder(e defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Construction is refused when the default instance is mutable, since every builder starts
        // from it.
        if (defaultInstance.isMutable()) {
            Logger2.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    @Override
    public final Object clone() {
        // The cast requires dynamicMethod(5) to return a MessageBuilder.
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.dynamicMethod(5);
        // buildPartial freezes this builder's instance, which the clone then shares; each side
        // needs copyOnWrite before its next change.
        builder.instance = buildPartial();
        return builder;
    }

    public final e build() {
        e result = buildPartial();
        result.getClass();
        // build rejects a message that fails the initialization check, while buildPartial returns
        // it either way.
        if (e.isInitialized(result, true)) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    public final e buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        e message = this.instance;
        message.getClass();
        SchemaCache registry = SchemaCache.INSTANCE;
        registry.getClass();
        registry.schemaFor(message.getClass()).makeImmutable(message);
        message.markImmutable();
        return this.instance;
    }

    public final void copyOnWrite() {
        if (!this.instance.isMutable()) {
            e copy = this.defaultInstance.newMutableInstance();
            e message = this.instance;
            SchemaCache registry = SchemaCache.INSTANCE;
            registry.getClass();
            // The schema merges the frozen message's fields into the new mutable copy, and that
            // copy becomes the working instance.
            registry.schemaFor(copy.getClass()).mergeFrom(copy, message);
            this.instance = copy;
        }
    }
}
