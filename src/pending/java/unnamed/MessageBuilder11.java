package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder of ClassData2 (the metadata Package message). Bits 1, 2 and 4 of bitField: constructors,
 * functions, properties is this builder's own list; 8: typeTable is set; 16:
 * versionRequirementTable is set.
 */
public final class MessageBuilder11 extends EntryMapBase {
    public int bitField;
    public List constructors = Collections.EMPTY_LIST;
    public List functions = Collections.EMPTY_LIST;
    public List properties = Collections.EMPTY_LIST;
    public VisibilityProto typeTable = VisibilityProto.defaultInstance;
    public KindProto versionRequirementTable = KindProto.DEFAULT_INSTANCE;

    public static MessageBuilder11 newBuilder() {
        return new MessageBuilder11();
    }

    public final ClassData2 buildPartial() {
        ClassData2 result = new ClassData2(this);
        if ((this.bitField & 1) == 1) {
            this.constructors = Collections.unmodifiableList(this.constructors);
            this.bitField &= ~1;
        }
        result.constructors = this.constructors;
        if ((this.bitField & 2) == 2) {
            this.functions = Collections.unmodifiableList(this.functions);
            this.bitField &= ~2;
        }
        result.functions = this.functions;
        if ((this.bitField & 4) == 4) {
            this.properties = Collections.unmodifiableList(this.properties);
            this.bitField &= ~4;
        }
        result.properties = this.properties;
        result.typeTable = this.typeTable;
        result.versionRequirementTable = this.versionRequirementTable;
        int bits = 0;
        if ((this.bitField & 8) == 8) {
            bits |= 1;
        }
        if ((this.bitField & 16) == 16) {
            bits |= 2;
        }
        result.bitField0 = bits;
        return result;
    }

    @Override
    public final AbstractRouter build() {
        ClassData2 result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    @Override
    public final AbstractRouter resolve() {
        return build();
    }

    /** As for the message: every member and the type table are complete. */
    @Override
    public final boolean isInitialized() {
        return ProtoProperty.allInitialized(this.constructors)
                && ProtoProperty.allInitialized(this.functions)
                && ProtoProperty.allInitialized(this.properties)
                && ((this.bitField & 8) != 8 || this.typeTable.isInitialized());
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory other) {
        mergeFrom((ClassData2) other);
        return this;
    }

    /** Appends other's members; its tables merge into those already set. */
    public final void mergeFrom(ClassData2 other) {
        if (other == ClassData2.defaultInstance) {
            return;
        }
        this.constructors = append(this.constructors, other.constructors, 1);
        this.functions = append(this.functions, other.functions, 2);
        this.properties = append(this.properties, other.properties, 4);
        if ((other.bitField0 & 1) == 1) {
            if ((this.bitField & 8) == 8 && this.typeTable != VisibilityProto.defaultInstance) {
                VisibilityProtoBuilder builder = VisibilityProto.newBuilder(this.typeTable);
                builder.mergeFrom(other.typeTable);
                this.typeTable = builder.buildPartial();
            } else {
                this.typeTable = other.typeTable;
            }
            this.bitField |= 8;
        }
        if ((other.bitField0 & 2) == 2) {
            if ((this.bitField & 16) == 16 && this.versionRequirementTable != KindProto.DEFAULT_INSTANCE) {
                MessageBuilder4 builder = MessageBuilder4.newEmptyBuilderType2();
                builder.mergeFromKindAccumulator(this.versionRequirementTable);
                builder.mergeFromKindAccumulator(other.versionRequirementTable);
                this.versionRequirementTable = builder.buildKind();
            } else {
                this.versionRequirementTable = other.versionRequirementTable;
            }
            this.bitField |= 16;
        }
        this.putAll(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    /** mine with incoming appended; a shared list is copied before the first append (ownBit). */
    private List append(List mine, List incoming, int ownBit) {
        if (incoming.isEmpty()) {
            return mine;
        }
        if (mine.isEmpty()) {
            this.bitField &= ~ownBit;
            return incoming;
        }
        if ((this.bitField & ownBit) != ownBit) {
            mine = new ArrayList(mine);
            this.bitField |= ownBit;
        }
        mine.addAll(incoming);
        return mine;
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) throws IOException {
        ClassData2 parsed = null;
        try {
            parsed = new ClassData2(input, extensionRegistry);
        } catch (Throwable e) {
            if (e instanceof InvalidProtocolBufferException) {
                parsed = (ClassData2) ((InvalidProtocolBufferException) e).unfinishedMessage;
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
        MessageBuilder11 copy = newBuilder();
        copy.mergeFrom(buildPartial());
        return copy;
    }
}
