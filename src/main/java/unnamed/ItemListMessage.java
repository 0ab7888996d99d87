/*
 * Protobuf-style message holding a repeated message field 1 (items) plus unknown fields. The
 * stream constructor parses items with SearchOptions.PARSER, copies unrecognized fields into a
 * byte buffer and freezes the list. accept writes the items back as field 1 after getPriority has
 * computed and cached the serialized size. isInitialized caches a three-state check of the items.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ItemListMessage extends MessageInfo {
    public static final FieldTag PARSER = new FieldTag((byte) 4);
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public final UnknownFieldSet2 unknownFields;
    public List items;

    static {
        // The shared default instance needs an empty immutable list, because the no-argument
        // constructor leaves items unset.
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    public ItemListMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public ItemListMessage(final CodedInputStream codedInput, final RegistryMap extensionRegistryLite) throws InvalidProtocolBufferException {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            this.items = Collections.emptyList();
            final ByteStringOutput byteStringBuilder = new ByteStringOutput();
            final CodedOutputStream instance = CodedOutputStream.newInstance(byteStringBuilder, 1);
            boolean done = false;
            // Bit 0 of n records that a mutable list has been created for field 1, so the list is
            // made only on the first item.
            int n = 0;
            try {
                while (!done) {
                    try {
                        final int tag = codedInput.readTag();
                        // Tag 0 means the end of input and stops the loop.
                        if (tag != 0) {
                            // 10 is field number 1 with the length-delimited wire type (1 << 3 |
                            // 2).
                            if (tag == 10) {
                                if ((n & 0x1) != 0x1) {
                                    this.items = new ArrayList<Object>();
                                    n |= 0x1;
                                }
                                final Object message = codedInput.readMessage(SearchOptions.PARSER, extensionRegistryLite);
                                this.items.add(message);
                                continue;
                            }
                            // Unrecognized fields are copied into the unknown-field buffer; a
                            // false return also ends parsing.
                            if (codedInput.skipField(tag, instance)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException ex) {
                        // Attaching this lets callers inspect what was parsed before the error.
                        ex.partialMessage = this;
                        throw ex;
                    } catch (IOException ex2) {
                        // Plain I/O errors are rewrapped as protocol errors that carry the partial
                        // message.
                        final InvalidProtocolBufferException ex3 = new InvalidProtocolBufferException(ex2.getMessage());
                        ex3.partialMessage = this;
                        throw ex3;
                    }
                }
            } finally {
                // Runs on success and on failure alike, so items is frozen whenever it was
                // replaced by a mutable list.
                if ((n & 0x1) == 0x1) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    instance.flush();
                } catch (IOException ex4) {
                }
                finally {
                    this.unknownFields = byteStringBuilder.toByteString();
                }
            }
        } catch (final InvalidProtocolBufferException ex) {
            // The protocol error escapes unchecked, with its partial message already set.
            throw ItemListMessage.<RuntimeException>sneakyThrow(ex);
        }
    }

    @Override
    public final AbstractBuilder getDelegate() {
        // Returns a builder seeded with this message's contents through mergeFrom.
        final MessageBuilder4 messageBuilderImpl = new MessageBuilder4((byte) 1);
        messageBuilderImpl.items = Collections.emptyList();
        messageBuilderImpl.mergeFrom(this);
        return messageBuilderImpl;
    }

    @Override
    public final void accept(final CodedOutputStream codedOutput) {
        // Called so that memoizedSerializedSize is filled before writing.
        this.getPriority();
        for (int i = 0; i < this.items.size(); ++i) {
            codedOutput.writeMessage(1, (MessageInfo) this.items.get(i));
        }
        codedOutput.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // -1 means not yet computed, 0 means a cached false and 1 a cached true.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        for (int i = 0; i < this.items.size(); ++i) {
            if (!((SearchOptions) this.items.get(i)).isInitialized()) {
                // The first uninitialized item decides the result, and that result is cached.
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getPriority() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n = 0;
        for (int i = 0; i < this.items.size(); ++i) {
            n += CodedOutputStream.computeMessageSize(1, (MessageInfo) this.items.get(i));
        }
        // The sum of each item's field-1 size plus the unknown bytes; it is cached so later calls
        // return it directly.
        return this.memoizedSerializedSize = n + this.unknownFields.size();
    }

    @Override
    public final AbstractBuilder getDispatcher() {
        // A fresh empty builder, unlike getDelegate, which also copies this message.
        final MessageBuilder4 messageBuilderImpl = new MessageBuilder4((byte) 1);
        messageBuilderImpl.items = Collections.emptyList();
        return messageBuilderImpl;
    }

    public ItemListMessage(final MessageBuilder4 messageBuilderImpl) {
        // Both caches start uncomputed; only the unknown fields are taken from the builder here.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = messageBuilderImpl.unknownFields;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
