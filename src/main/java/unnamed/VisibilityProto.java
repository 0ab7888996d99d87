package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * The metadata TypeTable message: the types (field 1) that other messages name by index, and the
 * index from which on every type is nullable (field 2, default -1: none; presence bit 1 in
 * bitField). ConnectionFailedAdapter (kind 12) reads it.
 */
public final class VisibilityProto extends MessageInfo {
    public static final Parser2 PARSER = new Parser2((byte) 18);
    public static final VisibilityProto defaultInstance;

    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public UnknownFieldSet2 unknownFields;
    public int bitField;
    public List<ProtoClass> types;
    public int firstNullable;

    static {
        VisibilityProto instance = new VisibilityProto();
        instance.types = Collections.EMPTY_LIST;
        instance.firstNullable = -1;
        defaultInstance = instance;
    }

    public VisibilityProto() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public VisibilityProto(VisibilityProtoBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Reads the types and the first nullable index until the end tag; other fields are kept as
     * unknown fields. A parse failure is rethrown unchanged, carrying this partly read message.
     */
    public VisibilityProto(CodedInputStream input, RegistryMap registry) {
        this.types = Collections.EMPTY_LIST;
        this.firstNullable = -1;
        ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
        CodedOutputStream unknownFieldsCoded = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean owned = false;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    if (!owned) {
                        this.types = new ArrayList();
                        owned = true;
                    }
                    this.types.add((ProtoClass) input.readMessage(ProtoClass.PARSER, registry));
                } else if (tag == 16) {
                    this.bitField |= 1;
                    this.firstNullable = input.readInt32();
                } else if (!input.skipField(tag, unknownFieldsCoded)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.unfinishedMessage = this;
            throw rethrowUnchecked(e);
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw rethrowUnchecked(wrapped);
        } finally {
            if (owned) {
                this.types = Collections.unmodifiableList(this.types);
            }
            try {
                unknownFieldsCoded.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A builder holding the fields of message. */
    public static VisibilityProtoBuilder newBuilder(VisibilityProto message) {
        VisibilityProtoBuilder builder = VisibilityProtoBuilder.create();
        builder.mergeFrom(message);
        return builder;
    }

    /** Complete when every type in it is. */
    @Override
    public final boolean isInitialized() {
        byte memo = this.memoizedIsInitialized;
        if (memo != -1) {
            return memo == 1;
        }
        boolean ok = ProtoProperty.allInitialized(this.types);
        this.memoizedIsInitialized = (byte) (ok ? 1 : 0);
        return ok;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        for (int i = 0; i < this.types.size(); i++) {
            output.writeMessage(1, this.types.get(i));
        }
        if ((this.bitField & 1) == 1) {
            output.writeInt32(2, this.firstNullable);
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
        for (int i = 0; i < this.types.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, this.types.get(i));
        }
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream.computeInt32Size(2, this.firstNullable);
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return VisibilityProtoBuilder.create();
    }

    @Override
    public final AbstractBuilder toBuilder() {
        return newBuilder(this);
    }
}
