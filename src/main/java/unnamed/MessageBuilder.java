package unnamed;

import androidx.datastore.preferences.protobuf.UninitializedMessageException;
import androidx.datastore.preferences.protobuf.e;

public abstract class MessageBuilder implements Cloneable {
    public final e defaultInstance;
    public e instance;

    public MessageBuilder(e defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.this_()) {
            Logger2.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.catch_();
    }

    @Override
    public final Object clone() {
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.try_(5);
        builder.instance = buildPartial();
        return builder;
    }

    public final e build() {
        e result = buildPartial();
        result.getClass();
        if (e.goto_(result, true)) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    public final e buildPartial() {
        if (!this.instance.this_()) {
            return this.instance;
        }
        e message = this.instance;
        message.getClass();
        SchemaCache registry = SchemaCache.INSTANCE;
        registry.getClass();
        registry.schemaFor(message.getClass()).makeImmutable(message);
        message.break_();
        return this.instance;
    }

    public final void copyOnWrite() {
        if (!this.instance.this_()) {
            e copy = this.defaultInstance.catch_();
            e message = this.instance;
            SchemaCache registry = SchemaCache.INSTANCE;
            registry.getClass();
            registry.schemaFor(copy.getClass()).mergeFrom(copy, message);
            this.instance = copy;
        }
    }
}
