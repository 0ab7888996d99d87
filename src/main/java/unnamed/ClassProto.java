package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * The metadata Class message: a class's flags (field 1), fq name (3), companion object name (4),
 * type parameters (5), supertypes (6, or type-table ids in 2), nested class names (7), context
 * receiver types (20/21), constructors (8), functions (9), properties (10), type aliases (11),
 * enum entries (13), sealed subclasses (16), the value-class underlying property name, type and
 * type id (17-19), annotations (25), type table (30), version requirements (31/32) and compiler
 * plugin data (33); extensions 100 to 18999.
 *
 * Presence bits in flags: 1 declarationFlags, 2 fqName, 4 companionObjectName, 8
 * underlyingPropertyName, 16 underlyingType, 32 underlyingTypeId, 64 typeTable, 128 typeProvider
 * (the version requirement table).
 */
public final class ClassProto extends ExtendableMessage {
    public static final Parser2 PARSER = new Parser2((byte) 8);
    public static final ClassProto DEFAULT_INSTANCE;

    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public UnknownFieldSet2 unknownFields;
    public int flags;
    public int declarationFlags;
    public int fqName;
    public int companionObjectName;
    public List<QueryRequest> typeParams;
    public List<ProtoClass> supertypes;
    public List<Integer> supertypeIds;
    public int supertypeIdsSize = -1;
    public List<Integer> nestedClassNames;
    public int nestedClassNamesSize = -1;
    public List<ProtoClass> contextReceiverTypes;
    public List<Integer> contextReceiverTypeIds;
    public int contextReceiverTypeIdsSize = -1;
    public List<PlaylistProto> constructors;
    public List<ClassMessage> functions;
    public List<ProtoProperty> properties;
    public List<SerializedClass> typeAliases;
    public List<EnumEntry> enumEntries;
    public List<Integer> sealedSubclassNames;
    public int sealedSubclassNamesSize = -1;
    public int underlyingPropertyName;
    public ProtoClass underlyingType;
    public int underlyingTypeId;
    public List<NestedMessageList> annotations;
    public VisibilityProto typeTable;
    public List<Integer> versionRequirements;
    public KindProto typeProvider;
    public List<Envelope> extraData;

    static {
        ClassProto instance = new ClassProto();
        instance.setDefaults();
        DEFAULT_INSTANCE = instance;
    }

    public ClassProto() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public ClassProto(ClassProtoBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /** Field defaults as the format gives them: flags 6 (public final class), empty lists. */
    public final void setDefaults() {
        this.declarationFlags = 6;
        this.fqName = 0;
        this.companionObjectName = 0;
        this.underlyingPropertyName = 0;
        this.underlyingType = ProtoClass.defaultInstance;
        this.underlyingTypeId = 0;
        this.typeTable = VisibilityProto.defaultInstance;
        this.typeProvider = KindProto.DEFAULT_INSTANCE;
        List empty = Collections.EMPTY_LIST;
        this.typeParams = empty;
        this.supertypes = empty;
        this.supertypeIds = empty;
        this.nestedClassNames = empty;
        this.contextReceiverTypes = empty;
        this.contextReceiverTypeIds = empty;
        this.constructors = empty;
        this.functions = empty;
        this.properties = empty;
        this.typeAliases = empty;
        this.enumEntries = empty;
        this.sealedSubclassNames = empty;
        this.annotations = empty;
        this.versionRequirements = empty;
        this.extraData = empty;
    }

    /**
     * Reads fields until the end tag; unknown fields and extensions go through mergeFieldFrom. A
     * parse failure is rethrown unchanged (InvalidProtocolBufferException carrying this partly read
     * message), though the constructor does not declare it, as the other messages do.
     */
    public ClassProto(CodedInputStream input, RegistryMap registry) {
        setDefaults();
        try {
            parse(input, registry);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private void parse(CodedInputStream input, RegistryMap registry) throws InvalidProtocolBufferException {
        ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
        CodedOutputStream unknownFieldsCoded = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        // One bit per repeated field, set once that field holds its own ArrayList.
        int owned = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.flags |= 0x1;
                        this.declarationFlags = input.readInt32();
                        break;
                    case 16:
                    case 18:
                        if ((owned & 0x4) == 0) {
                            this.supertypeIds = new ArrayList();
                            owned |= 0x4;
                        }
                        ProtoProperty.readInts(tag == 18, input, this.supertypeIds);
                        break;
                    case 24:
                        this.flags |= 0x2;
                        this.fqName = input.readInt32();
                        break;
                    case 32:
                        this.flags |= 0x4;
                        this.companionObjectName = input.readInt32();
                        break;
                    case 42:
                        if ((owned & 0x1) == 0) {
                            this.typeParams = new ArrayList();
                            owned |= 0x1;
                        }
                        this.typeParams.add((QueryRequest) input.readMessage(QueryRequest.PARSER, registry));
                        break;
                    case 50:
                        if ((owned & 0x2) == 0) {
                            this.supertypes = new ArrayList();
                            owned |= 0x2;
                        }
                        this.supertypes.add((ProtoClass) input.readMessage(ProtoClass.PARSER, registry));
                        break;
                    case 56:
                    case 58:
                        if ((owned & 0x8) == 0) {
                            this.nestedClassNames = new ArrayList();
                            owned |= 0x8;
                        }
                        ProtoProperty.readInts(tag == 58, input, this.nestedClassNames);
                        break;
                    case 66:
                        if ((owned & 0x40) == 0) {
                            this.constructors = new ArrayList();
                            owned |= 0x40;
                        }
                        this.constructors.add((PlaylistProto) input.readMessage(PlaylistProto.PARSER, registry));
                        break;
                    case 74:
                        if ((owned & 0x80) == 0) {
                            this.functions = new ArrayList();
                            owned |= 0x80;
                        }
                        this.functions.add((ClassMessage) input.readMessage(ClassMessage.PARSER, registry));
                        break;
                    case 82:
                        if ((owned & 0x100) == 0) {
                            this.properties = new ArrayList();
                            owned |= 0x100;
                        }
                        this.properties.add((ProtoProperty) input.readMessage(ProtoProperty.PARSER, registry));
                        break;
                    case 90:
                        if ((owned & 0x200) == 0) {
                            this.typeAliases = new ArrayList();
                            owned |= 0x200;
                        }
                        this.typeAliases.add((SerializedClass) input.readMessage(SerializedClass.PARSER, registry));
                        break;
                    case 106:
                        if ((owned & 0x400) == 0) {
                            this.enumEntries = new ArrayList();
                            owned |= 0x400;
                        }
                        this.enumEntries.add((EnumEntry) input.readMessage(EnumEntry.PARSER, registry));
                        break;
                    case 128:
                    case 130:
                        if ((owned & 0x800) == 0) {
                            this.sealedSubclassNames = new ArrayList();
                            owned |= 0x800;
                        }
                        ProtoProperty.readInts(tag == 130, input, this.sealedSubclassNames);
                        break;
                    case 136:
                        this.flags |= 0x8;
                        this.underlyingPropertyName = input.readInt32();
                        break;
                    case 146:
                        this.underlyingType = ProtoProperty.mergeType((this.flags & 0x10) == 0x10 ? this.underlyingType : null, input, registry);
                        this.flags |= 0x10;
                        break;
                    case 152:
                        this.flags |= 0x20;
                        this.underlyingTypeId = input.readInt32();
                        break;
                    case 162:
                        if ((owned & 0x10) == 0) {
                            this.contextReceiverTypes = new ArrayList();
                            owned |= 0x10;
                        }
                        this.contextReceiverTypes.add((ProtoClass) input.readMessage(ProtoClass.PARSER, registry));
                        break;
                    case 168:
                    case 170:
                        if ((owned & 0x20) == 0) {
                            this.contextReceiverTypeIds = new ArrayList();
                            owned |= 0x20;
                        }
                        ProtoProperty.readInts(tag == 170, input, this.contextReceiverTypeIds);
                        break;
                    case 202:
                        if ((owned & 0x1000) == 0) {
                            this.annotations = new ArrayList();
                            owned |= 0x1000;
                        }
                        this.annotations.add((NestedMessageList) input.readMessage(NestedMessageList.PARSER, registry));
                        break;
                    case 242: {
                        // A repeated occurrence merges into the earlier table.
                        VisibilityProtoBuilder builder = null;
                        if ((this.flags & 0x40) == 0x40) {
                            builder = VisibilityProto.newBuilder(this.typeTable);
                        }
                        this.typeTable = (VisibilityProto) input.readMessage(VisibilityProto.PARSER, registry);
                        if (builder != null) {
                            builder.mergeFrom(this.typeTable);
                            this.typeTable = builder.buildPartial();
                        }
                        this.flags |= 0x40;
                        break;
                    }
                    case 248:
                    case 250:
                        if ((owned & 0x2000) == 0) {
                            this.versionRequirements = new ArrayList();
                            owned |= 0x2000;
                        }
                        ProtoProperty.readInts(tag == 250, input, this.versionRequirements);
                        break;
                    case 258: {
                        MessageBuilder4 builder = null;
                        if ((this.flags & 0x80) == 0x80) {
                            builder = MessageBuilder4.newEmptyBuilderType2();
                            builder.mergeFromKindAccumulator(this.typeProvider);
                        }
                        this.typeProvider = (KindProto) input.readMessage(KindProto.PARSER, registry);
                        if (builder != null) {
                            builder.mergeFromKindAccumulator(this.typeProvider);
                            this.typeProvider = builder.buildKind();
                        }
                        this.flags |= 0x80;
                        break;
                    }
                    case 266:
                        if ((owned & 0x4000) == 0) {
                            this.extraData = new ArrayList();
                            owned |= 0x4000;
                        }
                        this.extraData.add((Envelope) input.readMessage(Envelope.PARSER, registry));
                        break;
                    default:
                        if (!mergeFieldFrom(input, unknownFieldsCoded, registry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            freeze(owned);
            try {
                unknownFieldsCoded.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            clear();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Lists this message filled itself become read-only once parsing ends. */
    private void freeze(int owned) {
        if ((owned & 0x1) != 0) this.typeParams = Collections.unmodifiableList(this.typeParams);
        if ((owned & 0x2) != 0) this.supertypes = Collections.unmodifiableList(this.supertypes);
        if ((owned & 0x4) != 0) this.supertypeIds = Collections.unmodifiableList(this.supertypeIds);
        if ((owned & 0x8) != 0) this.nestedClassNames = Collections.unmodifiableList(this.nestedClassNames);
        if ((owned & 0x10) != 0) this.contextReceiverTypes = Collections.unmodifiableList(this.contextReceiverTypes);
        if ((owned & 0x20) != 0) this.contextReceiverTypeIds = Collections.unmodifiableList(this.contextReceiverTypeIds);
        if ((owned & 0x40) != 0) this.constructors = Collections.unmodifiableList(this.constructors);
        if ((owned & 0x80) != 0) this.functions = Collections.unmodifiableList(this.functions);
        if ((owned & 0x100) != 0) this.properties = Collections.unmodifiableList(this.properties);
        if ((owned & 0x200) != 0) this.typeAliases = Collections.unmodifiableList(this.typeAliases);
        if ((owned & 0x400) != 0) this.enumEntries = Collections.unmodifiableList(this.enumEntries);
        if ((owned & 0x800) != 0) this.sealedSubclassNames = Collections.unmodifiableList(this.sealedSubclassNames);
        if ((owned & 0x1000) != 0) this.annotations = Collections.unmodifiableList(this.annotations);
        if ((owned & 0x2000) != 0) this.versionRequirements = Collections.unmodifiableList(this.versionRequirements);
        if ((owned & 0x4000) != 0) this.extraData = Collections.unmodifiableList(this.extraData);
    }

    /** The fq name (field 3) is required; every nested message must be initialized too. */
    @Override
    public final boolean isInitialized() {
        byte memo = this.memoizedIsInitialized;
        if (memo != -1) {
            return memo == 1;
        }
        boolean ok = (this.flags & 0x2) == 0x2
                && ProtoProperty.allInitialized(this.typeParams)
                && ProtoProperty.allInitialized(this.supertypes)
                && ProtoProperty.allInitialized(this.contextReceiverTypes)
                && ProtoProperty.allInitialized(this.constructors)
                && ProtoProperty.allInitialized(this.functions)
                && ProtoProperty.allInitialized(this.properties)
                && ProtoProperty.allInitialized(this.typeAliases)
                && ProtoProperty.allInitialized(this.enumEntries)
                && ((this.flags & 0x10) != 0x10 || this.underlyingType.isInitialized())
                && ProtoProperty.allInitialized(this.annotations)
                && ((this.flags & 0x40) != 0x40 || this.typeTable.isInitialized())
                && ProtoProperty.allInitialized(this.extraData)
                && extensionsAreInitialized();
        this.memoizedIsInitialized = (byte) (ok ? 1 : 0);
        return ok;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Fills the memoized sizes of the packed lists before they are written.
        getSerializedSize();
        MultiRoleHolder extensionWriter = new MultiRoleHolder(this);
        if ((this.flags & 0x1) == 0x1) {
            output.writeInt32(1, this.declarationFlags);
        }
        writePacked(output, 2, this.supertypeIds, this.supertypeIdsSize);
        if ((this.flags & 0x2) == 0x2) {
            output.writeInt32(3, this.fqName);
        }
        if ((this.flags & 0x4) == 0x4) {
            output.writeInt32(4, this.companionObjectName);
        }
        writeMessages(output, 5, this.typeParams);
        writeMessages(output, 6, this.supertypes);
        writePacked(output, 7, this.nestedClassNames, this.nestedClassNamesSize);
        writeMessages(output, 8, this.constructors);
        writeMessages(output, 9, this.functions);
        writeMessages(output, 10, this.properties);
        writeMessages(output, 11, this.typeAliases);
        writeMessages(output, 13, this.enumEntries);
        writePacked(output, 16, this.sealedSubclassNames, this.sealedSubclassNamesSize);
        if ((this.flags & 0x8) == 0x8) {
            output.writeInt32(17, this.underlyingPropertyName);
        }
        if ((this.flags & 0x10) == 0x10) {
            output.writeMessage(18, this.underlyingType);
        }
        if ((this.flags & 0x20) == 0x20) {
            output.writeInt32(19, this.underlyingTypeId);
        }
        writeMessages(output, 20, this.contextReceiverTypes);
        writePacked(output, 21, this.contextReceiverTypeIds, this.contextReceiverTypeIdsSize);
        writeMessages(output, 25, this.annotations);
        if ((this.flags & 0x40) == 0x40) {
            output.writeMessage(30, this.typeTable);
        }
        for (int i = 0; i < this.versionRequirements.size(); i++) {
            output.writeInt32(31, this.versionRequirements.get(i));
        }
        if ((this.flags & 0x80) == 0x80) {
            output.writeMessage(32, this.typeProvider);
        }
        writeMessages(output, 33, this.extraData);
        extensionWriter.writeEntriesBefore(19000, output);
        output.writeRawBytes(this.unknownFields);
    }

    private static void writeMessages(CodedOutputStream output, int fieldNumber, List messages) {
        for (int i = 0; i < messages.size(); i++) {
            output.writeMessage(fieldNumber, (AbstractRouter) messages.get(i));
        }
    }

    /** A packed list: its tag, the byte size of its values, then the values without tags. */
    private static void writePacked(CodedOutputStream output, int fieldNumber, List<Integer> values, int dataSize) {
        if (values.isEmpty()) {
            return;
        }
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(dataSize);
        for (int i = 0; i < values.size(); i++) {
            output.writeInt32NoTag(values.get(i));
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.flags & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt32Size(1, this.declarationFlags);
        }
        this.supertypeIdsSize = dataSize(this.supertypeIds);
        size += packedSize(2, this.supertypeIds, this.supertypeIdsSize);
        if ((this.flags & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt32Size(3, this.fqName);
        }
        if ((this.flags & 0x4) == 0x4) {
            size += CodedOutputStream.computeInt32Size(4, this.companionObjectName);
        }
        size += messagesSize(5, this.typeParams);
        size += messagesSize(6, this.supertypes);
        this.nestedClassNamesSize = dataSize(this.nestedClassNames);
        size += packedSize(7, this.nestedClassNames, this.nestedClassNamesSize);
        size += messagesSize(8, this.constructors);
        size += messagesSize(9, this.functions);
        size += messagesSize(10, this.properties);
        size += messagesSize(11, this.typeAliases);
        size += messagesSize(13, this.enumEntries);
        this.sealedSubclassNamesSize = dataSize(this.sealedSubclassNames);
        size += packedSize(16, this.sealedSubclassNames, this.sealedSubclassNamesSize);
        if ((this.flags & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt32Size(17, this.underlyingPropertyName);
        }
        if ((this.flags & 0x10) == 0x10) {
            size += CodedOutputStream.computeMessageSize(18, this.underlyingType);
        }
        if ((this.flags & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt32Size(19, this.underlyingTypeId);
        }
        size += messagesSize(20, this.contextReceiverTypes);
        this.contextReceiverTypeIdsSize = dataSize(this.contextReceiverTypeIds);
        size += packedSize(21, this.contextReceiverTypeIds, this.contextReceiverTypeIdsSize);
        size += messagesSize(25, this.annotations);
        if ((this.flags & 0x40) == 0x40) {
            size += CodedOutputStream.computeMessageSize(30, this.typeTable);
        }
        // Field 31 is not packed: a tag (2 bytes) before each value.
        size += dataSize(this.versionRequirements) + 2 * this.versionRequirements.size();
        if ((this.flags & 0x80) == 0x80) {
            size += CodedOutputStream.computeMessageSize(32, this.typeProvider);
        }
        size += messagesSize(33, this.extraData);
        size += extensionsSerializedSize();
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    private static int messagesSize(int fieldNumber, List messages) {
        int size = 0;
        for (int i = 0; i < messages.size(); i++) {
            size += CodedOutputStream.computeMessageSize(fieldNumber, (AbstractRouter) messages.get(i));
        }
        return size;
    }

    /** The bytes of the values of an int list without their tags. */
    private static int dataSize(List<Integer> values) {
        int size = 0;
        for (int i = 0; i < values.size(); i++) {
            size += CodedOutputStream.computeInt32SizeNoTag(values.get(i));
        }
        return size;
    }

    private static int packedSize(int fieldNumber, List<Integer> values, int dataSize) {
        if (values.isEmpty()) {
            return 0;
        }
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeInt32SizeNoTag(dataSize) + dataSize;
    }

    @Override
    public final AbstractRouter getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return ClassProtoBuilder.createDefault();
    }

    @Override
    public final AbstractBuilder toBuilder() {
        ClassProtoBuilder builder = ClassProtoBuilder.createDefault();
        builder.mergeFrom(this);
        return builder;
    }
}
