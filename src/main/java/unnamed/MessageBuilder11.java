package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder of two metadata messages, picked by kind (both messages name this class as their
 * builder): 0 ClassData2 (the Package message), 1 DocumentMessage (the PackageFragment message).
 * Kind 0 bits of bitField: 1, 2 and 4: constructors, functions, properties is this builder's own
 * list; 8: typeTable is set; 16: versionRequirementTable is set. Kind 1 bits: 1 path, 2 timestamp,
 * 4 packageData is set; 8 and 16: documents, removes is this builder's own list.
 */
public final class MessageBuilder11 extends EntryMapBase {
    public final byte kind;
    public int bitField;
    public List constructors = Collections.EMPTY_LIST;
    public List functions = Collections.EMPTY_LIST;
    public List properties = Collections.EMPTY_LIST;
    public VisibilityProto typeTable = VisibilityProto.defaultInstance;
    public KindProto versionRequirementTable = KindProto.DEFAULT_INSTANCE;
    public ByteStringListMessage path = ByteStringListMessage.DEFAULT_INSTANCE;
    public ItemListMessage timestamp = ItemListMessage.DEFAULT_INSTANCE;
    public ClassData2 packageData = ClassData2.defaultInstance;
    public List documents = Collections.EMPTY_LIST;
    public List removes = Collections.EMPTY_LIST;

    public MessageBuilder11(byte kind) {
        this.kind = kind;
    }

    /** A builder of ClassData2. */
    public static MessageBuilder11 newBuilder() {
        return new MessageBuilder11((byte) 0);
    }

    /** A builder of DocumentMessage. */
    public static MessageBuilder11 newFragmentBuilder() {
        return new MessageBuilder11((byte) 1);
    }

    public final DocumentMessage buildFragment() {
        DocumentMessage result = new DocumentMessage(this);
        int bits = this.bitField & 7;
        result.path = this.path;
        result.timestamp = this.timestamp;
        result.kind = this.packageData;
        if ((this.bitField & 8) == 8) {
            this.documents = Collections.unmodifiableList(this.documents);
            this.bitField &= ~8;
        }
        result.documents = this.documents;
        if ((this.bitField & 16) == 16) {
            this.removes = Collections.unmodifiableList(this.removes);
            this.bitField &= ~16;
        }
        result.removes = this.removes;
        result.bitField0 = bits;
        return result;
    }

    /** Sets other's path, timestamp and package (merging into those already set) and appends its lists. */
    public final void mergeFrom(DocumentMessage other) {
        if (other == DocumentMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            if ((this.bitField & 1) == 1 && this.path != ByteStringListMessage.DEFAULT_INSTANCE) {
                MessageBuilder4 builder = new MessageBuilder4((byte) 3);
                builder.items = LazyUtf8StringList.CREATOR;
                builder.mergeFromListAccumulator(this.path);
                builder.mergeFromListAccumulator(other.path);
                this.path = builder.buildByteStringList();
            } else {
                this.path = other.path;
            }
            this.bitField |= 1;
        }
        if ((other.bitField0 & 2) == 2) {
            if ((this.bitField & 2) == 2 && this.timestamp != ItemListMessage.DEFAULT_INSTANCE) {
                MessageBuilder4 builder = new MessageBuilder4((byte) 1);
                builder.items = Collections.EMPTY_LIST;
                builder.mergeFromMessage(this.timestamp);
                builder.mergeFromMessage(other.timestamp);
                this.timestamp = builder.buildItemList();
            } else {
                this.timestamp = other.timestamp;
            }
            this.bitField |= 2;
        }
        if ((other.bitField0 & 4) == 4) {
            if ((this.bitField & 4) == 4 && this.packageData != ClassData2.defaultInstance) {
                MessageBuilder11 builder = newBuilder();
                builder.mergeFrom(this.packageData);
                builder.mergeFrom(other.kind);
                this.packageData = builder.buildPartial();
            } else {
                this.packageData = other.kind;
            }
            this.bitField |= 4;
        }
        this.documents = append(this.documents, other.documents, 8);
        this.removes = append(this.removes, other.removes, 16);
        this.putAll(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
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
        if (kind == 1) {
            DocumentMessage fragment = buildFragment();
            if (!fragment.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return fragment;
        }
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
        if (kind == 1) {
            return ((this.bitField & 2) != 2 || this.timestamp.isInitialized())
                    && ((this.bitField & 4) != 4 || this.packageData.isInitialized())
                    && ProtoProperty.allInitialized(this.documents)
                    && ProtoProperty.allInitialized(this.removes);
        }
        return ProtoProperty.allInitialized(this.constructors)
                && ProtoProperty.allInitialized(this.functions)
                && ProtoProperty.allInitialized(this.properties)
                && ((this.bitField & 8) != 8 || this.typeTable.isInitialized());
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory other) {
        if (kind == 1) {
            mergeFrom((DocumentMessage) other);
            return this;
        }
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
        if (kind == 1) {
            DocumentMessage fragment = null;
            try {
                fragment = new DocumentMessage(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                fragment = (DocumentMessage) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (fragment != null) {
                    mergeFrom(fragment);
                }
            }
            return this;
        }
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
        if (kind == 1) {
            MessageBuilder11 copy = newFragmentBuilder();
            copy.mergeFrom(buildFragment());
            return copy;
        }
        MessageBuilder11 copy = newBuilder();
        copy.mergeFrom(buildPartial());
        return copy;
    }
}
