package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * The metadata EnumEntry message: the entry's name (field 1, a string-table index; presence bit
 * 0x1 in bitField), its annotations (field 2) and extensions (the enum-entry annotation
 * extension).
 */
public final class EnumEntry extends ExtendableMessage {
    public static final Parser2 PARSER = new Parser2((byte) 11);
    public static final EnumEntry DEFAULT_INSTANCE;

    public byte memoizedIsInitialized = -1;
    public UnknownFieldSet2 unknownFields;
    public int bitField;
    public int nameIndex;
    public List<NestedMessageList> annotations;

    static {
        EnumEntry instance = new EnumEntry();
        instance.annotations = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE = instance;
    }

    public EnumEntry() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public EnumEntry(EnumEntryBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Reads fields until the end tag; unknown fields and extensions go through mergeFieldFrom. A
     * parse failure is rethrown unchanged (carrying this partly read message), though the
     * constructor does not declare it, as the other messages do.
     */
    public EnumEntry(CodedInputStream input, RegistryMap registry) {
        this.annotations = Collections.EMPTY_LIST;
        try {
            parse(input, registry);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private void parse(CodedInputStream input, RegistryMap registry) throws InvalidProtocolBufferException {
        ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
        CodedOutputStream unknownFieldsCoded = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean ownsAnnotations = false;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField |= 0x1;
                    this.nameIndex = input.readInt32();
                } else if (tag == 18) {
                    if (!ownsAnnotations) {
                        this.annotations = new ArrayList();
                        ownsAnnotations = true;
                    }
                    this.annotations.add((NestedMessageList) input.readMessage(NestedMessageList.PARSER, registry));
                } else if (!mergeFieldFrom(input, unknownFieldsCoded, registry, tag)) {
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
            if (ownsAnnotations) {
                this.annotations = Collections.unmodifiableList(this.annotations);
            }
            try {
                unknownFieldsCoded.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            clear();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Every annotation and extension must be initialized. */
    @Override
    public final boolean isInitialized() {
        byte memo = this.memoizedIsInitialized;
        if (memo != -1) {
            return memo == 1;
        }
        boolean ok = true;
        for (NestedMessageList annotation : this.annotations) {
            if (!annotation.isInitialized()) {
                ok = false;
                break;
            }
        }
        ok = ok && extensionsAreInitialized();
        this.memoizedIsInitialized = (byte) (ok ? 1 : 0);
        return ok;
    }

    public int memoizedSerializedSize = -1;

    @Override
    public final AbstractRouter getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        MultiRoleHolder extensionWriter = new MultiRoleHolder(this);
        if ((this.bitField & 0x1) == 0x1) {
            output.writeInt32(1, this.nameIndex);
        }
        for (int i = 0; i < this.annotations.size(); i++) {
            output.writeMessage(2, this.annotations.get(i));
        }
        extensionWriter.writeEntriesBefore(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt32Size(1, this.nameIndex);
        }
        for (int i = 0; i < this.annotations.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, this.annotations.get(i));
        }
        size += extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return new EnumEntryBuilder();
    }

    @Override
    public final AbstractBuilder toBuilder() {
        EnumEntryBuilder builder = new EnumEntryBuilder();
        builder.mergeFrom(this);
        return builder;
    }
}
