/*
 * Protocol-buffer style message holding query parameters: offset, limit, an ascending flag, a
 * direction enum, repeated filter and option messages, and a repeated int32 sortFields list
 * encoded packed. The parsing constructor reads tags until end of input or until mergeFieldFrom
 * declines a tag. It records scalar presence in bitField0, collects repeated fields into fresh
 * lists that are frozen at the end, and keeps unrecognised bytes in unknownFields. getPriority
 * computes and memoizes the serialized size, also caching the packed sortFields payload length.
 * accept calls it first so that length is ready. isInitialized requires offset and limit to be
 * present and all nested messages and extensions to be initialized, and it memoizes the answer.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class QueryRequest extends ExtendableMessage {
    public static final Parser2 PARSER = new Parser2((byte) 17);
    /**
     * Presence bits: 1 offset, 2 limit, 4 ascending, 8 direction.
     */
    public int bitField0;
    // byte size of the packed sortFields payload, cached by getPriority()
    public int continueMemoizedSize = -1;

    public int offset;
    public int limit;
    public boolean ascending;
    public Direction direction;
    public List filters;
    public List sortFields;
    public List options;

    public static final QueryRequest DEFAULT_INSTANCE;
    /**
     * -1 means not yet checked, 0 means not initialized, 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getPriority first runs; nothing shown resets it, so the cached size assumes
     * the message is not changed afterwards.
     */
    public int memoizedSize = -1;
    /**
     * Raw bytes of fields the parser did not recognise; accept writes them back verbatim at the
     * end.
     */
    public final UnknownFieldSet2 unknownFields;

    static {
        // bitField0 stays zero here, so the default instance reports none of its scalar fields as
        // present.
        DEFAULT_INSTANCE = new QueryRequest();
        DEFAULT_INSTANCE.offset = 0;
        DEFAULT_INSTANCE.limit = 0;
        DEFAULT_INSTANCE.ascending = false;
        // The default direction is INV, which is wire value 2, not the IN that wire value 0 maps
        // to.
        DEFAULT_INSTANCE.direction = Direction.INV;
        // One shared immutable empty list; the parser swaps in a new ArrayList before the first
        // add, so this list is never mutated.
        List emptyList = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.filters = emptyList;
        DEFAULT_INSTANCE.sortFields = emptyList;
        DEFAULT_INSTANCE.options = emptyList;
    }

    @Override
    public final AbstractBuilder getDelegate() {
        // Returns a builder pre-filled from this message, unlike getDispatcher which returns an
        // empty one.
        ConfigBuilder3 builder = ConfigBuilder3.create();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final void accept(CodedOutputStream output) {
        // Must run before anything is written because it sets continueMemoizedSize, the length
        // written for packed field 6; on a first serialization that field would otherwise still be
        // -1.
        this.getPriority();
        MultiRoleHolder extensionWriter = new MultiRoleHolder(this);
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.offset);
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.limit);
        }

        if ((this.bitField0 & 4) == 4) {
            // The boolean goes out as tag 3 with wire type 0 followed by one raw byte, 0 or 1,
            // matching the tag size plus 1 counted in getPriority.
            int ascendingValue = this.ascending ? 1 : 0;
            output.writeTag(3, 0);
            output.writeRawByte(ascendingValue);
        }

        if ((this.bitField0 & 8) == 8) {
            output.writeEnum(4, this.direction.value);
        }

        int index;
        for (index = 0; index < this.filters.size(); ++index) {
            output.writeMessage(5, (AbstractRouter) this.filters.get(index));
        }

        // packed field 6: tag 50 followed by the payload length
        if (this.sortFields.size() > 0) {
            // Skipped for an empty list so no zero-length field is emitted; getPriority likewise
            // adds the one tag byte and the length varint only when the list is non-empty.
            output.writeRawVarint32(50);
            output.writeRawVarint32(this.continueMemoizedSize);
        }

        for (index = 0; index < this.sortFields.size(); ++index) {
            // Elements follow with no per-element tag, each as an int32 varint; the byte count
            // here must equal continueMemoizedSize.
            output.writeInt32NoTag((Integer) this.sortFields.get(index));
        }

        for (index = 0; index < this.options.size(); ++index) {
            // Field 100 is length-delimited, so its tag is 802, which takes two bytes on the wire.
            output.writeMessage(100, (AbstractRouter) this.options.get(index));
        }

        // Extensions and then unknown fields are written last, in the same order getPriority
        // counts them.
        extensionWriter.writeEntriesBefore(1000, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final AbstractRouter resolve() {
        return DEFAULT_INSTANCE;
    }

    public QueryRequest() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public QueryRequest(ConfigBuilder3 builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Parsing constructor: fields start at the same defaults as DEFAULT_INSTANCE and are
     * overwritten as tags arrive.
     */
    public QueryRequest(CodedInputStream input, RegistryMap extensionRegistry) {
        try {
            this.offset = 0;
            this.limit = 0;
            this.ascending = false;
            this.direction = Direction.INV;
            List emptyList = Collections.EMPTY_LIST;
            this.filters = emptyList;
            this.sortFields = emptyList;
            this.options = emptyList;
            ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
            // Marks which repeated lists were replaced in this parse: 0x10 filters, 0x20
            // sortFields, 0x40 options; only those are wrapped as unmodifiable at the end.
            int mutableBitField = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 signals end of input and ends the loop.
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 8 is field 1 with varint wire type; tags 16, 24 and 32 are fields 2,
                        // 3 and 4 in the same way.
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.offset = input.readRawVarint32();
                            continue;
                        }

                        if (tag == 16) {
                            this.bitField0 |= 2;
                            this.limit = input.readRawVarint32();
                            continue;
                        }

                        if (tag == 24) {
                            this.bitField0 |= 4;
                            // Read as a 64-bit varint, so any non-zero value, not only 1, counts
                            // as true.
                            this.ascending = input.readRawVarint64() != 0L;
                            continue;
                        }

                        if (tag == 32) {
                            // Wire values 0, 1 and 2 map to IN, OUT and INV; for example 7 maps to
                            // null, bit 8 is not set and direction keeps its earlier value.
                            int rawValue = input.readRawVarint32();
                            Direction value;
                            if (rawValue != 0) {
                                if (rawValue != 1) {
                                    if (rawValue != 2) {
                                        value = null;
                                    } else {
                                        value = Direction.INV;
                                    }
                                } else {
                                    value = Direction.OUT;
                                }
                            } else {
                                value = Direction.IN;
                            }

                            // unknown enum values are kept as unknown fields
                            if (value == null) {
                                unknownFieldsCodedOutput.writeRawVarint32(tag);
                                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                                continue;
                            }

                            this.bitField0 |= 8;
                            this.direction = value;
                            continue;
                        }

                        // Tag 42 is field 5, length-delimited: one filter message per occurrence.
                        if (tag == 42) {
                            if ((mutableBitField & 0x10) != 16) {
                                this.filters = new ArrayList<>();
                                mutableBitField |= 0x10;
                            }

                            this.filters.add(input.readMessage(ProtoClass.PARSER, extensionRegistry));
                            continue;
                        }

                        // Tag 48 is field 6 in unpacked form; it appends to the same list as the
                        // packed form, so mixed encodings accumulate in arrival order.
                        if (tag == 48) {
                            if ((mutableBitField & 0x20) != 32) {
                                this.sortFields = new ArrayList<>();
                                mutableBitField |= 0x20;
                            }

                            this.sortFields.add(Integer.valueOf(input.readRawVarint32()));
                            continue;
                        }

                        // packed encoding of field 6
                        if (tag == 50) {
                            // pushLimit confines reads to the declared payload length and popLimit
                            // restores the outer limit; for example a 3-byte payload holding 1, 2,
                            // 3 adds three entries.
                            int oldLimit = input.pushLimit(input.readRawVarint32());
                            // The list is replaced only for a non-empty payload, so a zero-length
                            // packed field leaves the shared empty list in place.
                            if ((mutableBitField & 0x20) != 32 && input.getBytesUntilLimit() > 0) {
                                this.sortFields = new ArrayList<>();
                                mutableBitField |= 0x20;
                            }

                            while (input.getBytesUntilLimit() > 0) {
                                this.sortFields.add(Integer.valueOf(input.readRawVarint32()));
                            }

                            input.popLimit(oldLimit);
                            continue;
                        }

                        if (tag == 802) {
                            if ((mutableBitField & 0x40) != 64) {
                                this.options = new ArrayList<>();
                                mutableBitField |= 0x40;
                            }

                            this.options.add(input.readMessage(NestedMessageList.PARSER, extensionRegistry));
                            continue;
                        }

                        // Anything else goes to mergeFieldFrom, which may write it into the
                        // unknown-field output; when it returns false, parsing stops just as at
                        // end of input.
                        if (this.mergeFieldFrom(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            continue;
                        }
                    }

                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly built message is attached to the exception so callers can inspect
                // what was read.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                wrapped.unfinishedMessage = this;
                throw wrapped;
            } finally {
                // The finally block runs on success and on failure, so even a partly parsed
                // message gets frozen lists and captured unknown fields.
                if ((mutableBitField & 0x10) == 16) {
                    this.filters = Collections.unmodifiableList(this.filters);
                }

                if ((mutableBitField & 0x20) == 32) {
                    this.sortFields = Collections.unmodifiableList(this.sortFields);
                }

                if ((mutableBitField & 0x40) == 64) {
                    this.options = Collections.unmodifiableList(this.options);
                }

                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }

                this.clear();
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown, checked or not, unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }

        if (initialized == 0) {
            return false;
        }

        // Offset (bit 1) and limit (bit 2) are both required; if either is missing, false is
        // memoized without checking nested messages.
        int bits = this.bitField0;
        if ((bits & 1) == 1) {
            if ((bits & 2) == 2) {
                // Each nested filter and option must itself be initialized; the first failure
                // memoizes false and returns.
                for (int i = 0; i < this.filters.size(); ++i) {
                    if (!((ProtoClass) this.filters.get(i)).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                for (int i = 0; i < this.options.size(); ++i) {
                    if (!((NestedMessageList) this.options.get(i)).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                if (!this.extensionsAreInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }

                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    @Override
    public final int getPriority() {
        // A cached size is returned immediately, and continueMemoizedSize is then left as set by
        // the first computation.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeInt32Size(1, this.offset);
        }

        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.limit);
        }

        if ((this.bitField0 & 4) == 4) {
            // Tag size for field 3 plus one byte for the boolean value.
            size += CodedOutputStream.computeTagSize(3) + 1;
        }

        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeEnumSize(4, this.direction.value);
        }

        for (int i = 0; i < this.filters.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(5, (AbstractRouter) this.filters.get(i));
        }

        // Payload size of the packed list; for example sortFields [1, 300] gives 1 + 2 = 3 bytes,
        // and the tag byte plus the length varint 3 bring the field to 5 bytes.
        int dataSize = 0;
        for (int i = 0; i < this.sortFields.size(); ++i) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag((Integer) this.sortFields.get(i));
        }

        size += dataSize;
        if (!this.sortFields.isEmpty()) {
            size++;
            size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
        }

        // Cached even when zero; accept only reads it when the list is non-empty.
        this.continueMemoizedSize = dataSize;

        for (int i = 0; i < this.options.size(); ++i) {
            // computeMessageSize includes the two-byte tag for field 100 and the length prefix of
            // each option.
            size += CodedOutputStream.computeMessageSize(100, (AbstractRouter) this.options.get(i));
        }

        // Extension and unknown-field bytes are added last, matching the order accept writes them.
        size = this.extensionsSerializedSize() + size;
        return this.memoizedSize = this.unknownFields.size() + size;
    }

    @Override
    public final AbstractBuilder getDispatcher() {
        return ConfigBuilder3.create();
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    @Override
    public final AbstractRouter getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
