package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * The JVM field signature message (the field of a property signature): the field's name (field
 * 1, a string-table index) and its type descriptor (field 2). Bit 1 of presenceBits marks
 * firstValue as set, bit 2 secondValue.
 */
public final class Mode2 extends MessageInfo {
    public static final Parser2 parser = new Parser2((byte) 0);
    public static final Mode2 DEFAULT_INSTANCE = new Mode2();

    public final UnknownFieldSet2 unknownFields;
    public int presenceBits;
    public int firstValue;
    public int secondValue;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    public Mode2() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public Mode2(ModeBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    /** Reads both fields; any other field is kept in unknownFields. */
    public Mode2(CodedInputStream input) throws InvalidProtocolBufferException {
        ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
        CodedOutputStream unknownFieldsCoded = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.presenceBits |= 1;
                    this.firstValue = input.readInt32();
                } else if (tag == 16) {
                    this.presenceBits |= 2;
                    this.secondValue = input.readInt32();
                } else if (!input.skipField(tag, unknownFieldsCoded)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            try {
                unknownFieldsCoded.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
        }
    }

    /** Neither field is required. */
    @Override
    public boolean isInitialized() {
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void accept(CodedOutputStream output) {
        getPriority();
        if ((this.presenceBits & 1) == 1) {
            output.writeInt32(1, this.firstValue);
        }
        if ((this.presenceBits & 2) == 2) {
            output.writeInt32(2, this.secondValue);
        }
        output.writeUnknownFields(this.unknownFields);
    }

    @Override
    public int getPriority() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            size += CodedOutputStream.computeInt32Size(1, this.firstValue);
        }
        if ((this.presenceBits & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.secondValue);
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public AbstractBuilder getDispatcher() {
        return ModeBuilder.create();
    }

    @Override
    public AbstractBuilder getDelegate() {
        ModeBuilder builder = ModeBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }
}
