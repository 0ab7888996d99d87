/*
 * Holds a protobuf message with eleven fields, numbers 1 to 11, and converts it to and from the
 * wire format. The stream constructor clears all fields, then reads tags until end of input. It
 * sets a presence bit in bitField0 for each field it stores and copies unrecognized fields and
 * unknown enum numbers into unknownFields. getPriority computes the serialized size once and
 * memoizes it, and accept uses the same presence bits to write fields in number order followed by
 * the unknown bytes. isInitialized checks only the nested message and the repeated items,
 * memoizing the answer.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Raw wire bytes of fields the parser did not store, written back unchanged after all known
 * fields.
 */
public final class PrimitiveFieldsMessage extends MessageInfo { public final UnknownFieldSet2 unknownFields;
    public ValueType enumValue;
    public long timestamp;
    public float score;
    public double ratio;
    public int count;
    public int priority;
    public int sequenceNo;
    public NestedMessageList nestedMessage;
    /**
     * Repeated field 9; its elements are PrimitiveFieldsMessage values, read with this class's own
     * PARSER.
     */
    public List items;
    public int mode;
    public int sizeHint;
    /**
     * Presence bits: 1 enumValue, 2 timestamp, 4 score, 8 ratio, 16 count, 32 priority, 64
     * sequenceNo, 128 nestedMessage, 256 mode (field 11), 512 sizeHint (field 10). items has no
     * bit and counts as present when nonempty.
     */
    public int bitField0;
    /**
     * -1 not yet computed, 0 not initialized, 1 initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getPriority first runs; after that the stored size is returned even if fields
     * change.
     */
    public int memoizedSerializedSize;
    public static final Parser2 PARSER;
    public static final PrimitiveFieldsMessage DEFAULT_INSTANCE;
    static { { Parser2 parser = new Parser2((byte)7);
        PARSER = parser;}
        { DEFAULT_INSTANCE = new PrimitiveFieldsMessage();
        // Every field is at its default and bitField0 is zero, so serializing this instance writes
        // no fields.
        DEFAULT_INSTANCE.clearFields();}}

    /**
     * Leaves items null; clearFields must run before getPriority, accept or isInitialized, which
     * all call items.size().
     */
    public PrimitiveFieldsMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet2.EMPTY;}

    public PrimitiveFieldsMessage(OptionsBuilder2 optionsBuilder2) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = optionsBuilder2.unknownFields;}

    public PrimitiveFieldsMessage(CodedInputStream codedInputStream, RegistryMap extensionRegistryLite) {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            // Fields absent from the input keep these defaults, and their presence bits stay
            // clear.
            this.clearFields();
            ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
            CodedOutputStream unknownFieldsWriter = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            // Local flag, bit 256, set once items has been replaced by a mutable list during this
            // parse. It is separate from bitField0's bit 256, which marks mode.
            int mutableBits = 0;
            try {
                // Keeps the checked catch clauses below valid.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                while (!done) {
                    // A tag is field number times 8 plus wire type, e.g. 29 is field 3 with type 5
                    // (fixed32) and 66 is field 8 with type 2 (length-delimited); 0 means end of
                    // input.
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            int rawValue = codedInputStream.readInt32();
                            ValueType value = ValueType.forNumber(rawValue);
                            // An enum number with no ValueType goes to unknownFields with its tag,
                            // so it is kept on re-serialization, though it then comes after the
                            // known fields.
                            if (value == null) {
                                unknownFieldsWriter.writeRawVarint32(tag);
                                unknownFieldsWriter.writeRawVarint32(rawValue);
                            } else {
                                this.bitField0 |= 1;
                                this.enumValue = value;
                            }
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            // Raw varint 3 decodes to -2 and raw varint 4 to 2 by the step below.
                            long rawValue = codedInputStream.readRawVarint64();
                            // ZigZag decoding
                            this.timestamp = -(rawValue & 1L) ^ rawValue >>> 1;
                            break;
                        }
                        case 29: {
                            this.bitField0 |= 4;
                            // Reads the four little-endian bytes as the float's bit pattern, with
                            // no numeric conversion.
                            this.score = Float.intBitsToFloat(codedInputStream.readRawLittleEndian32());
                            break;
                        }
                        case 33: {
                            this.bitField0 |= 8;
                            this.ratio = Double.longBitsToDouble(codedInputStream.readRawLittleEndian64());
                            break;
                        }
                        case 40: {
                            this.bitField0 |= 16;
                            this.count = codedInputStream.readInt32();
                            break;
                        }
                        case 48: {
                            this.bitField0 |= 32;
                            this.priority = codedInputStream.readInt32();
                            break;
                        }
                        case 56: {
                            this.bitField0 |= 64;
                            this.sequenceNo = codedInputStream.readInt32();
                            break;
                        }
                        case 66: {
                            VisibilityBuilder builder;
                            // A repeated occurrence of field 8 is merged into the earlier value
                            // rather than replacing it; the first occurrence is stored as parsed.
                            if ((this.bitField0 & 128) == 128) {
                                NestedMessageList current = this.nestedMessage;
                                builder = VisibilityBuilder.create();
                                builder.mergeFrom(current);
                            } else {
                                builder = null;
                            }
                            NestedMessageList parsed = this.nestedMessage = (NestedMessageList) codedInputStream.readMessage(NestedMessageList.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(parsed);
                                this.nestedMessage = builder.buildPartial();
                            }
                            this.bitField0 |= 128;
                            break;
                        }
                        case 74: {
                            // The first field 9 entry swaps the shared empty list from clearFields
                            // for a mutable one.
                            if ((mutableBits & 256) != 256) {
                                this.items = new ArrayList();
                                mutableBits |= 256;
                            }
                            this.items.add(codedInputStream.readMessage(PARSER, extensionRegistryLite));
                            break;
                        }
                        case 80: {
                            this.bitField0 |= 512;
                            this.sizeHint = codedInputStream.readInt32();
                            break;
                        }
                        case 88: {
                            // Field 11 uses bit 256 and field 10 uses bit 512, as getPriority and
                            // accept expect.
                            this.bitField0 |= 256;
                            this.mode = codedInputStream.readInt32();
                            break;
                        }
                        default:
                            // skipField copies the unknown field into unknownFieldsWriter; a false
                            // result stops parsing here.
                            if (!codedInputStream.skipField(tag, unknownFieldsWriter)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so callers can inspect
                // what was read.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                wrapped.unfinishedMessage = this;
                throw wrapped;
            } finally {
                // Runs on success and on failure, so any list built during this parse is frozen
                // and unknownFields is set, even for a partial message.
                if ((mutableBits & 256) == 256) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // A flush failure is ignored; the inner finally still captures whatever bytes
                    // reached the buffer.
                    unknownFieldsWriter.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows unchanged, so InvalidProtocolBufferException reaches callers although the
            // constructor declares no exception.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Resets values only; bitField0 and unknownFields are left as they are.
     */
    public final void clearFields() {
        this.enumValue = ValueType.BYTE;
        this.timestamp = 0L;
        this.score = 0f;
        this.ratio = 0d;
        this.count = 0;
        this.priority = 0;
        this.sequenceNo = 0;
        this.nestedMessage = NestedMessageList.DEFAULT_INSTANCE;
        this.items = Collections.emptyList();
        this.mode = 0;
        this.sizeHint = 0;
    }

    /**
     * Returns a new builder that already holds this message's values.
     */
    @Override
    public final AbstractBuilder getDelegate() {
        OptionsBuilder2 builder = OptionsBuilder2.create();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Serialized size in bytes, memoized in memoizedSerializedSize. Each present field adds its
     * tag plus its encoded value, e.g. timestamp -1 ZigZags to 1 for one tag byte plus one value
     * byte, and score adds its tag plus 4 bytes.
     */
    @Override
    public final int getPriority() {
        int mutableDataStore = this.memoizedSerializedSize;
        if (mutableDataStore != -1) {
            return mutableDataStore;}
        mutableDataStore = 0;
        if ((this.bitField0 & 1) == 1) {
            mutableDataStore = CodedOutputStream.computeEnumSize(1, this.enumValue.code);}

        if ((this.bitField0 & 2) == 2) {
            long value = this.timestamp;
            mutableDataStore += CodedOutputStream.computeTagSize(2);
            // ZigZag encoding, matching the decode in the parser: -1 becomes 1, so small negative
            // values stay short.
            mutableDataStore += CodedOutputStream.computeRawVarint64Size(value >> 63 ^ value << 1);}
        if ((this.bitField0 & 4) == 4) {
            mutableDataStore += CodedOutputStream.computeTagSize(3);
            mutableDataStore += 4;}
        if ((this.bitField0 & 8) == 8) {
            mutableDataStore += CodedOutputStream.computeTagSize(4);
            mutableDataStore += 8;}
        if ((this.bitField0 & 16) == 16) {
            mutableDataStore += CodedOutputStream.computeInt32Size(5, this.count);}
        if ((this.bitField0 & 32) == 32) {
            mutableDataStore += CodedOutputStream.computeInt32Size(6, this.priority);}
        if ((this.bitField0 & 64) == 64) {
            mutableDataStore += CodedOutputStream.computeInt32Size(7, this.sequenceNo);}
        if ((this.bitField0 & 128) == 128) {
            mutableDataStore += CodedOutputStream.computeMessageSize(8, this.nestedMessage);}
        int i = 0;
        // Each item adds its own tag, length prefix and body; an empty list adds nothing.
        while (i < this.items.size()) {
            mutableDataStore += CodedOutputStream.computeMessageSize(9, (AbstractRouter)this.items.get(i));
            ++i;}
        if ((this.bitField0 & 512) == 512) {
            mutableDataStore = mutableDataStore + CodedOutputStream.computeInt32Size(10, this.sizeHint);}
        if ((this.bitField0 & 256) == 256) {
            mutableDataStore = mutableDataStore + CodedOutputStream.computeInt32Size(11, this.mode);}
        // Unknown bytes count toward the size because accept writes them too.
        this.memoizedSerializedSize = mutableDataStore + this.unknownFields.size();
        return this.memoizedSerializedSize;}

    @Override
    public final AbstractBuilder getDispatcher() {
        return OptionsBuilder2.create();}

    @Override
    public final void accept(CodedOutputStream codedOutputStream) {
        this.getPriority();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeEnum(1, this.enumValue.code);}
        if ((this.bitField0 & 2) == 2) {
            long value = this.timestamp;
            codedOutputStream.writeTag(2, 0);
            codedOutputStream.writeRawVarint64(value >> 63 ^ value << 1);}
        if ((this.bitField0 & 4) == 4) {
            float value = this.score;
            // Wire type 5 for the 4-byte float and wire type 1 for the 8-byte double below, the
            // types the parser reads under tags 29 and 33.
            codedOutputStream.writeTag(3, 5);
            codedOutputStream.writeRawLittleEndian32(Float.floatToRawIntBits(value));}
        if ((this.bitField0 & 8) == 8) {
            double value = this.ratio;
            codedOutputStream.writeTag(4, 1);
            codedOutputStream.writeRawLittleEndian64(Double.doubleToRawLongBits(value));}
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.writeInt32(5, this.count);}
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.writeInt32(6, this.priority);}
        if ((this.bitField0 & 64) == 64) {
            codedOutputStream.writeInt32(7, this.sequenceNo);}
        if ((this.bitField0 & 128) == 128) {
            codedOutputStream.writeMessage(8, this.nestedMessage);}
        int i2 = 0;
        while (i2 < this.items.size()) {
            codedOutputStream.writeMessage(9, (AbstractRouter)this.items.get(i2));
            ++i2;}
        // Field 10 is written before field 11, keeping number order although their bits run 512
        // then 256.
        if ((this.bitField0 & 512) == 512) {
            codedOutputStream.writeInt32(10, this.sizeHint);}
        if ((this.bitField0 & 256) == 256) {
            codedOutputStream.writeInt32(11, this.mode);}
        // Unknown bytes are written after every known field.
        codedOutputStream.writeRawBytes(this.unknownFields);}

    /**
     * Only the nested message and items can make this false, since no field is checked as required
     * here; the first failure is memoized.
     */
    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;}
        if (state == 0) {
            return false;}
        if ((this.bitField0 & 128) == 128) {
            boolean nestedInitialized = this.nestedMessage.isInitialized();
            if (!nestedInitialized) {
                this.memoizedIsInitialized = 0;
                return false;}}
        int i2 = 0;
        while (i2 < this.items.size()) {
            // Each item must itself be a PrimitiveFieldsMessage; its own memo is filled on the
            // way.
            boolean itemInitialized = ((PrimitiveFieldsMessage)this.items.get(i2)).isInitialized();
            if (!itemInitialized) {
                this.memoizedIsInitialized = 0;
                return false;}
            ++i2;}
        this.memoizedIsInitialized = 1;
        return true;}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
