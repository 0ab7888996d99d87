/*
 * Holds a protobuf message with an int32 field 1, which isInitialized requires, and a repeated
 * message field 2, plus the raw bytes of any fields it does not recognize. Instances come from the
 * parsing constructor, from a builder, or as the shared default instance. writeTo,
 * getSerializedSize and isInitialized read the parsed fields and cache their results in memoized
 * fields, where -1 means not yet computed. bitField0 bit 0 records whether field 1 was present,
 * and both writing and the initialization check depend on it.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class NestedMessageList extends MessageInfo {
    public static final Parser2 PARSER = new Parser2((byte) 5);
    public static final NestedMessageList DEFAULT_INSTANCE = new NestedMessageList();
    public byte memoizedIsInitialized;
    public int memoizedSize;
    public final UnknownFieldSet2 unknownFields;
    public int value;
    public List items;
    public int bitField0;

    public NestedMessageList(VisibilityBuilder builder) {
        // -1 marks both the initialization result and the size as not yet computed.
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Leaves value and items unset; for DEFAULT_INSTANCE the static block below fills them in.
     */
    public NestedMessageList() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public NestedMessageList(CodedInputStream input, RegistryMap extensionRegistry) {
        try {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.value = 0;
            this.items = Collections.EMPTY_LIST;
            // skipField copies unrecognized fields into this buffer, which becomes unknownFields
            // once parsing ends.
            ByteStringOutput byteOutput = new ByteStringOutput();
            CodedOutputStream codedOutput = CodedOutputStream.newInstance(byteOutput, 1);
            // items starts as the shared empty list; a mutable ArrayList is made when the first
            // field-2 entry arrives, and itemsMutable records that it must be wrapped unmodifiable
            // afterwards.
            boolean itemsMutable = false;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means the input is exhausted.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0 |= 1;
                            this.value = input.readInt32();
                        } else if (tag == 18) {
                            if (!itemsMutable) {
                                this.items = new ArrayList();
                                itemsMutable = true;
                            }
                            this.items.add(input.readMessage(NestedMessage.parser, extensionRegistry));
                        } else if (!input.skipField(tag, codedOutput)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching the partly built message lets callers see what was parsed
                        // before the error.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Other I/O failures are rewrapped as InvalidProtocolBufferException so
                        // callers get one exception type, also carrying the partial message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // On failure the list is still frozen and the unknown bytes captured, so the
                    // partial message attached to the exception has the same form as a fully
                    // parsed one.
                    if (itemsMutable) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        codedOutput.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = byteOutput.toByteString();
                    }
                    throw th;
                }
            }
            if (itemsMutable) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                // Flushing moves any buffered unknown bytes into byteOutput before it becomes a
                // ByteString; a flush failure is ignored, but the finally block still records what
                // was written.
                codedOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = byteOutput.toByteString();
            }
        } catch (Throwable undeclared) {
            // Whatever escaped, checked or not, is rethrown unwrapped, since the constructor
            // declares no checked exceptions.
            throw rethrowUnchecked(undeclared);
        }
    }

    static {
        // The default instance is built by the no-arg constructor before this block runs, so its
        // value and items are set here.
        NestedMessageList defaultInstance = DEFAULT_INSTANCE;
        defaultInstance.value = 0;
        defaultInstance.items = Collections.EMPTY_LIST;
    }

    @Override
    public final AbstractBuilder toBuilder() {
        // Unlike newBuilderForType, the builder starts with this message's contents merged in.
        VisibilityBuilder builder = VisibilityBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Computing the size first memoizes it, and through computeMessageSize the nested items'
        // sizes, before anything is written.
        getSerializedSize();
        // Field 1 is written whenever its presence bit is set, so a zero value that was parsed is
        // still written back.
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.value);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(2, (AbstractRouter) this.items.get(i));
        }
        output.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // The memo is 1 for true, 0 for false and -1 before the first check; either answer is
        // cached.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Field 1 must be present and every nested item must itself be initialized; an empty items
        // list passes.
        if ((this.bitField0 & 1) != 1) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((NestedMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Example: value 150 with bit 0 set costs 3 bytes, one for tag 8 and two for the varint,
        // so with no items and no unknown bytes memoizedSize becomes 3.
        int fieldsSize = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.value) : 0;
        for (int i = 0; i < this.items.size(); i++) {
            fieldsSize += CodedOutputStream.computeMessageSize(2, (AbstractRouter) this.items.get(i));
        }
        int totalSize = fieldsSize + this.unknownFields.size();
        this.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return VisibilityBuilder.create();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and no return
        // value is ever produced.
        throw (T) thrown;
    }
}
