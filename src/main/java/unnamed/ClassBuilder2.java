/*
 * Collects the fields of a ClassMessage in a mutable builder and produces messages from it. Each
 * scalar or nested-message field has a presence bit in bitField. Each list field has a bit meaning
 * the builder holds its own modifiable copy of that list. mergeFrom folds in another message or a
 * parsed stream, buildPartial snapshots the current values into a new ClassMessage, and build also
 * rejects an uninitialized result. After a snapshot, a list is shared between builder and message
 * and is copied only when the builder next appends to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * create() is what fills the fields with defaults; mergeFrom and buildPartial rely on every list
 * and nested-message field being non-null.
 */
public final class ClassBuilder2 extends EntryMapBase {

    /**
     * Accepts any ParamFactory but casts it to ClassMessage, so any other message type fails with
     * ClassCastException.
     */
    @Override
    public final AbstractBuilder mergeFrom(ParamFactory other) {
        mergeFrom((ClassMessage) other);
        return this;
    }
    /**
     * Presence bits are 0x1 to 0x10 for flags through visibility, 0x40 for packageName, 0x80 for
     * arity, 0x1000 for visibilityType and 0x4000 for typeTable. Bits 0x20, 0x100, 0x200, 0x400,
     * 0x800, 0x2000, 0x8000, 0x10000 and 0x20000 instead mark which list field is a modifiable
     * copy owned by this builder.
     */
    public int bitField;
    public int flags;
    public int nameIndex;
    public int supertypeIndex;
    public ProtoClass name;
    public int visibility;
    /**
     * Like the other List fields, this may be the same list object as a built or merged message's
     * list, and it is only appended to once its ownership bit is set.
     */
    public List annotations;
    public ProtoClass packageName;
    public int arity;
    public List functions;
    public List properties;
    public List nestedClassNames;
    public List supertypes;
    public VisibilityProto visibilityType;
    public List versionRequirements;
    public ListMessage typeTable;
    public List sealedSubclassNames;
    public List enumEntryNames;
    public List typeParameters;

    /** As for the message: the name is set and the nested messages are complete. */
    @Override
    public final boolean isInitialized() {
        // Goes through buildPartial, so checking has the same side effect of freezing any owned
        // lists and clearing their ownership bits.
        return this.buildPartial().isInitialized();
    }

    @Override
    public final AbstractRouter resolve() {
        // Same as build, including the exception for an uninitialized result.
        return this.build();
    }

    @Override
    public final AbstractRouter build() {
        ClassMessage result = this.buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        // Thrown when the partial message reports itself uninitialized; the builder keeps its
        // values and can still be completed and built again.
        throw new UninitializedMessageException();
    }

    /**
     * Builder presence bits are renumbered into the message's layout. Bits 0x1 to 0x10 keep their
     * values, while 0x40, 0x80, 0x1000 and 0x4000 become 0x20, 0x40, 0x80 and 0x100, and list
     * ownership bits are not carried over. For example, a builder bitField of 0x1040 gives a
     * message bitField of 0xA0.
     */
    public final ClassMessage buildPartial() {
        ClassMessage result = new ClassMessage(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField |= 1;
        }
        // Values are copied whether or not their bit is set, so an unset field carries its builder
        // default. Builder fields fill differently named message fields, such as nameIndex into
        // oldFlags and name into returnType.
        result.flags = this.flags;
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }
        result.oldFlags = this.nameIndex;
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }
        result.nameIndex = this.supertypeIndex;
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }
        result.returnType = this.name;
        if ((from_bitField & 0x10) == 16) {
            to_bitField |= 0x10;
        }
        result.returnTypeId = this.visibility;
        if ((from_bitField & 0x20) == 32) {
            // Wrapping the owned list and clearing its bit hands the same list object to the
            // message. A later append in mergeFrom then copies it first, so the built message does
            // not change.
            List annotations = (List) Collections.unmodifiableList(this.annotations);
            this.annotations = annotations;
            this.bitField &= -33;
        }
        result.typeParams = this.annotations;
        if ((from_bitField & 0x40) == 64) {
            to_bitField |= 0x20;
        }
        result.receiverType = this.packageName;
        if ((from_bitField & 0x80) == 128) {
            to_bitField |= 0x40;
        }
        result.receiverTypeId = this.arity;
        if ((from_bitField & 0x100) == 256) {
            List functions = (List) Collections.unmodifiableList(this.functions);
            this.functions = functions;
            this.bitField &= -257;
        }
        result.contextReceiverTypes = this.functions;
        // From here the live bitField is tested instead of the snapshot. The only bits cleared so
        // far are 0x20 and 0x100, so the higher bits read the same either way.
        if ((this.bitField & 0x200) == 512) {
            List properties = (List) Collections.unmodifiableList(this.properties);
            this.properties = properties;
            this.bitField &= -513;
        }
        result.contextReceiverTypeIds = this.properties;
        if ((this.bitField & 0x400) == 1024) {
            List nestedClassNames = (List) Collections.unmodifiableList(this.nestedClassNames);
            this.nestedClassNames = nestedClassNames;
            this.bitField &= -1025;
        }
        result.contextParams = this.nestedClassNames;
        if ((this.bitField & 0x800) == 2048) {
            List supertypes = (List) Collections.unmodifiableList(this.supertypes);
            this.supertypes = supertypes;
            this.bitField &= -2049;
        }
        result.valueParams = this.supertypes;
        if ((this.bitField & 0x1000) == 4096) {
            to_bitField |= 0x80;
        }
        result.typeTable = this.visibilityType;
        if ((this.bitField & 0x2000) == 8192) {
            List versionRequirements = (List) Collections.unmodifiableList(this.versionRequirements);
            this.versionRequirements = versionRequirements;
            this.bitField &= -8193;
        }
        result.versionRequirementIds = this.versionRequirements;
        if ((this.bitField & 0x4000) == 16384) {
            to_bitField |= 0x100;
        }
        result.contract = this.typeTable;
        if ((this.bitField & 0x8000) == 32768) {
            List sealedSubclassNames = (List) Collections.unmodifiableList(this.sealedSubclassNames);
            this.sealedSubclassNames = sealedSubclassNames;
            this.bitField &= -32769;
        }
        result.annotations = this.sealedSubclassNames;
        if ((this.bitField & 0x10000) == 65536) {
            List enumEntryNames = (List) Collections.unmodifiableList(this.enumEntryNames);
            this.enumEntryNames = enumEntryNames;
            this.bitField &= -65537;
        }
        result.extraData = this.enumEntryNames;
        if ((this.bitField & 0x20000) == 131072) {
            List typeParameters = (List) Collections.unmodifiableList(this.typeParameters);
            this.typeParameters = typeParameters;
            this.bitField &= -131073;
        }
        result.receiverAnnotations = this.typeParameters;
        // Only presence bits reach the message: a field whose bit was never set reports as absent
        // even though its value was copied.
        result.bitField = to_bitField;
        return result;
    }

    @Override
    public final Object clone() {
        // The copy starts from defaults and merges a snapshot of this builder. Because
        // buildPartial leaves the lists shared and unowned, whichever builder appends next makes
        // its own copy, so the two builders do not affect each other.
        ClassBuilder2 result = create();
        result.mergeFrom(this.buildPartial());
        return result;
    }

    public final void mergeFrom(ClassMessage other) {
        // Merging the shared default instance is detected by identity and changes nothing.
        if (other == ClassMessage.DEFAULT_INSTANCE) {
            return;
        }
        int otherBits = other.bitField;
        // A scalar field present in other overwrites the builder's value and sets the matching
        // presence bit.
        if ((otherBits & 1) == 1) {
            int flags = other.flags;
            this.bitField = 1 | this.bitField;
            this.flags = flags;
        }
        if ((otherBits & 2) == 2) {
            int nameIndex = other.oldFlags;
            this.bitField = 2 | this.bitField;
            this.nameIndex = nameIndex;
        }
        if ((otherBits & 4) == 4) {
            int supertypeIndex = other.nameIndex;
            this.bitField = 4 | this.bitField;
            this.supertypeIndex = supertypeIndex;
        }
        if ((otherBits & 8) == 8) {
            ProtoClass otherName = other.returnType;
            ProtoClass name3;
            // If a non-default nested message is already present, it is merged field by field with
            // other's through a fresh builder; otherwise other's message is taken as is. Either
            // way, the presence bit is then set.
            if ((this.bitField & 8) == 8 && (name3 = this.name) != ProtoClass.defaultInstance) {
                MessageBuilder6 builder = ProtoClass.toBuilder(name3);
                builder.mergeFromMessage(otherName);
                this.name = builder.buildPartial();
            } else {
                this.name = otherName;
            }
            this.bitField |= 8;
        }
        // other.bitField is read directly here and below; it is the same value that was saved in
        // otherBits.
        if ((other.bitField & 0x10) == 16) {
            int visibility = other.returnTypeId;
            this.bitField = 0x10 | this.bitField;
            this.visibility = visibility;
        }
        // Repeated fields append. If this list is empty, other's list is adopted without copying
        // and the ownership bit is cleared. Otherwise the list is copied once into an ArrayList if
        // it is not already owned, and other's elements are added. Example: empty annotations
        // merged with a two-element list share that list, and a second merge of one element copies
        // it into a new three-element ArrayList and sets 0x20.
        if (!other.typeParams.isEmpty()) {
            if (this.annotations.isEmpty()) {
                this.annotations = other.typeParams;
                this.bitField &= ~0x20;
            } else {
                if ((this.bitField & 0x20) != 32) {
                    this.annotations = new ArrayList<>(this.annotations);
                    this.bitField |= 0x20;
                }
                this.annotations.addAll(other.typeParams);
            }
        }
        // Message bit 0x20 maps to builder bit 0x40 here, and message bit 0x40 maps to builder bit
        // 0x80 below, because the builder uses 0x20 for owning annotations.
        if ((other.bitField & 0x20) == 32) {
            ProtoClass otherPackageName = other.receiverType;
            ProtoClass packageName3;
            if ((this.bitField & 0x40) == 64 && (packageName3 = this.packageName) != ProtoClass.defaultInstance) {
                MessageBuilder6 builder = ProtoClass.toBuilder(packageName3);
                builder.mergeFromMessage(otherPackageName);
                this.packageName = builder.buildPartial();
            } else {
                this.packageName = otherPackageName;
            }
            this.bitField |= 0x40;
        }
        if ((other.bitField & 0x40) == 64) {
            int arity = other.receiverTypeId;
            this.bitField |= 0x80;
            this.arity = arity;
        }
        if (!other.contextReceiverTypes.isEmpty()) {
            if (this.functions.isEmpty()) {
                this.functions = other.contextReceiverTypes;
                this.bitField &= ~0x100;
            } else {
                if ((this.bitField & 0x100) != 256) {
                    this.functions = new ArrayList<>(this.functions);
                    this.bitField |= 0x100;
                }
                this.functions.addAll(other.contextReceiverTypes);
            }
        }
        if (!other.contextReceiverTypeIds.isEmpty()) {
            if (this.properties.isEmpty()) {
                this.properties = other.contextReceiverTypeIds;
                this.bitField &= ~0x200;
            } else {
                if ((this.bitField & 0x200) != 512) {
                    this.properties = new ArrayList<>(this.properties);
                    this.bitField |= 0x200;
                }
                this.properties.addAll(other.contextReceiverTypeIds);
            }
        }
        if (!other.contextParams.isEmpty()) {
            if (this.nestedClassNames.isEmpty()) {
                this.nestedClassNames = other.contextParams;
                this.bitField &= ~0x400;
            } else {
                if ((this.bitField & 0x400) != 1024) {
                    this.nestedClassNames = new ArrayList<>(this.nestedClassNames);
                    this.bitField |= 0x400;
                }
                this.nestedClassNames.addAll(other.contextParams);
            }
        }
        if (!other.valueParams.isEmpty()) {
            if (this.supertypes.isEmpty()) {
                this.supertypes = other.valueParams;
                this.bitField &= ~0x800;
            } else {
                if ((this.bitField & 0x800) != 2048) {
                    this.supertypes = new ArrayList<>(this.supertypes);
                    this.bitField |= 0x800;
                }
                this.supertypes.addAll(other.valueParams);
            }
        }
        // Message bit 0x80 lands in builder bit 0x1000 here, and message bit 0x100 lands in
        // builder bit 0x4000 further down.
        if ((other.bitField & 0x80) == 128) {
            VisibilityProto otherVisibilityType = other.typeTable;
            VisibilityProto visibilityType3;
            if ((this.bitField & 0x1000) == 4096 && (visibilityType3 = this.visibilityType) != VisibilityProto.defaultInstance) {
                VisibilityProtoBuilder builder = VisibilityProto.newBuilder(visibilityType3);
                builder.mergeFrom(otherVisibilityType);
                this.visibilityType = builder.buildPartial();
            } else {
                this.visibilityType = otherVisibilityType;
            }
            this.bitField |= 0x1000;
        }
        if (!other.versionRequirementIds.isEmpty()) {
            if (this.versionRequirements.isEmpty()) {
                this.versionRequirements = other.versionRequirementIds;
                this.bitField &= ~0x2000;
            } else {
                if ((this.bitField & 0x2000) != 8192) {
                    this.versionRequirements = new ArrayList<>(this.versionRequirements);
                    this.bitField |= 0x2000;
                }
                this.versionRequirements.addAll(other.versionRequirementIds);
            }
        }
        if ((other.bitField & 0x100) == 256) {
            ListMessage otherTypeTable = other.contract;
            ListMessage typeTable3;
            if ((this.bitField & 0x4000) == 16384 && (typeTable3 = this.typeTable) != ListMessage.DEFAULT_INSTANCE) {
                MessageBuilder4 builder = ListMessage.newBuilder(typeTable3);
                builder.mergeFromStepListing(otherTypeTable);
                this.typeTable = builder.buildList();
            } else {
                this.typeTable = otherTypeTable;
            }
            this.bitField |= 0x4000;
        }
        if (!other.annotations.isEmpty()) {
            if (this.sealedSubclassNames.isEmpty()) {
                this.sealedSubclassNames = other.annotations;
                this.bitField &= ~0x8000;
            } else {
                if ((this.bitField & 0x8000) != 32768) {
                    this.sealedSubclassNames = new ArrayList<>(this.sealedSubclassNames);
                    this.bitField |= 0x8000;
                }
                this.sealedSubclassNames.addAll(other.annotations);
            }
        }
        if (!other.extraData.isEmpty()) {
            if (this.enumEntryNames.isEmpty()) {
                this.enumEntryNames = other.extraData;
                this.bitField &= ~0x10000;
            } else {
                if ((this.bitField & 0x10000) != 65536) {
                    this.enumEntryNames = new ArrayList<>(this.enumEntryNames);
                    this.bitField |= 0x10000;
                }
                this.enumEntryNames.addAll(other.extraData);
            }
        }
        if (!other.receiverAnnotations.isEmpty()) {
            if (this.typeParameters.isEmpty()) {
                this.typeParameters = other.receiverAnnotations;
                this.bitField &= ~0x20000;
            } else {
                if ((this.bitField & 0x20000) != 131072) {
                    this.typeParameters = new ArrayList<>(this.typeParameters);
                    this.bitField |= 0x20000;
                }
                this.typeParameters.addAll(other.receiverAnnotations);
            }
        }
        // After the known fields, other is handed to the inherited putAll, and other's unknown
        // fields are appended after the builder's own.
        this.putAll(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) {
        try {
            ClassMessage parsedMessage = null;
            ClassMessage result;
            try {
                try {
                    // The whole message is parsed by ClassMessage's stream constructor, and only a
                    // successful result reaches the merge below.
                    result = new ClassMessage(input, extensionRegistry);
                } catch (Throwable e) {
                    if (e instanceof InvalidProtocolBufferException) {
                        // A protobuf parse error can carry the partly read message; it is kept so
                        // the outer handler can merge it before rethrowing.
                        parsedMessage = (ClassMessage) ((InvalidProtocolBufferException) e).unfinishedMessage;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // Keep whatever was parsed before the failure.
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
                throw throwable;
            }
            this.mergeFrom(result);
            return this;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves this method unwrapped; the throw keyword only
            // satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the original exception
        // object is thrown unchanged.
        throw (T) thrown;
    }

    public static ClassBuilder2 newBuilder() {
        // Same as create.
        return ClassBuilder2.create();
    }

    public static ClassBuilder2 create() {
        ClassBuilder2 builder = new ClassBuilder2();
        // flags and nameIndex start at 6 with their presence bits clear, so a message built
        // without setting them carries 6 but reports both fields as absent.
        builder.flags = 6;
        builder.nameIndex = 6;
        ProtoClass defaultProto = builder.name = ProtoClass.defaultInstance;
        // One immutable empty list serves every list field. mergeFrom either replaces it with
        // other's list or copies it before appending, so this list is never written to.
        List emptyList = Collections.EMPTY_LIST;
        builder.annotations = emptyList;
        builder.packageName = defaultProto;
        builder.functions = emptyList;
        builder.properties = emptyList;
        builder.nestedClassNames = emptyList;
        builder.supertypes = emptyList;
        builder.visibilityType = VisibilityProto.defaultInstance;
        builder.versionRequirements = emptyList;
        builder.typeTable = ListMessage.DEFAULT_INSTANCE;
        builder.sealedSubclassNames = emptyList;
        builder.enumEntryNames = emptyList;
        builder.typeParameters = emptyList;
        return builder;
    }

}
