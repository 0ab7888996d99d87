package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * The metadata Type.Argument message: the projection (field 1, default INV), the argument's type
 * (field 2) or its type-table id (field 3); a star projection has neither. Presence bits in
 * bitField: 1 projection, 2 type, 4 typeId. OptionsBuilder builds it.
 */
public final class Options extends MessageInfo {
    public static final Parser2 PARSER = new Parser2((byte) 16);
    public static final Options DEFAULT_INSTANCE;

    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public UnknownFieldSet2 unknownFields;
    public int bitField;
    public ProjectionKind projection;
    public ProtoClass type;
    public int typeId;

    static {
        Options instance = new Options();
        instance.projection = ProjectionKind.INV;
        instance.type = ProtoClass.defaultInstance;
        DEFAULT_INSTANCE = instance;
    }

    public Options() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public Options(OptionsBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Reads the fields until the end tag. A projection number the format does not know is kept with
     * the unknown fields and leaves projection at INV. A parse failure carries this partly read
     * message.
     */
    public Options(CodedInputStream input, RegistryMap registry) throws InvalidProtocolBufferException {
        this.projection = ProjectionKind.INV;
        this.type = ProtoClass.defaultInstance;
        ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
        CodedOutputStream unknownFieldsCoded = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    int number = input.readInt32();
                    ProjectionKind[] kinds = ProjectionKind.values();
                    if (number >= 0 && number < kinds.length) {
                        this.bitField |= 1;
                        this.projection = kinds[number];
                    } else {
                        unknownFieldsCoded.writeRawVarint32(tag);
                        unknownFieldsCoded.writeRawVarint32(number);
                    }
                } else if (tag == 18) {
                    this.type = ProtoProperty.mergeType((this.bitField & 2) == 2 ? this.type : null, input, registry);
                    this.bitField |= 2;
                } else if (tag == 24) {
                    this.bitField |= 4;
                    this.typeId = input.readInt32();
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

    /** Complete when its type, if embedded, is. */
    @Override
    public final boolean isInitialized() {
        byte memo = this.memoizedIsInitialized;
        if (memo != -1) {
            return memo == 1;
        }
        boolean ok = (this.bitField & 2) != 2 || this.type.isInitialized();
        this.memoizedIsInitialized = (byte) (ok ? 1 : 0);
        return ok;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeEnum(1, this.projection.ordinal());
        }
        if ((this.bitField & 2) == 2) {
            output.writeMessage(2, this.type);
        }
        if ((this.bitField & 4) == 4) {
            output.writeInt32(3, this.typeId);
        }
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream.computeEnumSize(1, this.projection.ordinal());
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.type);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.typeId);
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return OptionsBuilder.create();
    }

    @Override
    public final AbstractBuilder toBuilder() {
        OptionsBuilder builder = OptionsBuilder.create();
        builder.mergeOptions(this);
        return builder;
    }
}
