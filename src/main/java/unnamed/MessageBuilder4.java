/*
 * Builds four protobuf-lite list messages from one class, selected by type: 0 ListMessage, 1
 * ItemListMessage, 2 KindProto, anything else ByteStringListMessage. Each kind keeps its repeated
 * field in items under a copy-on-write rule. A merge into an empty builder adopts the incoming
 * list, and the first merge into a non-empty one copies into a new mutable list and sets bit 0 of
 * bitField. Building freezes a mutable list and clears the bit, so a built message never gets a
 * list the builder still writes to. build rejects uninitialized results, and mergeFromStream
 * merges whatever was parsed, even before a parse error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder4 extends AbstractBuilder implements HolderProvider {
    /**
     * Bit 0 set means items is a mutable copy owned by this builder. Clear means items may be
     * shared with a message or be an immutable empty list, so it must be copied before writing.
     */
    public int bitField;
    public List items;
    /**
     * The switches treat 0, 1 and 2 as their own kinds and every other value as the
     * ByteStringListMessage kind.
     */
    public final byte type;

    /**
     * Leaves items null, so a caller must set it before any merge or build, as the factories and
     * clone do.
     */
    public MessageBuilder4(byte b) {
        super();
        this.type = b;
    }

    /**
     * Starts from the shared immutable empty list; the first non-empty merge adopts or copies a
     * list, so the empty list itself is never written.
     */
    public static MessageBuilder4 newEmptyBuilderType0() {
        MessageBuilder4 builder = new MessageBuilder4((byte) 0);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    public static MessageBuilder4 newEmptyBuilderType2() {
        MessageBuilder4 builder = new MessageBuilder4((byte) 2);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final Object clone() {
        // Builds the current content and merges it into a fresh builder of the same type. Building
        // freezes items, so both builders share one unmodifiable list until either merges again
        // and copies it.
        switch (type) {
            case 0:
                MessageBuilder4 clone = MessageBuilder4.newEmptyBuilderType0();
                clone.mergeFromStepListing(buildList());
                return clone;
            case 1:
                MessageBuilder4 clone2 = new MessageBuilder4((byte) 1);
                clone2.items = Collections.EMPTY_LIST;
                clone2.mergeFromMessage(buildItemList());
                return clone2;
            case 2:
                MessageBuilder4 clone3 = MessageBuilder4.newEmptyBuilderType2();
                clone3.mergeFromKindAccumulator(buildKind());
                return clone3;
            default:
                MessageBuilder4 clone4 = new MessageBuilder4((byte) 3);
                // Type 3 starts from LazyUtf8StringList.CREATOR because its merge and build cast
                // items to ProtoList2.
                clone4.items = LazyUtf8StringList.CREATOR;
                clone4.mergeFromListAccumulator(buildByteStringList());
                return clone4;
        }
    }

    /** Lists of messages (types 0 and 1) need every message complete; the others are always complete. */
    @Override
    public final boolean isInitialized() {
        if (type == 0 || type == 1) {
            return ProtoProperty.allInitialized(this.items);
        }
        return true;
    }

    @Override
    public final AbstractRouter resolve() {
        // Same as build, including the initialization check.
        return build();
    }

    @Override
    public final AbstractRouter build() {
        switch (type) {
            case 0:
                ListMessage result = buildList();
                if (result.isInitialized()) {
                    return result;
                }
                throw new UninitializedMessageException();
            case 1:
                ItemListMessage result2 = buildItemList();
                if (result2.isInitialized()) {
                    return result2;
                }
                throw new UninitializedMessageException();
            case 2:
                KindProto result3 = buildKind();
                if (result3.isInitialized()) {
                    return result3;
                }
                throw new UninitializedMessageException();
            default:
                ByteStringListMessage result4 = buildByteStringList();
                if (result4.isInitialized()) {
                    return result4;
                }
                throw new UninitializedMessageException();
        }
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory messageLite) {
        switch (type) {
            case 0:
                mergeFromStepListing((ListMessage) messageLite);
                return this;
            case 1:
                mergeFromMessage((ItemListMessage) messageLite);
                return this;
            case 2:
                mergeFromKindAccumulator((KindProto) messageLite);
                return this;
            default:
                mergeFromListAccumulator((ByteStringListMessage) messageLite);
                return this;
        }
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream codedInputStream, RegistryMap extensionRegistryLite) {
        ListMessage partialList;
        ItemListMessage partialItemList;
        KindProto partialKind;
        ByteStringListMessage partialByteStringList;
        try {
            switch (this.type) {
                case 0:
                    partialList = null;
                    try {
                        try {
                            // getClass() acts only as a null check on PARSER; the message is
                            // parsed by its stream constructor on the next line.
                            ListMessage.PARSER.getClass();
                            ListMessage parsedMessage = new ListMessage(codedInputStream, extensionRegistryLite);
                            mergeFromStepListing(parsedMessage);
                            return this;
                        } catch (InvalidProtocolBufferException e) {
                            // Keeps the part parsed before the error so the finally block can
                            // merge it before the exception propagates.
                            partialList = (ListMessage) e.getUnfinishedMessage();
                            throw e;
                        }
                    } finally {
                        // partialList stays null on success, so a fully parsed message is merged
                        // once, not twice.
                        if (partialList != null) {
                            mergeFromStepListing(partialList);
                        }
                    }
                case 1:
                    partialItemList = null;
                    try {
                        try {
                            ItemListMessage.PARSER.getClass();
                            ItemListMessage parsedMessage2 = new ItemListMessage(codedInputStream, extensionRegistryLite);
                            mergeFromMessage(parsedMessage2);
                            return this;
                        } catch (InvalidProtocolBufferException e2) {
                            partialItemList = (ItemListMessage) e2.getUnfinishedMessage();
                            throw e2;
                        }
                    } finally {
                        if (partialItemList != null) {
                            mergeFromMessage(partialItemList);
                        }
                    }
                case 2:
                    partialKind = null;
                    try {
                        try {
                            KindProto.PARSER.getClass();
                            KindProto parsedMessage3 = new KindProto(codedInputStream, extensionRegistryLite);
                            mergeFromKindAccumulator(parsedMessage3);
                            return this;
                        } catch (InvalidProtocolBufferException e3) {
                            partialKind = (KindProto) e3.getUnfinishedMessage();
                            throw e3;
                        }
                    } finally {
                        if (partialKind != null) {
                            mergeFromKindAccumulator(partialKind);
                        }
                    }
                default:
                    partialByteStringList = null;
                    try {
                        try {
                            ByteStringListMessage.PARSER.getClass();
                            // This kind's stream constructor takes no extension registry, so
                            // extensionRegistryLite goes unused in this branch.
                            ByteStringListMessage parsedMessage4 = new ByteStringListMessage(codedInputStream);
                            mergeFromListAccumulator(parsedMessage4);
                            return this;
                        } catch (InvalidProtocolBufferException e4) {
                            partialByteStringList = (ByteStringListMessage) e4.getUnfinishedMessage();
                            throw e4;
                        }
                    } finally {
                        if (partialByteStringList != null) {
                            mergeFromListAccumulator(partialByteStringList);
                        }
                    }
            }
        } catch (Throwable th) {
            // rethrow throws any Throwable unchecked, so the parse exception escapes without a
            // throws clause; the throw keyword only satisfies the compiler's flow check.
            throw rethrow(th);
        }
    }

    /**
     * Appends another message's items and concatenates its unknown fields; the default instance,
     * compared by reference, is skipped entirely.
     */
    public final void mergeFromMessage(ItemListMessage item) {
        if (item == ItemListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!item.items.isEmpty()) {
            // Adopting the incoming list without a copy is allowed because bit 0 is cleared.
            // Example: empty builder, merge [a, b] adopts that list; merging [c] then copies to a
            // new [a, b], sets bit 0 and appends, giving [a, b, c].
            if (this.items.isEmpty()) {
                this.items = item.items;
                // -2 has every bit set except the lowest, so this clears only bit 0.
                this.bitField &= -2;
            } else {
                // Bit 0 is clear on the first write after adopting or building, so the list copied
                // here may belong to a message and must not be changed.
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(item.items);
            }
        }
        this.unknownFields = this.unknownFields.concat(item.unknownFields);
    }

    /**
     * Freezes a builder-owned list before the message gets it and clears bit 0, so a later merge
     * copies rather than writing into the built message's list.
     */
    public final ItemListMessage buildItemList() {
        ItemListMessage result = new ItemListMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        result.items = this.items;
        return result;
    }

    /**
     * Same adopt-or-copy merge as mergeFromMessage, applied to a KindProto's items.
     */
    public final void mergeFromKindAccumulator(KindProto kindProto) {
        if (kindProto == KindProto.DEFAULT_INSTANCE) {
            return;
        }
        if (!kindProto.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = kindProto.items;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(kindProto.items);
            }
        }
        this.unknownFields = this.unknownFields.concat(kindProto.unknownFields);
    }

    /**
     * Same freeze-then-share step as buildItemList, producing a KindProto.
     */
    public final KindProto buildKind() {
        KindProto result = new KindProto(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        result.items = this.items;
        return result;
    }

    /**
     * Same adopt-or-copy merge, except items is handled as a ProtoList2 throughout.
     */
    public final void mergeFromListAccumulator(ByteStringListMessage byteStringListMessage) {
        if (byteStringListMessage == ByteStringListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!byteStringListMessage.items.isEmpty()) {
            if (((ProtoList2) this.items).isEmpty()) {
                this.items = byteStringListMessage.items;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    // Copies into a LazyUtf8StringList so the ProtoList2 casts keep holding.
                    this.items = new LazyUtf8StringList((ProtoList2) this.items);
                    this.bitField |= 1;
                }
                ((ProtoList2) this.items).addAll(byteStringListMessage.items);
            }
        }
        this.unknownFields = this.unknownFields.concat(byteStringListMessage.unknownFields);
    }

    public final ByteStringListMessage buildByteStringList() {
        ByteStringListMessage result = new ByteStringListMessage(this);
        if ((this.bitField & 1) == 1) {
            // Uses the list's own unmodifiable view instead of Collections.unmodifiableList, so
            // items stays a ProtoList2.
            this.items = ((ProtoList2) this.items).getUnknownFields();
            this.bitField &= -2;
        }
        // This cast holds only while every assignment to items in the type-3 path keeps a
        // ProtoList2.
        result.items = (ProtoList2) this.items;
        return result;
    }

    /**
     * Same merge rule, reading ListMessage's field, which is called entries rather than items.
     */
    public final void mergeFromStepListing(ListMessage listMessage) {
        if (listMessage == ListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!listMessage.entries.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = listMessage.entries;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(listMessage.entries);
            }
        }
        this.unknownFields = this.unknownFields.concat(listMessage.unknownFields);
    }

    /**
     * Same freeze-then-share step, storing the list in the message's entries field.
     */
    public final ListMessage buildList() {
        ListMessage result = new ListMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        result.entries = this.items;
        return result;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
