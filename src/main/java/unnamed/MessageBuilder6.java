/*
 * Collects the fields of a ProtoClass message, merges other messages or a parsed stream into them,
 * and turns them into a message. The merge methods fill the builder fields and set presence bits
 * in bitField0; buildPartial copies the fields into a new ProtoClass and maps those bits onto its
 * bitField0_, and build adds the initialization check. The two lists are shared with merged or
 * built messages until the builder must add to them, when it copies them first. Start from create,
 * so the lists and message fields are not null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder that assembles a ProtoClass message.
 */
public final class MessageBuilder6 extends EntryMapBase {
    public List members;
    public List annotations;
    public int startLine;
    public ProtoClass leftMessage;
    public boolean enabled;
    public ProtoClass rightMessage;
    public int priority;
    public ProtoClass fallbackMessage;
    public int offset;
    public int depth;
    public int endLine;
    public int index;
    public int sourceId;
    public int count;
    public int length;

    /**
     * Creates a builder with empty lists and default messages.
     */
    public static MessageBuilder6 create() {
        // Lists start as the immutable empty list with ownership bits clear, so the first
        // non-empty merge adopts the other list instead of copying it.
        MessageBuilder6 builder = new MessageBuilder6();
        builder.members = Collections.emptyList();
        ProtoClass defInstance = ProtoClass.defaultInstance;
        builder.leftMessage = defInstance;
        builder.rightMessage = defInstance;
        builder.fallbackMessage = defInstance;
        builder.annotations = Collections.emptyList();
        return builder;
    }

    public MessageBuilder6 mergeFromMessage(final ProtoClass another) {
        // Merging the default instance changes nothing, so it returns before touching lists, bits
        // or unknown fields.
        if (another == ProtoClass.defaultInstance) return this;
        if (!another.members_.isEmpty()) {
            // An empty builder list adopts the other message's list by reference and clears bit
            // 0x1, marking it as not owned.
            if (members.isEmpty()) {
                members = another.members_;
                bitField0 = (bitField0 & ~0x00000001);
            } else {
                // A list not owned yet is copied into a new ArrayList before addAll, so a list
                // held by another message is not changed; after adopting 2 elements, merging 3
                // more copies once and leaves 5.
                if ((bitField0 & 0x00000001) != 0x00000001) {
                    members = new ArrayList(members);
                    bitField0 |= 0x00000001;
                }
                members.addAll(another.members_);
            }
        }
        // Builder presence bits are the message bits shifted left by one, since builder bit 0x1
        // marks list ownership: message 0x1 sets builder 0x2 through setEnabled, message 0x2 sets
        // 0x4, up to message 0x1000 setting 0x2000.
        if ((another.bitField0_ & 0x00000001) == 0x00000001) {
            setEnabled(another.isInner_);
        }
        if ((another.bitField0_ & 0x00000002) == 0x00000002) {
            bitField0 |= 0x00000004;
            index = another.visibility_;
        }
        if ((another.bitField0_ & 0x00000004) == 0x00000004) {
            // A message field already set and not the default is merged into field by field
            // through its own builder; otherwise the incoming message replaces it.
            if (((bitField0 & 0x00000008) == 0x00000008) &&
                    leftMessage != ProtoClass.defaultInstance) {
                leftMessage =
                        ProtoClass.toBuilder(leftMessage).mergeFromMessage(another.outerClass_).buildPartial();
            } else {
                leftMessage = another.outerClass_;
            }
            bitField0 |= 0x00000008;
        }
        if ((another.bitField0_ & 0x00000008) == 0x00000008) {
            bitField0 |= 0x00000010;
            offset = another.typeFlags_;
        }
        // Modality is tested through hasModality rather than a mask; its value goes to builder bit
        // 0x20, which buildPartial turns into message bit 0x10.
        if (another.hasModality()) {
            bitField0 |= 0x00000020;
            length = another.modality_;
        }
        if ((another.bitField0_ & 0x00000020) == 0x00000020) {
            bitField0 |= 0x00000040;
            startLine = another.classKind_;
        }
        if ((another.bitField0_ & 0x00000040) == 0x00000040) {
            bitField0 |= 0x00000080;
            endLine = another.sealedCount_;
        }
        if ((another.bitField0_ & 0x00000080) == 0x00000080) {
            bitField0 |= 0x00000100;
            count = another.extraFlags_;
        }
        if ((another.bitField0_ & 0x00000100) == 0x00000100) {
            if (((bitField0 & 0x00000200) == 0x00000200) &&
                    rightMessage != ProtoClass.defaultInstance) {
                rightMessage =
                        ProtoClass.toBuilder(rightMessage).mergeFromMessage(another.companion_).buildPartial();
            } else {
                rightMessage = another.companion_;
            }
            bitField0 |= 0x00000200;
        }
        if ((another.bitField0_ & 0x00000200) == 0x00000200) {
            bitField0 |= 0x00000400;
            priority = another.fqNameIndex_;
        }
        if ((another.bitField0_ & 0x00000400) == 0x00000400) {
            if (((bitField0 & 0x00000800) == 0x00000800) &&
                    fallbackMessage != ProtoClass.defaultInstance) {
                fallbackMessage =
                        ProtoClass.toBuilder(fallbackMessage).mergeFromMessage(another.superType_).buildPartial();
            } else {
                fallbackMessage = another.superType_;
            }
            bitField0 |= 0x00000800;
        }
        if ((another.bitField0_ & 0x00000800) == 0x00000800) {
            bitField0 |= 0x00001000;
            depth = another.inlineFlag_;
        }
        if ((another.bitField0_ & 0x00001000) == 0x00001000) {
            bitField0 |= 0x00002000;
            sourceId = another.nameIndex_;
        }
        // Annotations follow the same adopt-or-copy rule as members, with bit 0x4000 as the
        // ownership mark.
        if (!another.annotations_.isEmpty()) {
            if (annotations.isEmpty()) {
                annotations = another.annotations_;
                bitField0 = (bitField0 & ~0x00004000);
            } else {
                if ((bitField0 & 0x00004000) != 0x00004000) {
                    annotations = new ArrayList(annotations);
                    bitField0 |= 0x00004000;
                }
                annotations.addAll(another.annotations_);
            }
        }
        // After the declared fields, the message goes to putAll, then unknown fields are joined
        // with this builder's first.
        putAll(another);
        this.unknownFields = unknownFields.concat(another.unknownFields);
        return this;
    }

    /** As for the message: its arguments, embedded types and annotations are complete. */
    @Override
    public boolean isInitialized() {
        // Building a partial message here also freezes both lists and clears their ownership bits,
        // so the next list merge copies again.
        return buildPartial().isInitialized();
    }

    @Override
    public AbstractRouter resolve() {
        return build();
    }

    @Override
    public ProtoClass build() {
        // Same result as buildPartial, but a message failing isInitialized throws
        // UninitializedMessageException instead of being returned.
        final ProtoClass built = buildPartial();
        if (!built.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return built;
    }

    public ProtoClass buildPartial() {
        ProtoClass result = new ProtoClass(this);
        // Presence bits are read from this snapshot, because the list steps below clear bits 0x1
        // and 0x4000 in the live field; each builder bit lands one position lower in the message.
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if ((bitField0 & 0x00000001) == 0x00000001) {
            // An owned list is wrapped unmodifiable and handed to the result; clearing the bit
            // makes the builder treat it as shared, so a later addAll copies instead of changing
            // the built message's list.
            members = Collections.unmodifiableList(members);
            bitField0 = (bitField0 & ~0x00000001);
        }
        result.members_ = members;
        if ((from_bitField0 & 0x00000002) == 0x00000002) {
            to_bitField0 |= 0x00000001;
        }
        result.isInner_ = enabled;
        if ((from_bitField0 & 0x00000004) == 0x00000004) {
            to_bitField0 |= 0x00000002;
        }
        result.visibility_ = index;
        if ((from_bitField0 & 0x00000008) == 0x00000008) {
            to_bitField0 |= 0x00000004;
        }
        result.outerClass_ = leftMessage;
        if ((from_bitField0 & 0x00000010) == 0x00000010) {
            to_bitField0 |= 0x00000008;
        }
        result.typeFlags_ = offset;
        if ((from_bitField0 & 0x00000020) == 0x00000020) {
            to_bitField0 |= 0x00000010;
        }
        result.modality_ = length;
        if ((from_bitField0 & 0x00000040) == 0x00000040) {
            to_bitField0 |= 0x00000020;
        }
        result.classKind_ = startLine;
        if ((from_bitField0 & 0x00000080) == 0x00000080) {
            to_bitField0 |= 0x00000040;
        }
        result.sealedCount_ = endLine;
        if ((from_bitField0 & 0x00000100) == 0x00000100) {
            to_bitField0 |= 0x00000080;
        }
        result.extraFlags_ = count;
        if ((from_bitField0 & 0x00000200) == 0x00000200) {
            to_bitField0 |= 0x00000100;
        }
        result.companion_ = rightMessage;
        if ((from_bitField0 & 0x00000400) == 0x00000400) {
            to_bitField0 |= 0x00000200;
        }
        result.fqNameIndex_ = priority;
        if ((from_bitField0 & 0x00000800) == 0x00000800) {
            to_bitField0 |= 0x00000400;
        }
        result.superType_ = fallbackMessage;
        if ((from_bitField0 & 0x00001000) == 0x00001000) {
            to_bitField0 |= 0x00000800;
        }
        result.inlineFlag_ = depth;
        if ((from_bitField0 & 0x00002000) == 0x00002000) {
            to_bitField0 |= 0x00001000;
        }
        result.nameIndex_ = sourceId;
        if ((bitField0 & 0x00004000) == 0x00004000) {
            annotations = Collections.unmodifiableList(annotations);
            bitField0 = (bitField0 & ~0x00004000);
        }
        result.annotations_ = annotations;
        // Only the mapped presence bits reach the message; the two ownership bits have no
        // counterpart there.
        result.bitField0_ = to_bitField0;
        return result;
    }

    public void setEnabled(boolean value) {
        // Marks the field as set, so buildPartial emits message bit 0x1 for it.
        bitField0 |= 0x00000002;
        enabled = value;
    }

    @Override
    public AbstractBuilder mergeFrom(ParamFactory other) {
        // The cast is unchecked; a ParamFactory that is not a ProtoClass throws
        // ClassCastException.
        return mergeFromMessage((ProtoClass)other);
    }

    // Bits marking which fields are set; bits 0x1 and 0x4000 mark the lists as private mutable copies.
    public int bitField0;

    @Override
    public Object clone() {
        // Copies by building a partial message and merging it into a fresh builder, whose empty
        // lists adopt the frozen ones by reference.
        return create().mergeFromMessage(buildPartial());
    }

    @Override
    public AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) {
        try {
            ProtoClass parsedMessage = null;
            try {
                // On InvalidProtocolBufferException the partly read message is taken from the
                // exception, and the finally block merges whatever was read before the failure
                // propagates, so the builder keeps partial data.
                parsedMessage = new ProtoClass(input, extensionRegistry);
            } catch (Throwable e) {
                if (e instanceof InvalidProtocolBufferException) {
                    parsedMessage = (ProtoClass) ((InvalidProtocolBufferException) e).getUnfinishedMessage();
                }
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFromMessage(parsedMessage);
                }
            }
            return this;
        } catch (Throwable t) {
            // sneakyThrow never returns; this throw only satisfies the compiler, and the original
            // throwable leaves the method unchanged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the given throwable is thrown as it is while
        // callers need not declare checked types.
        throw (T) thrown;
    }

}
