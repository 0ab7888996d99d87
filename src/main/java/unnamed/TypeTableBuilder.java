package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder of ClassProto2 (the value parameter message). Builder bits: 1 flags, 2 name, 4 type, 8
 * typeId, 16 varargElementType, 32 varargElementTypeId, 64 members is this builder's own mutable
 * list, 128 defaultValue.
 */
public final class TypeTableBuilder extends EntryMapBase {
    public int bitField;
    public int flags;
    public int name;
    public ProtoClass type = ProtoClass.defaultInstance;
    public int typeId;
    public ProtoClass varargElementType = ProtoClass.defaultInstance;
    public int varargElementTypeId;
    public List members = Collections.EMPTY_LIST;
    public PrimitiveFieldsMessage defaultValue = PrimitiveFieldsMessage.DEFAULT_INSTANCE;

    public static TypeTableBuilder create() {
        return new TypeTableBuilder();
    }

    public final ClassProto2 buildPartial() {
        ClassProto2 result = new ClassProto2(this);
        int from = this.bitField;
        int to = 0;
        if ((from & 1) == 1) {
            to |= 1;
        }
        result.flags = this.flags;
        if ((from & 2) == 2) {
            to |= 2;
        }
        result.name = this.name;
        if ((from & 4) == 4) {
            to |= 4;
        }
        result.type = this.type;
        if ((from & 8) == 8) {
            to |= 8;
        }
        result.typeId = this.typeId;
        if ((from & 16) == 16) {
            to |= 16;
        }
        result.varargElementType = this.varargElementType;
        if ((from & 32) == 32) {
            to |= 32;
        }
        result.varargElementTypeId = this.varargElementTypeId;
        if ((from & 64) == 64) {
            this.members = Collections.unmodifiableList(this.members);
            this.bitField &= ~64;
        }
        result.members = this.members;
        if ((from & 128) == 128) {
            to |= 64;
        }
        result.defaultValue = this.defaultValue;
        result.bitField = to;
        return result;
    }

    @Override
    public final AbstractRouter build() {
        ClassProto2 result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    @Override
    public final AbstractRouter resolve() {
        return build();
    }

    /** As for the message: the name is set and the nested messages are complete. */
    @Override
    public final boolean isInitialized() {
        return (this.bitField & 2) == 2
                && ((this.bitField & 4) != 4 || this.type.isInitialized())
                && ((this.bitField & 16) != 16 || this.varargElementType.isInitialized())
                && ProtoProperty.allInitialized(this.members)
                && ((this.bitField & 128) != 128 || this.defaultValue.isInitialized());
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory other) {
        mergeFrom((ClassProto2) other);
        return this;
    }

    /** Takes the fields other has set; embedded messages merge into those already here. */
    public final void mergeFrom(ClassProto2 other) {
        if (other == ClassProto2.defaultInstance) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            this.flags = other.flags;
            this.bitField |= 1;
        }
        if ((other.bitField & 2) == 2) {
            this.name = other.name;
            this.bitField |= 2;
        }
        if ((other.bitField & 4) == 4) {
            this.type = mergeType((this.bitField & 4) == 4 ? this.type : null, other.type);
            this.bitField |= 4;
        }
        if ((other.bitField & 8) == 8) {
            this.typeId = other.typeId;
            this.bitField |= 8;
        }
        if ((other.bitField & 16) == 16) {
            this.varargElementType = mergeType((this.bitField & 16) == 16 ? this.varargElementType : null, other.varargElementType);
            this.bitField |= 16;
        }
        if ((other.bitField & 32) == 32) {
            this.varargElementTypeId = other.varargElementTypeId;
            this.bitField |= 32;
        }
        if (!other.members.isEmpty()) {
            if (this.members.isEmpty()) {
                this.members = other.members;
                this.bitField &= ~64;
            } else {
                if ((this.bitField & 64) != 64) {
                    this.members = new ArrayList(this.members);
                    this.bitField |= 64;
                }
                this.members.addAll(other.members);
            }
        }
        if ((other.bitField & 64) == 64) {
            if ((this.bitField & 128) == 128 && this.defaultValue != PrimitiveFieldsMessage.DEFAULT_INSTANCE) {
                OptionsBuilder2 valueBuilder = OptionsBuilder2.create();
                valueBuilder.mergeFrom(this.defaultValue);
                valueBuilder.mergeFrom(other.defaultValue);
                this.defaultValue = valueBuilder.buildPartial();
            } else {
                this.defaultValue = other.defaultValue;
            }
            this.bitField |= 128;
        }
        this.putAll(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    private static ProtoClass mergeType(ProtoClass current, ProtoClass incoming) {
        if (current == null || current == ProtoClass.defaultInstance) {
            return incoming;
        }
        MessageBuilder6 builder = ProtoClass.toBuilder(current);
        builder.mergeFromMessage(incoming);
        return builder.buildPartial();
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) throws IOException {
        ClassProto2 parsed = null;
        try {
            parsed = new ClassProto2(input, extensionRegistry);
        } catch (Throwable e) {
            if (e instanceof InvalidProtocolBufferException) {
                parsed = (ClassProto2) ((InvalidProtocolBufferException) e).unfinishedMessage;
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
        TypeTableBuilder copy = create();
        copy.mergeFrom(buildPartial());
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
