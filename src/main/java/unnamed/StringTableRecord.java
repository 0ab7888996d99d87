package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * One record of the JVM string table (ParsedMessage2): it covers range strings (field 1, default
 * 1), which are a predefined string (field 2) or the given string (field 6), changed by operation
 * (field 3), substringIndex (field 4: begin and end) and replaceChar (field 5: from and to char).
 * Presence bits: 1 range, 2 predefinedIndex, 4 string, 8 operation.
 */
public final class StringTableRecord extends MessageInfo {
    public static final Parser2 PARSER = new Parser2((byte) 4);
    public static final StringTableRecord DEFAULT_INSTANCE;

    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public UnknownFieldSet2 unknownFields;
    public int bitField;
    public int range;
    public int predefinedIndex;
    public String string;
    public ClassIdConversionMode operation;
    public List<Integer> substringIndex;
    public List<Integer> replaceChar;

    static {
        StringTableRecord instance = new StringTableRecord();
        instance.setDefaults();
        DEFAULT_INSTANCE = instance;
    }

    public StringTableRecord() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public StringTableRecord(StringTableRecordBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public final void setDefaults() {
        this.range = 1;
        this.predefinedIndex = 0;
        this.string = "";
        this.operation = ClassIdConversionMode.NONE;
        this.substringIndex = Collections.EMPTY_LIST;
        this.replaceChar = Collections.EMPTY_LIST;
    }

    /** Reads the fields until the end tag; an unknown operation number is kept as an unknown field. */
    public StringTableRecord(CodedInputStream input) throws InvalidProtocolBufferException {
        setDefaults();
        ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
        CodedOutputStream unknownFieldsCoded = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean ownSubstring = false;
        boolean ownReplace = false;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField |= 1;
                        this.range = input.readInt32();
                        break;
                    case 16:
                        this.bitField |= 2;
                        this.predefinedIndex = input.readInt32();
                        break;
                    case 24: {
                        int number = input.readInt32();
                        ClassIdConversionMode[] modes = ClassIdConversionMode.values();
                        if (number >= 0 && number < modes.length) {
                            this.bitField |= 8;
                            this.operation = modes[number];
                        } else {
                            unknownFieldsCoded.writeRawVarint32(tag);
                            unknownFieldsCoded.writeRawVarint32(number);
                        }
                        break;
                    }
                    case 32:
                    case 34:
                        if (!ownSubstring) {
                            this.substringIndex = new ArrayList();
                            ownSubstring = true;
                        }
                        ProtoProperty.readInts(tag == 34, input, this.substringIndex);
                        break;
                    case 40:
                    case 42:
                        if (!ownReplace) {
                            this.replaceChar = new ArrayList();
                            ownReplace = true;
                        }
                        ProtoProperty.readInts(tag == 42, input, this.replaceChar);
                        break;
                    case 50:
                        this.bitField |= 4;
                        this.string = new String(input.readRawBytes(input.readRawVarint32()), java.nio.charset.StandardCharsets.UTF_8);
                        break;
                    default:
                        if (!input.skipField(tag, unknownFieldsCoded)) {
                            done = true;
                        }
                        break;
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
            if (ownSubstring) {
                this.substringIndex = Collections.unmodifiableList(this.substringIndex);
            }
            if (ownReplace) {
                this.replaceChar = Collections.unmodifiableList(this.replaceChar);
            }
            try {
                unknownFieldsCoded.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
        }
    }

    /** No field is required. */
    @Override
    public final boolean isInitialized() {
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.range);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.predefinedIndex);
        }
        if ((this.bitField & 8) == 8) {
            output.writeEnum(3, this.operation.ordinal());
        }
        writePacked(output, 4, this.substringIndex);
        writePacked(output, 5, this.replaceChar);
        if ((this.bitField & 4) == 4) {
            byte[] bytes = this.string.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            output.writeTag(6, 2);
            output.writeUInt32NoTag(bytes.length);
            output.writeRawBytes(bytes, 0, bytes.length);
        }
        output.writeRawBytes(this.unknownFields);
    }

    private static void writePacked(CodedOutputStream output, int fieldNumber, List<Integer> values) {
        if (values.isEmpty()) {
            return;
        }
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(dataSize(values));
        for (int i = 0; i < values.size(); i++) {
            output.writeInt32NoTag(values.get(i));
        }
    }

    private static int dataSize(List<Integer> values) {
        int size = 0;
        for (int i = 0; i < values.size(); i++) {
            size += CodedOutputStream.computeInt32SizeNoTag(values.get(i));
        }
        return size;
    }

    private static int packedSize(int fieldNumber, List<Integer> values) {
        if (values.isEmpty()) {
            return 0;
        }
        int data = dataSize(values);
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeInt32SizeNoTag(data) + data;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream.computeInt32Size(1, this.range);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.predefinedIndex);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.computeEnumSize(3, this.operation.ordinal());
        }
        size += packedSize(4, this.substringIndex);
        size += packedSize(5, this.replaceChar);
        if ((this.bitField & 4) == 4) {
            int length = this.string.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
            size += CodedOutputStream.computeTagSize(6) + CodedOutputStream.computeRawVarint32Size(length) + length;
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return new StringTableRecordBuilder();
    }

    @Override
    public final AbstractBuilder toBuilder() {
        StringTableRecordBuilder builder = new StringTableRecordBuilder();
        builder.mergeFrom(this);
        return builder;
    }
}
