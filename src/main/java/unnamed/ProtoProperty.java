package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * The metadata Property message. Presence bits in bitField: 0x1 flags (field 11), 0x2 oldFlags (1),
 * 0x4 nameIndex (2), 0x8 returnType (3), 0x10 returnTypeId (9), 0x20 receiverType (5),
 * 0x40 receiverTypeId (10), 0x80 setterParameter (6), 0x100 getterFlags (7), 0x200 setterFlags
 * (8), 0x400 getterContract (40), 0x800 setterContract (41). Repeated fields: typeParams (4),
 * contextReceiverTypes (12), contextReceiverTypeIds (13, packed or not), contextParams (17),
 * annotations (14), getterAnnotations (15), setterAnnotations (16), versionRequirementIds (31),
 * extraData (32, compiler plugin data), receiverAnnotations (33), backingFieldAnnotations (34),
 * delegateFieldAnnotations (35). ProtoClassBuilder builds and merges it.
 */
public final class ProtoProperty extends ExtendableMessage {
    public static final Parser2 PARSER = new Parser2((byte) 14);
    public static final ProtoProperty DEFAULT_INSTANCE;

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
    public ClassProto2 setterParameter;
    public int getterFlags;
    public int setterFlags;
    public List<NestedMessageList> annotations;
    public List<NestedMessageList> getterAnnotations;
    public List<NestedMessageList> setterAnnotations;
    public List<Integer> versionRequirementIds;
    public List<Envelope> extraData;
    public List<NestedMessageList> receiverAnnotations;
    public List<NestedMessageList> backingFieldAnnotations;
    public List<NestedMessageList> delegateFieldAnnotations;
    public ListMessage getterContract;
    public ListMessage setterContract;

    static {
        ProtoProperty instance = new ProtoProperty();
        instance.setDefaults();
        DEFAULT_INSTANCE = instance;
    }

    public ProtoProperty() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public ProtoProperty(ProtoClassBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final AbstractRouter getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /** Field defaults as the format gives them: flags 518, old flags 2054, empty lists. */
    public final void setDefaults() {
        this.flags = 518;
        this.oldFlags = 2054;
        this.nameIndex = 0;
        this.returnType = ProtoClass.defaultInstance;
        this.returnTypeId = 0;
        this.receiverType = ProtoClass.defaultInstance;
        this.receiverTypeId = 0;
        this.setterParameter = ClassProto2.defaultInstance;
        this.getterFlags = 0;
        this.setterFlags = 0;
        this.getterContract = ListMessage.DEFAULT_INSTANCE;
        this.setterContract = ListMessage.DEFAULT_INSTANCE;
        List empty = Collections.EMPTY_LIST;
        this.typeParams = empty;
        this.contextReceiverTypes = empty;
        this.contextReceiverTypeIds = empty;
        this.contextParams = empty;
        this.annotations = empty;
        this.getterAnnotations = empty;
        this.setterAnnotations = empty;
        this.versionRequirementIds = empty;
        this.extraData = empty;
        this.receiverAnnotations = empty;
        this.backingFieldAnnotations = empty;
        this.delegateFieldAnnotations = empty;
    }

    /**
     * Reads fields until the end tag; unknown fields and extensions go through mergeFieldFrom. A
     * parse failure is rethrown unchanged (InvalidProtocolBufferException carrying this partly read
     * message), though the constructor does not declare it, as the other messages do.
     */
    public ProtoProperty(CodedInputStream input, RegistryMap registry) {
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
                        this.returnType = mergeType((this.bitField & 0x8) == 0x8 ? this.returnType : null, input, registry);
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
                        this.receiverType = mergeType((this.bitField & 0x20) == 0x20 ? this.receiverType : null, input, registry);
                        this.bitField |= 0x20;
                        break;
                    case 50: {
                        ClassProto2 parsed = (ClassProto2) input.readMessage(ClassProto2.PARSER, registry);
                        if ((this.bitField & 0x80) == 0x80 && this.setterParameter != ClassProto2.defaultInstance) {
                            TypeTableBuilder builder = TypeTableBuilder.create();
                            builder.mergeFrom(this.setterParameter);
                            builder.mergeFrom(parsed);
                            parsed = builder.buildPartial();
                        }
                        this.setterParameter = parsed;
                        this.bitField |= 0x80;
                        break;
                    }
                    case 56:
                        this.bitField |= 0x100;
                        this.getterFlags = input.readInt32();
                        break;
                    case 64:
                        this.bitField |= 0x200;
                        this.setterFlags = input.readInt32();
                        break;
                    case 72:
                        this.bitField |= 0x10;
                        this.returnTypeId = input.readInt32();
                        break;
                    case 80:
                        this.bitField |= 0x40;
                        this.receiverTypeId = input.readInt32();
                        break;
                    case 88:
                        this.bitField |= 0x1;
                        this.flags = input.readInt32();
                        break;
                    case 98:
                        if ((owned & 0x2) == 0) {
                            this.contextReceiverTypes = new ArrayList();
                            owned |= 0x2;
                        }
                        this.contextReceiverTypes.add((ProtoClass) input.readMessage(ProtoClass.PARSER, registry));
                        break;
                    case 104:
                    case 106:
                        if ((owned & 0x4) == 0) {
                            this.contextReceiverTypeIds = new ArrayList();
                            owned |= 0x4;
                        }
                        readInts(tag == 106, input, this.contextReceiverTypeIds);
                        break;
                    case 114:
                        if ((owned & 0x8) == 0) {
                            this.annotations = new ArrayList();
                            owned |= 0x8;
                        }
                        this.annotations.add((NestedMessageList) input.readMessage(NestedMessageList.PARSER, registry));
                        break;
                    case 122:
                        if ((owned & 0x10) == 0) {
                            this.getterAnnotations = new ArrayList();
                            owned |= 0x10;
                        }
                        this.getterAnnotations.add((NestedMessageList) input.readMessage(NestedMessageList.PARSER, registry));
                        break;
                    case 130:
                        if ((owned & 0x20) == 0) {
                            this.setterAnnotations = new ArrayList();
                            owned |= 0x20;
                        }
                        this.setterAnnotations.add((NestedMessageList) input.readMessage(NestedMessageList.PARSER, registry));
                        break;
                    case 138:
                        if ((owned & 0x40) == 0) {
                            this.contextParams = new ArrayList();
                            owned |= 0x40;
                        }
                        this.contextParams.add((ClassProto2) input.readMessage(ClassProto2.PARSER, registry));
                        break;
                    case 248:
                    case 250:
                        if ((owned & 0x80) == 0) {
                            this.versionRequirementIds = new ArrayList();
                            owned |= 0x80;
                        }
                        readInts(tag == 250, input, this.versionRequirementIds);
                        break;
                    case 258:
                        if ((owned & 0x100) == 0) {
                            this.extraData = new ArrayList();
                            owned |= 0x100;
                        }
                        this.extraData.add((Envelope) input.readMessage(Envelope.PARSER, registry));
                        break;
                    case 266:
                        if ((owned & 0x200) == 0) {
                            this.receiverAnnotations = new ArrayList();
                            owned |= 0x200;
                        }
                        this.receiverAnnotations.add((NestedMessageList) input.readMessage(NestedMessageList.PARSER, registry));
                        break;
                    case 274:
                        if ((owned & 0x400) == 0) {
                            this.backingFieldAnnotations = new ArrayList();
                            owned |= 0x400;
                        }
                        this.backingFieldAnnotations.add((NestedMessageList) input.readMessage(NestedMessageList.PARSER, registry));
                        break;
                    case 282:
                        if ((owned & 0x800) == 0) {
                            this.delegateFieldAnnotations = new ArrayList();
                            owned |= 0x800;
                        }
                        this.delegateFieldAnnotations.add((NestedMessageList) input.readMessage(NestedMessageList.PARSER, registry));
                        break;
                    case 322:
                        this.getterContract = mergeContract((this.bitField & 0x400) == 0x400 ? this.getterContract : null, input, registry);
                        this.bitField |= 0x400;
                        break;
                    case 330:
                        this.setterContract = mergeContract((this.bitField & 0x800) == 0x800 ? this.setterContract : null, input, registry);
                        this.bitField |= 0x800;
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

    /** A repeated occurrence of an embedded type merges into the earlier one. */
    static ProtoClass mergeType(ProtoClass current, CodedInputStream input, RegistryMap registry) throws IOException {
        ProtoClass parsed = (ProtoClass) input.readMessage(ProtoClass.PARSER, registry);
        if (current == null || current == ProtoClass.defaultInstance) {
            return parsed;
        }
        MessageBuilder6 builder = ProtoClass.toBuilder(current);
        builder.mergeFromMessage(parsed);
        return builder.buildPartial();
    }

    static ListMessage mergeContract(ListMessage current, CodedInputStream input, RegistryMap registry) throws IOException {
        ListMessage parsed = (ListMessage) input.readMessage(ListMessage.PARSER, registry);
        if (current == null || current == ListMessage.DEFAULT_INSTANCE) {
            return parsed;
        }
        MessageBuilder4 builder = MessageBuilder4.newEmptyBuilderType0();
        builder.mergeFromStepListing(current);
        builder.mergeFromStepListing(parsed);
        return builder.buildList();
    }

    /** One int32 value, or (packed) a length-delimited run of them. */
    static void readInts(boolean packed, CodedInputStream input, List<Integer> into) throws IOException {
        if (!packed) {
            into.add(input.readInt32());
            return;
        }
        int limit = input.pushLimit(input.readRawVarint32());
        while (input.getBytesUntilLimit() > 0) {
            into.add(input.readInt32());
        }
        input.popLimit(limit);
    }

    /** Lists this message filled itself become read-only once parsing ends. */
    private void freeze(int owned) {
        if ((owned & 0x1) != 0) this.typeParams = Collections.unmodifiableList(this.typeParams);
        if ((owned & 0x2) != 0) this.contextReceiverTypes = Collections.unmodifiableList(this.contextReceiverTypes);
        if ((owned & 0x4) != 0) this.contextReceiverTypeIds = Collections.unmodifiableList(this.contextReceiverTypeIds);
        if ((owned & 0x8) != 0) this.annotations = Collections.unmodifiableList(this.annotations);
        if ((owned & 0x10) != 0) this.getterAnnotations = Collections.unmodifiableList(this.getterAnnotations);
        if ((owned & 0x20) != 0) this.setterAnnotations = Collections.unmodifiableList(this.setterAnnotations);
        if ((owned & 0x40) != 0) this.contextParams = Collections.unmodifiableList(this.contextParams);
        if ((owned & 0x80) != 0) this.versionRequirementIds = Collections.unmodifiableList(this.versionRequirementIds);
        if ((owned & 0x100) != 0) this.extraData = Collections.unmodifiableList(this.extraData);
        if ((owned & 0x200) != 0) this.receiverAnnotations = Collections.unmodifiableList(this.receiverAnnotations);
        if ((owned & 0x400) != 0) this.backingFieldAnnotations = Collections.unmodifiableList(this.backingFieldAnnotations);
        if ((owned & 0x800) != 0) this.delegateFieldAnnotations = Collections.unmodifiableList(this.delegateFieldAnnotations);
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
                && ((this.bitField & 0x80) != 0x80 || this.setterParameter.isInitialized())
                && allInitialized(this.typeParams)
                && allInitialized(this.contextReceiverTypes)
                && allInitialized(this.contextParams)
                && allInitialized(this.annotations)
                && allInitialized(this.getterAnnotations)
                && allInitialized(this.setterAnnotations)
                && allInitialized(this.receiverAnnotations)
                && allInitialized(this.backingFieldAnnotations)
                && allInitialized(this.delegateFieldAnnotations)
                && extensionsAreInitialized();
        this.memoizedIsInitialized = (byte) (ok ? 1 : 0);
        return ok;
    }

    static boolean allInitialized(List messages) {
        for (Object message : messages) {
            if (!((AbstractRouter) message).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return ProtoClassBuilder.newInstance();
    }

    @Override
    public final AbstractBuilder toBuilder() {
        ProtoClassBuilder builder = ProtoClassBuilder.newInstance();
        builder.mergeMessage(this);
        return builder;
    }
}
