/*
 * Accumulates the fields of a ProtoProperty message in mutable form and turns them into one. The
 * bits in bitField track whether scalar and nested-message fields are set; for list fields they
 * mark that the builder owns a private ArrayList it may append to. mergeMessage copies whatever
 * another message has set, merging nested messages and appending lists. buildPartial copies the
 * builder into a new message, renumbers the presence bits and freezes owned lists. build adds the
 * isInitialized check. mergeFromStream parses a message from a CodedInputStream and merges it,
 * including the partial result of a failed parse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoClassBuilder extends EntryMapBase {
    public int otherValue;
    public ProtoClass primaryClass;
    public List fifthEntries;
    public List sixthEntries;
    public int nameId;
    public List seventhEntries;
    public List eighthEntries;
    /**
     * Presence bits on the builder side are 0x1 flags, 0x2 extraFlags, 0x4 primaryId, 0x8
     * primaryClass, 0x10 nameId, 0x40 secondaryClass, 0x80 hasFlags, 0x800 typeTable, 0x1000
     * extraValue, 0x2000 otherValue, 0x400000 firstListMessage and 0x800000 secondListMessage.
     * Bits 0x20, 0x100, 0x200 and 0x400 belong to the first four lists, and 0x4000 through
     * 0x200000 to fifthEntries through twelfthEntries. A list bit means the builder holds its own
     * mutable ArrayList for that list.
     */
    public int bitField;
    public List ninthEntries;
    public int flags;
    public List tenthEntries;
    public List eleventhEntries;
    public List twelfthEntries;
    public List fourthEntries;
    public ClassProto2 typeTable;
    public int hasFlags;
    public ListMessage firstListMessage;
    public ListMessage secondListMessage;
    public int extraFlags;
    public int primaryId;
    public List secondEntries;
    public List firstEntries;
    public int extraValue;
    public List thirdEntries;
    public ProtoClass secondaryClass;

    /**
     * Lists start as the shared Collections.EMPTY_LIST and nested messages as their default
     * instances. bitField stays 0, so nothing counts as set or owned yet.
     */
    public static ProtoClassBuilder newInstance() {
        ProtoClassBuilder builder = new ProtoClassBuilder();
        // flags and extraFlags get non-zero defaults. buildPartial copies these values even though
        // their presence bits stay clear.
        builder.flags = 518;
        builder.extraFlags = 2054;
        ProtoClass defaultClass = builder.primaryClass = ProtoClass.defaultInstance;
        List emptyList = Collections.EMPTY_LIST;
        builder.firstEntries = emptyList;
        builder.secondaryClass = defaultClass;
        builder.secondEntries = emptyList;
        builder.thirdEntries = emptyList;
        builder.fourthEntries = emptyList;
        builder.typeTable = ClassProto2.defaultInstance;
        builder.fifthEntries = emptyList;
        builder.sixthEntries = emptyList;
        builder.seventhEntries = emptyList;
        builder.eighthEntries = emptyList;
        builder.ninthEntries = emptyList;
        builder.tenthEntries = emptyList;
        builder.eleventhEntries = emptyList;
        builder.twelfthEntries = emptyList;
        builder.secondListMessage = builder.firstListMessage = ListMessage.DEFAULT_INSTANCE;
        return builder;
    }

    /**
     * Returns a fresh builder on every call, not a shared instance.
     */
    public static ProtoClassBuilder getDefaultInstance() {
        return newInstance();
    }

    // Copies the builder state into a message and maps the builder's presence bits onto the message's bits.
    public final ProtoProperty buildPartial() {
        ProtoProperty result = new ProtoProperty(this);
        int fromBits = this.bitField;
        // toBits starts as 1 and is cleared when flags is unset, which copies bit 0x1 straight
        // across; each later presence bit is ORed onto its message bit. Example: builder bits
        // 0x841 (flags, secondaryClass, typeTable) give message bits 0x1 | 0x20 | 0x80 = 0xA1.
        int toBits = 1;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        // Values are copied whether or not their bit is set. An unset field therefore carries the
        // builder's default value, and only the missing message bit shows it is absent.
        result.flags = flags;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        result.oldFlags = extraFlags;
        if ((fromBits & 4) == 4) {
            toBits |= 4;
        }
        result.nameIndex = primaryId;
        if ((fromBits & 8) == 8) {
            toBits |= 8;
        }
        result.returnType = primaryClass;
        if ((fromBits & 0x10) == 16) {
            toBits |= 0x10;
        }
        result.returnTypeId = nameId;
        // fromBits is the snapshot taken on entry and decides the presence bits. currentBits
        // follows bitField as list-ownership bits are cleared. The two differ only in those list
        // bits.
        int currentBits;
        if ((fromBits & 0x20) == 32) {
            // Wrapping the owned list and clearing its bit hands the message a read-only view. A
            // later mergeMessage that appends to this non-empty list finds the bit clear and
            // copies first, so the built message never sees the change.
            firstEntries = Collections.unmodifiableList(firstEntries);
            currentBits = this.bitField & ~0x20;
            this.bitField = currentBits;
        } else {
            currentBits = fromBits;
        }
        result.typeParams = firstEntries;
        if ((fromBits & 0x40) == 64) {
            // Builder bit 0x40 becomes message bit 0x20 because list bit 0x20 has no message
            // counterpart. Every later presence bit is renumbered the same way.
            toBits |= 0x20;
        }
        result.receiverType = secondaryClass;
        if ((fromBits & 0x80) == 128) {
            toBits |= 0x40;
        }
        result.receiverTypeId = hasFlags;
        if ((currentBits & 0x100) == 256) {
            secondEntries = Collections.unmodifiableList(secondEntries);
            currentBits = this.bitField & ~0x100;
            this.bitField = currentBits;
        }
        result.contextReceiverTypes = secondEntries;
        if ((currentBits & 0x200) == 512) {
            thirdEntries = Collections.unmodifiableList(thirdEntries);
            currentBits = this.bitField & ~0x200;
            this.bitField = currentBits;
        }
        result.contextReceiverTypeIds = thirdEntries;
        if ((currentBits & 0x400) == 1024) {
            fourthEntries = Collections.unmodifiableList(fourthEntries);
            currentBits = this.bitField & ~0x400;
            this.bitField = currentBits;
        }
        result.contextParams = fourthEntries;
        if ((fromBits & 0x800) == 2048) {
            toBits |= 0x80;
        }
        result.setterParameter = typeTable;
        if ((fromBits & 0x1000) == 4096) {
            toBits |= 0x100;
        }
        result.getterFlags = extraValue;
        if ((fromBits & 0x2000) == 8192) {
            toBits |= 0x200;
        }
        result.setterFlags = otherValue;
        if ((currentBits & 0x4000) == 16384) {
            fifthEntries = Collections.unmodifiableList(fifthEntries);
            currentBits = this.bitField & ~0x4000;
            this.bitField = currentBits;
        }
        result.annotations = fifthEntries;
        if ((currentBits & 0x8000) == 32768) {
            sixthEntries = Collections.unmodifiableList(sixthEntries);
            currentBits = this.bitField & ~0x8000;
            this.bitField = currentBits;
        }
        result.getterAnnotations = sixthEntries;
        if ((currentBits & 0x10000) == 65536) {
            seventhEntries = Collections.unmodifiableList(seventhEntries);
            currentBits = this.bitField & ~0x10000;
            this.bitField = currentBits;
        }
        result.setterAnnotations = seventhEntries;
        if ((currentBits & 0x20000) == 131072) {
            eighthEntries = Collections.unmodifiableList(eighthEntries);
            currentBits = this.bitField & ~0x20000;
            this.bitField = currentBits;
        }
        result.versionRequirementIds = eighthEntries;
        if ((currentBits & 0x40000) == 262144) {
            ninthEntries = Collections.unmodifiableList(ninthEntries);
            currentBits = this.bitField & ~0x40000;
            this.bitField = currentBits;
        }
        result.extraData = ninthEntries;
        if ((currentBits & 0x80000) == 524288) {
            tenthEntries = Collections.unmodifiableList(tenthEntries);
            currentBits = this.bitField & ~0x80000;
            this.bitField = currentBits;
        }
        result.receiverAnnotations = tenthEntries;
        if ((currentBits & 0x100000) == 1048576) {
            eleventhEntries = Collections.unmodifiableList(eleventhEntries);
            currentBits = this.bitField & ~0x100000;
            this.bitField = currentBits;
        }
        result.backingFieldAnnotations = eleventhEntries;
        if ((currentBits & 0x200000) == 2097152) {
            // As the last list, this one updates bitField directly instead of tracking currentBits
            // further.
            this.twelfthEntries = Collections.unmodifiableList(this.twelfthEntries);
            this.bitField &= ~0x200000;
        }
        result.delegateFieldAnnotations = this.twelfthEntries;
        if ((fromBits & 0x400000) == 4194304) {
            toBits |= 0x400;
        }
        result.getterContract = firstListMessage;
        // Builder bit 0x800000 maps to message bit 0x800, the highest bit the message gets.
        int finalBits = (fromBits & 0x800000) == 8388608 ? toBits | 0x800 : toBits;
        result.setterContract = secondListMessage;
        result.bitField = finalBits;
        return result;
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory message) {
        // Only a ProtoProperty is accepted; any other ParamFactory makes the cast throw
        // ClassCastException.
        mergeMessage((ProtoProperty) message);
        return this;
    }

    public final void mergeMessage(ProtoProperty other) {
        // Identity check against the shared default instance. Merging the default instance changes
        // nothing, so the method returns before touching bitField.
        if (other == ProtoProperty.DEFAULT_INSTANCE) {
            return;
        }
        int otherBits = other.bitField;
        // A set scalar in the other message overwrites the builder's value and marks it set. Unset
        // scalars leave the builder untouched.
        if ((otherBits & 1) == 1) {
            int value = other.flags;
            this.bitField = 1 | this.bitField;
            this.flags = value;
        }
        if ((otherBits & 2) == 2) {
            int value = other.oldFlags;
            this.bitField = 2 | this.bitField;
            this.extraFlags = value;
        }
        if ((otherBits & 4) == 4) {
            int value = other.nameIndex;
            this.bitField = 4 | this.bitField;
            this.primaryId = value;
        }
        if ((otherBits & 8) == 8) {
            ProtoClass incoming = other.returnType;
            ProtoClass current;
            // When the builder already holds a non-default primaryClass, the two are merged
            // through a ProtoClass builder; otherwise the incoming message replaces it. Either way
            // bit 0x8 ends up set.
            if ((this.bitField & 8) == 8 && (current = this.primaryClass) != ProtoClass.defaultInstance) {
                MessageBuilder6 builder = ProtoClass.toBuilder(current);
                builder.mergeFromMessage(incoming);
                this.primaryClass = builder.buildPartial();
            } else {
                this.primaryClass = incoming;
            }
            this.bitField |= 8;
        }
        // Reads other.bitField again, which is the same value as otherBits.
        if ((other.bitField & 0x10) == 16) {
            int value = other.returnTypeId;
            this.bitField = 0x10 | this.bitField;
            nameId = value;
        }
        // Lists are appended, not replaced. An empty builder list adopts the other message's list
        // and clears the ownership bit, so both share it until an append. A non-empty list is
        // first copied into an ArrayList if the bit is clear, then extended. Example: builder [a]
        // (not owned) plus incoming [b] gives a new ArrayList [a, b] with 0x20 set.
        if (!other.typeParams.isEmpty()) {
            if (this.firstEntries.isEmpty()) {
                this.firstEntries = other.typeParams;
                this.bitField &= ~0x20;
            } else {
                if ((this.bitField & 0x20) != 32) {
                    this.firstEntries = new ArrayList<>(this.firstEntries);
                    this.bitField |= 0x20;
                }
                this.firstEntries.addAll(other.typeParams);
            }
        }
        // Message bit 0x20 corresponds to builder bit 0x40 here, the reverse of the mapping in
        // buildPartial.
        if ((other.bitField & 0x20) == 32) {
            ProtoClass incoming = other.receiverType;
            ProtoClass current;
            if ((this.bitField & 0x40) == 64 && (current = this.secondaryClass) != ProtoClass.defaultInstance) {
                MessageBuilder6 builder = ProtoClass.toBuilder(current);
                builder.mergeFromMessage(incoming);
                this.secondaryClass = builder.buildPartial();
            } else {
                this.secondaryClass = incoming;
            }
            this.bitField |= 0x40;
        }
        if ((other.bitField & 0x40) == 64) {
            int value = other.receiverTypeId;
            this.bitField |= 0x80;
            hasFlags = value;
        }
        if (!other.contextReceiverTypes.isEmpty()) {
            if (secondEntries.isEmpty()) {
                secondEntries = other.contextReceiverTypes;
                this.bitField &= ~0x100;
            } else {
                if ((this.bitField & 0x100) != 256) {
                    secondEntries = new ArrayList<>(secondEntries);
                    this.bitField |= 0x100;
                }
                secondEntries.addAll(other.contextReceiverTypes);
            }
        }
        if (!other.contextReceiverTypeIds.isEmpty()) {
            if (thirdEntries.isEmpty()) {
                thirdEntries = other.contextReceiverTypeIds;
                this.bitField &= ~0x200;
            } else {
                if ((this.bitField & 0x200) != 512) {
                    thirdEntries = new ArrayList<>(thirdEntries);
                    this.bitField |= 0x200;
                }
                thirdEntries.addAll(other.contextReceiverTypeIds);
            }
        }
        if (!other.contextParams.isEmpty()) {
            if (fourthEntries.isEmpty()) {
                fourthEntries = other.contextParams;
                this.bitField &= ~0x400;
            } else {
                if ((this.bitField & 0x400) != 1024) {
                    fourthEntries = new ArrayList<>(fourthEntries);
                    this.bitField |= 0x400;
                }
                fourthEntries.addAll(other.contextParams);
            }
        }
        if ((other.bitField & 0x80) == 128) {
            ClassProto2 incoming = other.setterParameter;
            ClassProto2 current;
            // Merges through a fresh TypeTableBuilder that takes the current value first and then
            // the incoming one.
            if ((this.bitField & 0x800) == 2048 && (current = this.typeTable) != ClassProto2.defaultInstance) {
                TypeTableBuilder builder = TypeTableBuilder.create();
                builder.mergeFrom(current);
                builder.mergeFrom(incoming);
                this.typeTable = builder.buildPartial();
            } else {
                this.typeTable = incoming;
            }
            this.bitField |= 0x800;
        }
        // laterBits holds the other message's bitField again. Its bits 0x100 and 0x200 land in
        // builder bits 0x1000 and 0x2000.
        int laterBits = other.bitField;
        if ((laterBits & 0x100) == 256) {
            int value = other.getterFlags;
            this.bitField |= 0x1000;
            this.extraValue = value;
        }
        if ((laterBits & 0x200) == 512) {
            int value = other.setterFlags;
            this.bitField |= 0x2000;
            this.otherValue = value;
        }
        if (!other.annotations.isEmpty()) {
            if (fifthEntries.isEmpty()) {
                fifthEntries = other.annotations;
                this.bitField &= ~0x4000;
            } else {
                if ((this.bitField & 0x4000) != 16384) {
                    fifthEntries = new ArrayList<>(fifthEntries);
                    this.bitField |= 0x4000;
                }
                fifthEntries.addAll(other.annotations);
            }
        }
        if (!other.getterAnnotations.isEmpty()) {
            if (sixthEntries.isEmpty()) {
                sixthEntries = other.getterAnnotations;
                this.bitField &= ~0x8000;
            } else {
                if ((this.bitField & 0x8000) != 32768) {
                    sixthEntries = new ArrayList<>(sixthEntries);
                    this.bitField |= 0x8000;
                }
                sixthEntries.addAll(other.getterAnnotations);
            }
        }
        if (!other.setterAnnotations.isEmpty()) {
            if (seventhEntries.isEmpty()) {
                seventhEntries = other.setterAnnotations;
                this.bitField &= ~0x10000;
            } else {
                if ((this.bitField & 0x10000) != 65536) {
                    seventhEntries = new ArrayList<>(seventhEntries);
                    this.bitField |= 0x10000;
                }
                seventhEntries.addAll(other.setterAnnotations);
            }
        }
        if (!other.versionRequirementIds.isEmpty()) {
            if (eighthEntries.isEmpty()) {
                eighthEntries = other.versionRequirementIds;
                this.bitField &= ~0x20000;
            } else {
                if ((this.bitField & 0x20000) != 131072) {
                    eighthEntries = new ArrayList<>(eighthEntries);
                    this.bitField |= 0x20000;
                }
                eighthEntries.addAll(other.versionRequirementIds);
            }
        }
        if (!other.extraData.isEmpty()) {
            if (ninthEntries.isEmpty()) {
                ninthEntries = other.extraData;
                this.bitField &= ~0x40000;
            } else {
                if ((this.bitField & 0x40000) != 262144) {
                    ninthEntries = new ArrayList<>(ninthEntries);
                    this.bitField |= 0x40000;
                }
                ninthEntries.addAll(other.extraData);
            }
        }
        if (!other.receiverAnnotations.isEmpty()) {
            if (tenthEntries.isEmpty()) {
                tenthEntries = other.receiverAnnotations;
                this.bitField &= ~0x80000;
            } else {
                if ((this.bitField & 0x80000) != 524288) {
                    tenthEntries = new ArrayList<>(tenthEntries);
                    this.bitField |= 0x80000;
                }
                tenthEntries.addAll(other.receiverAnnotations);
            }
        }
        if (!other.backingFieldAnnotations.isEmpty()) {
            if (eleventhEntries.isEmpty()) {
                eleventhEntries = other.backingFieldAnnotations;
                this.bitField &= ~0x100000;
            } else {
                if ((this.bitField & 0x100000) != 1048576) {
                    eleventhEntries = new ArrayList<>(eleventhEntries);
                    this.bitField |= 0x100000;
                }
                eleventhEntries.addAll(other.backingFieldAnnotations);
            }
        }
        if (!other.delegateFieldAnnotations.isEmpty()) {
            if (twelfthEntries.isEmpty()) {
                twelfthEntries = other.delegateFieldAnnotations;
                this.bitField &= ~0x200000;
            } else {
                if ((this.bitField & 0x200000) != 2097152) {
                    twelfthEntries = new ArrayList<>(twelfthEntries);
                    this.bitField |= 0x200000;
                }
                twelfthEntries.addAll(other.delegateFieldAnnotations);
            }
        }
        // Message bits 0x400 and 0x800 map to builder bits 0x400000 and 0x800000. The two
        // ListMessage fields merge the same way as the nested ProtoClass fields above.
        if ((other.bitField & 0x400) == 1024) {
            ListMessage incoming = other.getterContract;
            ListMessage current;
            if ((this.bitField & 0x400000) == 4194304 && (current = this.firstListMessage) != ListMessage.DEFAULT_INSTANCE) {
                MessageBuilder4 builder = ListMessage.newBuilder(current);
                builder.mergeFromStepListing(incoming);
                this.firstListMessage = builder.buildList();
            } else {
                this.firstListMessage = incoming;
            }
            this.bitField |= 0x400000;
        }
        if ((other.bitField & 0x800) == 2048) {
            ListMessage incoming = other.setterContract;
            ListMessage current;
            if ((this.bitField & 0x800000) == 8388608 && (current = this.secondListMessage) != ListMessage.DEFAULT_INSTANCE) {
                MessageBuilder4 builder = ListMessage.newBuilder(current);
                builder.mergeFromStepListing(incoming);
                this.secondListMessage = builder.buildList();
            } else {
                this.secondListMessage = incoming;
            }
            this.bitField |= 0x800000;
        }
        // After the declared fields, the inherited putAll takes the other message's remaining
        // entries. Its unknown fields are appended after the builder's own.
        putAll(other);
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    @Override
    public final Object clone() {
        // Round-trips through buildPartial into a fresh builder. buildPartial freezes owned lists,
        // and the fresh builder's lists are empty, so the clone adopts the same read-only lists.
        // Each builder must copy a list before appending to it, so neither modifies the other's
        // lists.
        ProtoClassBuilder builder = newInstance();
        builder.mergeMessage(buildPartial());
        return builder;
    }

    /** As for the message: the name is set and the nested messages are complete. */
    @Override
    public final boolean isInitialized() {
        // Building a partial message here also freezes any owned lists as a side effect.
        return buildPartial().isInitialized();
    }

    @Override
    public final AbstractRouter resolve() {
        // Behaves exactly as build, including the exception for an uninitialized message.
        return build();
    }

    @Override
    public final AbstractRouter build() {
        ProtoProperty result = buildPartial();
        // buildPartial never checks required fields, so the check happens here. An incomplete
        // message throws UninitializedMessageException instead of being returned.
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap registry) {
        try {
            // partial stays null unless parsing failed with an InvalidProtocolBufferException that
            // carried an unfinished message.
            ProtoProperty partial = null;
            ProtoProperty parsed;
            try {
                try {
                    // Lets the checked parse exception be caught below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ProtoProperty.PARSER.getClass();
                    // The ProtoProperty stream constructor does the parsing. A successful result
                    // is merged below.
                    parsed = new ProtoProperty(input, registry);
                } catch (InvalidProtocolBufferException exception) {
                    // Keeps whatever was decoded before the failure so the outer handler can merge
                    // it, then rethrows the same exception.
                    partial = (ProtoProperty) exception.unfinishedMessage;
                    throw exception;
                }
            } catch (Throwable throwable) {
                // Fields read before the error are still merged, so a failed parse leaves the
                // builder partly updated. The original throwable then propagates.
                if (partial != null) {
                    mergeMessage(partial);
                }
                throw throwable;
            }
            mergeMessage(parsed);
            return this;
        } catch (Throwable undeclared) {
            // Rethrows any Throwable unchanged, checked exceptions included, without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
