/*
 * Protobuf-style message with an int32 limit as field 1 (default -1), an int32 offset as field 2
 * (default 0) and an ElementScope category as field 3 (default PACKAGE). Parsing sets a presence
 * bit in bitField0 for each field it reads and keeps every unrecognised tag, and every
 * unrecognised enum number, as unknown bytes. Serialization writes the present fields in ascending
 * field order and then the unknown bytes, with the size cached on first use. Only the offset is
 * needed for isInitialized to hold.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class SearchOptions extends ParamFactory {
    public static final FieldTag PARSER = new FieldTag((byte) 5);
    public static final SearchOptions DEFAULT_INSTANCE = new SearchOptions();

    /**
     * Cache for isInitialized: -1 means not checked yet, 1 means initialized, 0 means not.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not computed yet.
     */
    public int memoizedSerializedSize = -1;

    public SearchOptions(CodedInputStream iStream) throws InvalidProtocolBufferException {
        this.limit = -1;
        this.offset = 0;
        this.category = ElementScope.PACKAGE;
        ByteStringOutput byteStringOutput = new ByteStringOutput();
        // Unrecognised tags and enum numbers are collected here and become unknownFields.
        CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(byteStringOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = iStream.readTag();
                // A tag of 0 means the input is exhausted.
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField0 |= 1;
                    this.limit = iStream.readInt32();
                } else if (tag == 16) {
                    this.bitField0 |= 2;
                    this.offset = iStream.readInt32();
                } else if (tag == 24) {
                    int rawValue = iStream.readInt32();
                    ElementScope value;
                    // Wire numbers 0, 1 and 2 map to CLASS, PACKAGE and LOCAL; any other number
                    // gives null.
                    if (rawValue == 0) {
                        value = ElementScope.CLASS;
                    } else if (rawValue == 1) {
                        value = ElementScope.PACKAGE;
                    } else if (rawValue == 2) {
                        value = ElementScope.LOCAL;
                    } else {
                        value = null;
                    }
                    // Unknown enum numbers are kept as unknown fields.
                    if (value == null) {
                        // The tag and the raw number are written back unchanged, so a value of 7
                        // is kept as the bytes 24 and 7, and bit 4 stays clear.
                        codedOutputStream.writeRawVarint32(tag);
                        codedOutputStream.writeRawVarint32(rawValue);
                    } else {
                        this.bitField0 |= 4;
                        this.category = value;
                    }
                } else if (!iStream.skipField(tag, codedOutputStream)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so a caller can see what was read before the
            // failure.
            e.unfinishedMessage = this;
            throw sneakyThrow(e);
        } catch (IOException e) {
            // Plain I/O errors are rethrown as InvalidProtocolBufferException with the same
            // message and the partial message attached.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw sneakyThrow(wrapped);
        } finally {
            try {
                codedOutputStream.flush();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = byteStringOutput.toByteString();
            }
        }
    }

    public int bitField0;
    public int limit;
    public int offset;
    public ElementScope category;
    public final UnknownFieldSet2 unknownFields;

    static {
        // The default instance takes limit -1, offset 0 and category PACKAGE.
        DEFAULT_INSTANCE.limit = -1;
        DEFAULT_INSTANCE.offset = 0;
        DEFAULT_INSTANCE.category = ElementScope.PACKAGE;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        RecordBuilder recordBuilder = new RecordBuilder();
        // The builder is preset to -1 and PACKAGE, matching the message's limit and category
        // defaults.
        recordBuilder.defaultValue = -1;
        recordBuilder.mode2 = ElementScope.PACKAGE;
        return recordBuilder;
    }

    @Override
    public final AbstractBuilder toBuilder() {
        RecordBuilder builder = new RecordBuilder();
        builder.defaultValue = -1;
        builder.mode2 = ElementScope.PACKAGE;
        // Starts from those defaults and then copies this message's fields into the builder.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        byte checkCount = 1;
        if ((this.bitField0 & 1) != 1) {
            checkCount = 0;
        }
        if (checkCount != 0) {
            codedOutputStream.writeInt32(1, this.limit);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeInt32(2, this.offset);
        }
        if ((this.bitField0 & 4) == 4) {
            // The category is written by its value field, and only when bit 4 was set while
            // parsing or building.
            codedOutputStream.writeEnum(3, this.category.value);
        }
        // Unknown fields go last, so an unrecognised enum number kept while parsing follows the
        // known fields.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        boolean z;
        byte err = this.memoizedIsInitialized;
        if (err == 1) {
            return true;
        }
        if (err == 0) {
            return false;
        }
        // Only bit 2, the offset, is needed; limit and category may be absent.
        if ((this.bitField0 & 2) == 2) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final int getSerializedSize() {
        boolean z;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        byte counterIndex = 1;
        int size2 = 0;
        if ((this.bitField0 & 1) != 1) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            // computeInt32Size counts the tag as well; the default limit of -1 costs 11 bytes,
            // because a negative int32 takes a 10-byte varint.
            size2 = CodedOutputStream.computeInt32Size(1, this.limit);
        }
        if ((this.bitField0 & 2) != 2) {
            counterIndex = 0;
        }
        if (counterIndex != 0) {
            size2 += CodedOutputStream.computeInt32Size(2, this.offset);
        }
        if ((this.bitField0 & 4) == 4) {
            size2 += CodedOutputStream.computeEnumSize(3, this.category.value);
        }
        // The unknown bytes are added unchanged to the sum of the present fields.
        int newCounter =
                size2 + this.unknownFields.size();
        this.memoizedSerializedSize = newCounter;
        return newCounter;
    }

    public SearchOptions() {
        // Used for DEFAULT_INSTANCE, whose fields are filled in by the static block.
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public SearchOptions(RecordBuilder builder) {
        // Only the unknown fields come from the builder here.
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
