package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder of NestedMessageList (an annotation: its class id in value, its arguments in items).
 * Bit 1 of bitField: value is set; bit 2: items is this builder's own list.
 */
public final class VisibilityBuilder extends AbstractBuilder implements HolderProvider {
    public int bitField;
    public int value;
    public List items = Collections.EMPTY_LIST;

    public static VisibilityBuilder create() {
        return new VisibilityBuilder();
    }

    public final NestedMessageList buildPartial() {
        NestedMessageList result = new NestedMessageList(this);
        result.value = this.value;
        if ((this.bitField & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= ~2;
        }
        result.items = this.items;
        result.bitField0 = this.bitField & 1;
        return result;
    }

    @Override
    public final AbstractRouter build() {
        NestedMessageList result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    @Override
    public final AbstractRouter resolve() {
        return build();
    }

    /** As for the message: the id is set and every argument is complete. */
    @Override
    public final boolean isInitialized() {
        return (this.bitField & 1) == 1 && ProtoProperty.allInitialized(this.items);
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory other) {
        mergeFrom((NestedMessageList) other);
        return this;
    }

    /** Takes other's id when set and appends its arguments. */
    public final void mergeFrom(NestedMessageList other) {
        if (other == NestedMessageList.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            this.value = other.value;
            this.bitField |= 1;
        }
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField &= ~2;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 2;
                }
                this.items.addAll(other.items);
            }
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) throws IOException {
        NestedMessageList parsed = null;
        try {
            parsed = new NestedMessageList(input, extensionRegistry);
        } catch (Throwable e) {
            if (e instanceof InvalidProtocolBufferException) {
                parsed = (NestedMessageList) ((InvalidProtocolBufferException) e).unfinishedMessage;
            }
            throw e;
        } finally {
            // The part read before a failure is merged too.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final Object clone() {
        VisibilityBuilder copy = create();
        copy.mergeFrom(buildPartial());
        return copy;
    }
}
