/*
 * A protocol-buffer message with one repeated bytes field (field 1) plus any unknown fields. The
 * parsing constructor reads field 1 entries into a list and copies every other field into a byte
 * buffer that becomes unknownFields. accept writes the items back out, followed by those raw
 * unknown bytes. getPriority computes and caches the serialized size, and accept calls it first so
 * the size is memoized. Builders start from the shared LazyUtf8StringList.CREATOR list.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ByteStringListMessage extends MessageInfo {
    public static final FieldTag PARSER;
    public static final ByteStringListMessage DEFAULT_INSTANCE;

    /**
     * Three-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Stays -1 until getPriority first runs and then holds the cached size, so later changes to
     * items are not reflected in it.
     */
    public int memoizedSize = -1;

    public final UnknownFieldSet2 unknownFields;

    public ProtoList2 items;

    static {
        FieldTag abstractParser = new FieldTag((byte) 6);
        PARSER = abstractParser;
        ByteStringListMessage defaultInstance = new ByteStringListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.items = LazyUtf8StringList.CREATOR;
    }

    public ByteStringListMessage() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    @Override
    public final AbstractBuilder toBuilder() {
        MessageBuilder4 builder = new MessageBuilder4((byte) 3);
        builder.items = LazyUtf8StringList.CREATOR;
        // The builder starts from the CREATOR list, and this message's contents are then merged
        // into it.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        MessageBuilder4 builder = new MessageBuilder4((byte) 3);
        builder.items = LazyUtf8StringList.CREATOR;
        return builder;
    }

    @Override
    public final void accept(CodedOutputStream codedOutput) {
        // Called only to fill memoizedSize; the returned size is not used here.
        getPriority();
        for (int i = 0; i < this.items.size(); i++) {
            UnknownFieldSet2 byteString = this.items.getValueAt(i);
            // Field 1 with wire type 2 (length-delimited) is written as the single tag byte 10,
            // followed by the length varint and the raw bytes.
            codedOutput.writeTag(1, 2);
            codedOutput.writeUInt32NoTag(byteString.size());
            codedOutput.writeRawBytes(byteString);
        }
        // Unknown fields captured at parse time are written back unchanged after the known items.
        codedOutput.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getPriority() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            UnknownFieldSet2 byteString = this.items.getValueAt(i3);
            int computeUInt32SizeNoTag = CodedOutputStream.computeRawVarint32Size(byteString.size());
            i2 += byteString.size() + computeUInt32SizeNoTag;
        }
        // items.size() adds one tag byte per item, because tag 10 fits in one varint byte.
        // Example: items of 3 and 200 bytes give (1+3)+(2+200)=206 in the loop, plus 2 tag bytes =
        // 208, plus the unknown fields' size.
        int size = this.items.size() + i2 + this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The message has no required fields, so the check always passes and caches 1.
        this.memoizedIsInitialized = 1;
        return true;
    }

    public ByteStringListMessage(MessageBuilder4 builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ByteStringListMessage(CodedInputStream input) throws InvalidProtocolBufferException {
        try {
            this.items = LazyUtf8StringList.CREATOR;
            ByteStringOutput byteStringOutput = new ByteStringOutput();
            CodedOutputStream newInstance = CodedOutputStream.newInstance(byteStringOutput, 1);
            boolean done = false;
            boolean mutable = false;
            // The loop ends when readTag returns 0 (end of input) or when skipField returns false.
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int readTag = input.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                UnknownFieldSet2 bytes = input.readBytes();
                                // The first item replaces the shared CREATOR list with a new
                                // LazyUtf8StringList, so the shared list is never added to.
                                if (!mutable) {
                                    this.items = new LazyUtf8StringList();
                                    mutable = true;
                                }
                                this.items.addValue(bytes);
                                continue;
                            }
                            // Any other tag is copied by skipField into newInstance, whose
                            // buffered bytes become unknownFields.
                            if (input.skipField(readTag, newInstance)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message is attached so callers can see what was read
                        // before the error.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Plain I/O errors are wrapped so callers only see
                        // InvalidProtocolBufferException, again carrying the partial message.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable e) {
                    // On failure the list is still swapped for its getUnknownFields() result, and
                    // buffered unknown bytes are still flushed and kept, before the error is
                    // rethrown.
                    if (mutable) {
                        this.items = this.items.getUnknownFields();
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        newInstance.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = byteStringOutput.toByteString();
                    }
                    throw e;
                }
            }
            if (mutable) {
                this.items = this.items.getUnknownFields();
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                newInstance.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = byteStringOutput.toByteString();
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unwrapped, so checked exception types pass through the
            // outer catch unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
