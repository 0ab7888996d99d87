/*
 * Protocol-buffer message with a repeated message field 1 (items, each parsed by
 * StringTableRecord.PARSER) and a repeated int32 field 5 (numbers), which is read in both unpacked
 * and packed form but always written packed. Fields it does not know are kept as raw bytes in
 * unknownFields. The parsing constructor fills mutable lists and freezes them in a finally block.
 * getPriority computes and caches the total size and stores the packed payload length in
 * serializedSize, which accept needs, so accept calls it first.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ParsedMessage2 extends MessageInfo {
    public static final Parser2 PARSER = new Parser2((byte) 3);
    public static final ParsedMessage2 DEFAULT_INSTANCE = new ParsedMessage2();
    /**
     * Byte length of the packed numbers payload, set by getPriority; it stays -1 until then.
     */
    public int serializedSize = -1;
    /**
     * -1 means not yet computed and 1 means initialized; this message has no required fields, so
     * the check always settles on 1.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached total serialized size; -1 means it has not been computed yet.
     */
    public int memoizedSize = -1;
    public final UnknownFieldSet2 unknownFields;
    public List items;
    public List numbers;

    static {
        // The default instance shares the immutable empty list, so its fields never need freezing.
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.items = list;
        DEFAULT_INSTANCE.numbers = list;
    }

    public ParsedMessage2(CodedInputStream input, RegistryMap registry) {
        try {
            // Both lists start as the shared empty list and are replaced only when their field
            // first appears.
            numbers = items = Collections.EMPTY_LIST;
            ByteStringOutput utob = new ByteStringOutput();
            CodedOutputStream cat = CodedOutputStream.newInstance(utob, 1);
            boolean gbytes = false;
            // Bit 1 marks items as a fresh ArrayList and bit 2 marks numbers; the finally block
            // freezes only the lists whose bit is set.
            int bits = 0;
            try {
                while (!gbytes) {
                    try {
                        // keeps the checked exception catch valid
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.readTag();
                        // Tag 0 marks the end of the input.
                        if (tag == 0) {
                            gbytes = true;
                        } else if (tag == 10) {
                            if ((bits & 1) != 1) {
                                items = new ArrayList<>();
                                bits |= 1;
                            }
                            items.add(input.readMessage(StringTableRecord.PARSER, registry));
                        } else if (tag == 40) {
                            if ((bits & 2) != 2) {
                                numbers = new ArrayList<>();
                                bits |= 2;
                            }
                            numbers.add(Integer.valueOf(input.readInt32()));
                        } else if (tag == 42) {
                            // packed repeated values
                            int limit = input.pushLimit(input.readInt32());
                            // An empty packed run does not allocate a list, so numbers stays as it
                            // was.
                            if ((bits & 2) != 2 && input.getBytesUntilLimit() > 0) {
                                numbers = new ArrayList<>();
                                bits |= 2;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                numbers.add(Integer.valueOf(input.readInt32()));
                            }
                            // Restores the enclosing limit, so parsing continues after the packed
                            // block.
                            input.popLimit(limit);
                        } else if (!input.skipField(tag, cat)) {
                            gbytes = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly built message is attached to the exception, so callers can
                        // see what was parsed before the error.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage());
                        invalid.unfinishedMessage = this;
                        throw invalid;
                    }
                }
            } finally {
                // Runs on both success and failure, so the lists are frozen even when parsing
                // stops early.
                if ((bits & 1) == 1) {
                    items = Collections.unmodifiableList(items);
                }
                if ((bits & 2) == 2) {
                    numbers = Collections.unmodifiableList(numbers);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    cat.flush();
                } catch (IOException e) {
                } finally {
                    // Placed in the innermost finally, so the final field is assigned on every
                    // path, including a failed flush.
                    unknownFields = utob.toByteString();
                }
            }
        } catch (Throwable e) {
            // Rethrows the original throwable, checked exceptions included, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    public ParsedMessage2() {
        unknownFields = UnknownFieldSet2.EMPTY;
    }

    public ParsedMessage2(ParsedMessage2Builder builder) {
        unknownFields = builder.unknownFields;
    }

    @Override
    public final AbstractBuilder getDelegate() {
        ParsedMessage2Builder builder = ParsedMessage2Builder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void accept(CodedOutputStream output) {
        // The size pass fills serializedSize, which the packed length prefix below depends on.
        getPriority();
        for (int index = 0; index < items.size(); index++) {
            output.writeMessage(1, (MessageInfo) items.get(index));
        }
        if (numbers.size() > 0) {
            // Field 5 is always written packed, even when it was read unpacked.
            output.writeRawVarint32(42);
            output.writeRawVarint32(serializedSize);
        }
        for (int index = 0; index < numbers.size(); index++) {
            output.writeInt32NoTag(((Number) numbers.get(index)).intValue());
        }
        output.writeRawBytes(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte transform = memoizedIsInitialized;
        if (transform == 1) {
            return true;
        }
        if (transform == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getPriority() {
        int transform = memoizedSize;
        if (transform != -1) {
            return transform;
        }
        transform = 0;
        for (int index = 0; index < items.size(); index++) {
            transform += CodedOutputStream.computeMessageSize(1, (MessageInfo) items.get(index));
        }
        int start = 0;
        for (int tag = 0; tag < numbers.size(); tag++) {
            start += CodedOutputStream.computeInt32SizeNoTag(((Number) numbers.get(tag)).intValue());
        }
        transform += start;
        // The packed block adds one tag byte (42 fits in a single varint byte) plus the varint
        // length. For example, numbers 1 and 300 give a payload of 1+2=3 bytes and a block of
        // 1+1+3=5.
        if (!numbers.isEmpty()) {
            transform += 1;
            transform += CodedOutputStream.computeInt32SizeNoTag(start);
        }
        serializedSize = start;
        transform += unknownFields.size();
        memoizedSize = transform;
        return transform;
    }

    @Override
    public final AbstractBuilder getDispatcher() {
        // Returns an empty builder, whereas getDelegate copies this message into the new builder.
        return ParsedMessage2Builder.create();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
