/*
 * Holds a protocol-buffer message with two optional int32 fields, numbers 1 and 2, whose presence
 * is tracked by bits 1 and 2 of presenceBits. The stream constructor fills these fields and
 * gathers every other field into unknownFields, and accept writes the set fields back in field
 * order followed by those unknown bytes. getPriority computes the wire size once and caches it in
 * memoizedSerializedSize, and accept calls it before writing.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class OptionValue extends MessageInfo {
    public static final Parser2 parser;

    public final UnknownFieldSet2 unknownFields;

    public int firstValue;

    public int secondValue;

    /**
     * Bit 1 marks firstValue as set and bit 2 marks secondValue; only set fields are written or
     * counted in the size.
     */
    public int presenceBits;

    public static final OptionValue defaultInstance;

    /**
     * -1 means not yet checked, 1 means initialized; isInitialized stores 1 on its first call
     * because nothing else is tested.
     */
    public byte memoizedIsInitialized;

    /**
     * -1 until getPriority first runs.
     */
    public int memoizedSerializedSize;

    public static OptionValueBuilder newBuilder(OptionValue option) {
        OptionValueBuilder builder = new OptionValueBuilder();
        builder.mergeFrom(option);
        return builder;
    }

    @Override
    public AbstractBuilder getDelegate() {
        return OptionValue.newBuilder(this);
    }

    @Override
    public void accept(CodedOutputStream output) {
        // computes and caches the serialized size before writing
        this.getPriority();

        // Fields go out in ascending field number, the same order getPriority sums them.
        if ((presenceBits & 1) == 1) {
            output.writeInt32(1, firstValue);
        }

        if ((presenceBits & 2) == 2) {
            output.writeInt32(2, secondValue);
        }

        // Fields captured as unknown during parsing are written back unchanged after the known
        // ones.
        output.writeUnknownFields(unknownFields);
    }

    @Override
    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;

        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;

        return true;
    }

    @Override
    public int getPriority() {
        int memoizedSerializedSize = this.memoizedSerializedSize;

        // Once computed the size is reused; with only firstValue set to 5 it is
        // computeInt32Size(1, 5), a one-byte tag plus a one-byte varint giving 2, plus the
        // unknown-field bytes.
        if (memoizedSerializedSize != -1) return memoizedSerializedSize;

        memoizedSerializedSize = 0;

        if ((presenceBits & 1) == 1) {
            memoizedSerializedSize += CodedOutputStream.computeInt32Size(1, firstValue);
        }

        if ((presenceBits & 2) == 2) {
            memoizedSerializedSize += CodedOutputStream.computeInt32Size(2, secondValue);
        }

        memoizedSerializedSize += unknownFields.size();
        this.memoizedSerializedSize = memoizedSerializedSize;

        return memoizedSerializedSize;
    }

    @Override
    public AbstractBuilder getDispatcher() {
        return new OptionValueBuilder();
    }

    public OptionValue() {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;

        unknownFields = UnknownFieldSet2.EMPTY;
    }

    public OptionValue(OptionValueBuilder builder) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;

        unknownFields = builder.unknownFields;
    }

    // Parses the message from the stream; unrecognized fields are kept in unknownFields.
    public OptionValue(CodedInputStream input) throws InvalidProtocolBufferException {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;

        firstValue = 0;
        secondValue = 0;

        boolean initFinished = false;

        // skipField re-encodes unrecognized fields into this buffer, which becomes unknownFields
        // when parsing ends.
        ByteStringOutput byteStringBuilder = new ByteStringOutput();
        CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(byteStringBuilder, 1);

        try {
            while (!initFinished) {
                int tag;

                try {
                    tag = input.readTag();

                    // A zero tag marks the end of input.
                    if (tag == 0) {
                        initFinished = true;

                        continue;
                    }

                    // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
                    if (tag == 8) {
                        presenceBits |= 1;
                        firstValue = input.readInt32();

                        continue;
                    }

                    // Tag 16 is field 2 with varint wire type: (2 << 3) | 0.
                    if (tag == 16) {
                        presenceBits |= 2;
                        secondValue = input.readInt32();
                        continue;
                    }

                    // Any other tag is copied into the unknown-field buffer; a false return, as
                    // for an end-group tag, stops parsing.
                    if (input.skipField(tag, codedOutputStream)) {
                        continue;
                    }

                    initFinished = true;
                }
                catch (InvalidProtocolBufferException e) {
                    // The partly parsed message is attached so callers can see what was read
                    // before the failure.
                    e.unfinishedMessage = this;
                    throw e;
                }
                catch (IOException e) {
                    // Plain I/O errors are wrapped so callers see one exception type.
                    InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());

                    ex.unfinishedMessage = this;
                    throw ex;
                }

            }
        } finally {
            try {
                codedOutputStream.flush();
            } catch (IOException ignored) {
            } finally {
                // Runs even when parsing throws, so the unfinished message still holds the unknown
                // bytes gathered so far.
                unknownFields = byteStringBuilder.toByteString();
            }
        }
    }

    static {
        parser = new Parser2((byte) 1);
    }
    
    static {
        // Built with the no-argument constructor, so no presence bits are set and unknownFields is
        // UnknownFieldSet2.EMPTY.
        defaultInstance = new OptionValue();

        defaultInstance.firstValue = 0;
        defaultInstance.secondValue = 0;
    }
}
