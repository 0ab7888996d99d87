package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * The metadata Function message. Presence bits in bitField: 0x1 flags (field 9), 0x2 oldFlags (1),
 * 0x4 nameIndex (2), 0x8 returnType (3), 0x10 returnTypeId (7), 0x20 receiverType (5),
 * 0x40 receiverTypeId (8), 0x80 typeTable (30), 0x100 contract (32). Repeated fields: typeParams
 * (4), valueParams (6), contextReceiverTypes (10), contextReceiverTypeIds (11, packed or not),
 * annotations (12), contextParams (13), versionRequirementIds (31), extraData (33, compiler plugin
 * data), receiverAnnotations (34). ClassBuilder2 builds and merges it.
 */
public final class ClassMessage extends ExtendableMessage {
    public static final Parser2 PARSER = new Parser2((byte) 12);
    public static final ClassMessage DEFAULT_INSTANCE;

    public byte memoizedIsInitialized = -1;
    public UnknownFieldSet2 unknownFields;
    public int bitField;
    public int flags;
    public int oldFlags;
    public int nameIndex;
    public ProtoClass returnType;
    public int returnTypeId;
    public List<QueryRequest> typeParams;
    public ProtoClass receiverType;
    public int receiverTypeId;
    public List<ProtoClass> contextReceiverTypes;
    public List<Integer> contextReceiverTypeIds;
    public List<ClassProto2> contextParams;
    public List<ClassProto2> valueParams;
    public VisibilityProto typeTable;
    public List<Integer> versionRequirementIds;
    public ListMessage contract;
    public List<NestedMessageList> annotations;
    public List<Envelope> extraData;
    public List<NestedMessageList> receiverAnnotations;

    static {
        ClassMessage instance = new ClassMessage();
        instance.setDefaults();
        DEFAULT_INSTANCE = instance;
    }

    public ClassMessage() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public ClassMessage(ClassBuilder2 builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /** Field defaults as the format gives them: flags and old flags 6, empty lists. */
    public final void setDefaults() {
        this.flags = 6;
        this.oldFlags = 6;
        this.nameIndex = 0;
        this.returnType = ProtoClass.defaultInstance;
        this.returnTypeId = 0;
        this.receiverType = ProtoClass.defaultInstance;
        this.receiverTypeId = 0;
        this.typeTable = VisibilityProto.defaultInstance;
        this.contract = ListMessage.DEFAULT_INSTANCE;
        List empty = Collections.EMPTY_LIST;
        this.typeParams = empty;
        this.contextReceiverTypes = empty;
        this.contextReceiverTypeIds = empty;
        this.contextParams = empty;
        this.valueParams = empty;
        this.versionRequirementIds = empty;
        this.annotations = empty;
        this.extraData = empty;
        this.receiverAnnotations = empty;
    }

    /**
     * Reads fields until the end tag; unknown fields and extensions go through mergeFieldFrom. A
     * parse failure is rethrown unchanged (InvalidProtocolBufferException carrying this partly read
     * message), though the constructor does not declare it, as the other messages do.
     */
    public ClassMessage(CodedInputStream input, RegistryMap registry) {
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
                        this.bitField |= 0x2;
                        this.oldFlags = input.readInt32();
                        break;
                    case 16:
                        this.bitField |= 0x4;
                        this.nameIndex = input.readInt32();
                        break;
                    case 26:
                        this.returnType = ProtoProperty.mergeType((this.bitField & 0x8) == 0x8 ? this.returnType : null, input, registry);
                        this.bitField |= 0x8;
                        break;
                    case 34:
                        if ((owned & 0x1) == 0) {
                            this.typeParams = new ArrayList();
                            owned |= 0x1;
                        }
                        this.typeParams.add((QueryRequest) input.readMessage(QueryRequest.PARSER, registry));
                        break;
                    case 42:
                        this.receiverType = ProtoProperty.mergeType((this.bitField & 0x20) == 0x20 ? this.receiverType : null, input, registry);
                        this.bitField |= 0x20;
                        break;
                    case 50:
                        if ((owned & 0x2) == 0) {
                            this.valueParams = new ArrayList();
                            owned |= 0x2;
                        }
                        this.valueParams.add((ClassProto2) input.readMessage(ClassProto2.PARSER, registry));
                        break;
                    case 56:
                        this.bitField |= 0x10;
                        this.returnTypeId = input.readInt32();
                        break;
                    case 64:
                        this.bitField |= 0x40;
                        this.receiverTypeId = input.readInt32();
                        break;
                    case 72:
                        this.bitField |= 0x1;
                        this.flags = input.readInt32();
                        break;
                    case 82:
                        if ((owned & 0x4) == 0) {
                            this.contextReceiverTypes = new ArrayList();
                            owned |= 0x4;
                        }
                        this.contextReceiverTypes.add((ProtoClass) input.readMessage(ProtoClass.PARSER, registry));
                        break;
                    case 88:
                    case 90:
                        if ((owned & 0x8) == 0) {
                            this.contextReceiverTypeIds = new ArrayList();
                            owned |= 0x8;
                        }
                        ProtoProperty.readInts(tag == 90, input, this.contextReceiverTypeIds);
                        break;
                    case 98:
                        if ((owned & 0x10) == 0) {
                            this.annotations = new ArrayList();
                            owned |= 0x10;
                        }
                        this.annotations.add((NestedMessageList) input.readMessage(NestedMessageList.PARSER, registry));
                        break;
                    case 106:
                        if ((owned & 0x20) == 0) {
                            this.contextParams = new ArrayList();
                            owned |= 0x20;
                        }
                        this.contextParams.add((ClassProto2) input.readMessage(ClassProto2.PARSER, registry));
                        break;
                    case 242:
                        // The type table occurs once per function, as the compiler writes it.
                        this.typeTable = (VisibilityProto) input.readMessage(VisibilityProto.PARSER, registry);
                        this.bitField |= 0x80;
                        break;
                    case 248:
                    case 250:
                        if ((owned & 0x40) == 0) {
                            this.versionRequirementIds = new ArrayList();
                            owned |= 0x40;
                        }
                        ProtoProperty.readInts(tag == 250, input, this.versionRequirementIds);
                        break;
                    case 258:
                        this.contract = ProtoProperty.mergeContract((this.bitField & 0x100) == 0x100 ? this.contract : null, input, registry);
                        this.bitField |= 0x100;
                        break;
                    case 266:
                        if ((owned & 0x80) == 0) {
                            this.extraData = new ArrayList();
                            owned |= 0x80;
                        }
                        this.extraData.add((Envelope) input.readMessage(Envelope.PARSER, registry));
                        break;
                    case 274:
                        if ((owned & 0x100) == 0) {
                            this.receiverAnnotations = new ArrayList();
                            owned |= 0x100;
                        }
                        this.receiverAnnotations.add((NestedMessageList) input.readMessage(NestedMessageList.PARSER, registry));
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
        if ((owned & 0x2) != 0) this.valueParams = Collections.unmodifiableList(this.valueParams);
        if ((owned & 0x4) != 0) this.contextReceiverTypes = Collections.unmodifiableList(this.contextReceiverTypes);
        if ((owned & 0x8) != 0) this.contextReceiverTypeIds = Collections.unmodifiableList(this.contextReceiverTypeIds);
        if ((owned & 0x10) != 0) this.annotations = Collections.unmodifiableList(this.annotations);
        if ((owned & 0x20) != 0) this.contextParams = Collections.unmodifiableList(this.contextParams);
        if ((owned & 0x40) != 0) this.versionRequirementIds = Collections.unmodifiableList(this.versionRequirementIds);
        if ((owned & 0x80) != 0) this.extraData = Collections.unmodifiableList(this.extraData);
        if ((owned & 0x100) != 0) this.receiverAnnotations = Collections.unmodifiableList(this.receiverAnnotations);
    }

    /** The name (field 2) is required; present nested messages must be initialized too. */
    @Override
    public final boolean isInitialized() {
        byte memo = this.memoizedIsInitialized;
        if (memo != -1) {
            return memo == 1;
        }
        boolean ok = (this.bitField & 0x4) == 0x4
                && ((this.bitField & 0x8) != 0x8 || this.returnType.isInitialized())
                && ((this.bitField & 0x20) != 0x20 || this.receiverType.isInitialized())
                && ((this.bitField & 0x80) != 0x80 || this.typeTable.isInitialized())
                && ProtoProperty.allInitialized(this.typeParams)
                && ProtoProperty.allInitialized(this.valueParams)
                && ProtoProperty.allInitialized(this.contextReceiverTypes)
                && ProtoProperty.allInitialized(this.contextParams)
                && ProtoProperty.allInitialized(this.annotations)
                && ProtoProperty.allInitialized(this.receiverAnnotations)
                && extensionsAreInitialized();
        this.memoizedIsInitialized = (byte) (ok ? 1 : 0);
        return ok;
    }

    @Override
    public final AbstractRouter getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return ClassBuilder2.create();
    }

    @Override
    public final AbstractBuilder toBuilder() {
        ClassBuilder2 builder = ClassBuilder2.create();
        builder.mergeFrom(this);
        return builder;
    }
}
