package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * The metadata VersionRequirementTable message: the version requirements (field 1, each a
 * SerializedOptions message) that classes and members point at by index. MessageBuilder4 (type 2)
 * builds it.
 */
public final class KindProto extends MessageInfo {
    public static final Parser2 PARSER = new Parser2((byte) 20);
    public static final KindProto DEFAULT_INSTANCE;

    public int memoizedSerializedSize = -1;
    public UnknownFieldSet2 unknownFields;
    public List items;

    static {
        KindProto instance = new KindProto();
        instance.items = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE = instance;
    }

    public KindProto() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public KindProto(MessageBuilder4 builder) {
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Reads the requirements until the end tag; other fields are kept as unknown fields. A parse
     * failure is rethrown unchanged, carrying this partly read message.
     */
    public KindProto(CodedInputStream input, RegistryMap registry) throws InvalidProtocolBufferException {
        this.items = Collections.EMPTY_LIST;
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
                        this.items = new ArrayList();
                        owned = true;
                    }
                    this.items.add(input.readMessage(SerializedOptions.TAG_TYPE, registry));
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
                this.items = Collections.unmodifiableList(this.items);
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

    /** No field of a requirement is required, so a table is always complete. */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(1, (AbstractRouter) this.items.get(i));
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
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, (AbstractRouter) this.items.get(i));
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return MessageBuilder4.newEmptyBuilderType2();
    }

    @Override
    public final AbstractBuilder toBuilder() {
        MessageBuilder4 builder = MessageBuilder4.newEmptyBuilderType2();
        builder.mergeFromKindAccumulator(this);
        return builder;
    }
}
