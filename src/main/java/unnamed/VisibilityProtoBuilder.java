package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder of VisibilityProto (the type table). Bit 1 of bitField: types is this builder's own
 * mutable list; bit 2: firstNullable is set.
 */
public final class VisibilityProtoBuilder extends AbstractBuilder implements HolderProvider {
    public int bitField;
    public List types = Collections.EMPTY_LIST;
    public int firstNullable = -1;

    public static VisibilityProtoBuilder create() {
        return new VisibilityProtoBuilder();
    }

    public final VisibilityProto buildPartial() {
        VisibilityProto result = new VisibilityProto(this);
        if ((this.bitField & 1) == 1) {
            this.types = Collections.unmodifiableList(this.types);
            this.bitField &= ~1;
        }
        result.types = this.types;
        result.firstNullable = this.firstNullable;
        result.bitField = (this.bitField & 2) == 2 ? 1 : 0;
        return result;
    }

    @Override
    public final AbstractRouter build() {
        VisibilityProto result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    @Override
    public final AbstractRouter resolve() {
        return build();
    }

    @Override
    public final boolean isInitialized() {
        return ProtoProperty.allInitialized(this.types);
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory other) {
        mergeFrom((VisibilityProto) other);
        return this;
    }

    /** Appends other's types and takes its first nullable index when it has one. */
    public final void mergeFrom(VisibilityProto other) {
        if (other == VisibilityProto.defaultInstance) {
            return;
        }
        if (!other.types.isEmpty()) {
            if (this.types.isEmpty()) {
                this.types = other.types;
                this.bitField &= ~1;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.types = new ArrayList(this.types);
                    this.bitField |= 1;
                }
                this.types.addAll(other.types);
            }
        }
        if ((other.bitField & 1) == 1) {
            this.firstNullable = other.firstNullable;
            this.bitField |= 2;
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) throws IOException {
        VisibilityProto parsed = null;
        try {
            parsed = new VisibilityProto(input, extensionRegistry);
        } catch (Throwable e) {
            if (e instanceof InvalidProtocolBufferException) {
                parsed = (VisibilityProto) ((InvalidProtocolBufferException) e).unfinishedMessage;
            }
            throw rethrowUnchecked(e);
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
        VisibilityProtoBuilder copy = create();
        copy.mergeFrom(buildPartial());
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
