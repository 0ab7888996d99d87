package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The extension fields of an extendable metadata message, keyed by their descriptor (OrderedEntry:
 * number, field type, repeated flag) in field-number order. A repeated field holds a List of its
 * values. The static helpers size, write and read one value in the protobuf wire format.
 */
public final class ExtensionFieldSet {
    /** The shared empty set; it is frozen, so nothing can be put into it. */
    public static final ExtensionFieldSet EMPTY = new ExtensionFieldSet(true);

    public final FieldMap fields;

    public ExtensionFieldSet() {
        this.fields = new FieldMap();
    }

    private ExtensionFieldSet(boolean frozen) {
        this();
        if (frozen) {
            this.fields.makeImmutable();
        }
    }

    /** Sets a field; a repeated field takes a List of values, which is copied. */
    public final void put(OrderedEntry descriptor, Object value) {
        if (descriptor.enabled) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            value = new ArrayList((List) value);
        }
        this.fields.put(descriptor, value);
    }

    /** Appends one value to a repeated field. */
    public final void add(OrderedEntry descriptor, Object value) {
        if (!descriptor.enabled) {
            throw new IllegalArgumentException("addRepeatedField() can only be called on repeated fields.");
        }
        List list = (List) this.fields.get(descriptor);
        if (list == null) {
            list = new ArrayList();
            this.fields.put(descriptor, list);
        }
        list.add(value);
    }

    public final void clear() {
        this.fields.clear();
    }

    /** Freezes the set: no field can be put or added after this. */
    public final void makeImmutable() {
        this.fields.makeImmutable();
    }

    /** A writable copy; the lists of repeated fields are copied, the values shared. */
    @Override
    public final ExtensionFieldSet clone() {
        ExtensionFieldSet copy = new ExtensionFieldSet();
        for (int i = 0; i < this.fields.entries.size(); i++) {
            Map.Entry entry = this.fields.entries.get(i);
            OrderedEntry descriptor = (OrderedEntry) entry.getKey();
            copy.put(descriptor, entry.getValue());
        }
        return copy;
    }

    /**
     * Merges one field of another set in: a repeated field's values are appended, a message
     * merges into the one already set, any other value replaces the one set.
     */
    public final void mergeEntry(Map.Entry entry) {
        OrderedEntry descriptor = (OrderedEntry) entry.getKey();
        Object value = entry.getValue();
        if (descriptor.enabled) {
            for (Object element : (List) value) {
                add(descriptor, element);
            }
        } else if (descriptor.payload == FieldType.MESSAGE) {
            AbstractRouter existing = (AbstractRouter) this.fields.get(descriptor);
            if (existing == null) {
                this.fields.put(descriptor, value);
            } else {
                AbstractBuilder builder = existing.toBuilder();
                builder.mergeFrom((ParamFactory) value);
                this.fields.put(descriptor, builder.build());
            }
        } else {
            this.fields.put(descriptor, value);
        }
    }

    /** Whether a message-typed field (every element of a repeated one) has its required fields. */
    public static boolean isEntryInitialized(Map.Entry entry) {
        OrderedEntry descriptor = (OrderedEntry) entry.getKey();
        if (descriptor.payload != FieldType.MESSAGE && descriptor.payload != FieldType.GROUP) {
            return true;
        }
        if (descriptor.enabled) {
            for (Object element : (List) entry.getValue()) {
                if (!((AbstractRouter) element).isInitialized()) {
                    return false;
                }
            }
            return true;
        }
        return ((AbstractRouter) entry.getValue()).isInitialized();
    }

    /** Bytes one field takes with its tags: each value of a repeated field gets its own tag. */
    public static int computeFieldSize(OrderedEntry descriptor, Object value) {
        FieldType type = descriptor.payload;
        int number = descriptor.priority;
        if (descriptor.enabled) {
            int size = 0;
            for (Object element : (List) value) {
                size += computeElementSize(type, number, element);
            }
            return size;
        }
        return computeElementSize(type, number, value);
    }

    private static int computeElementSize(FieldType type, int number, Object value) {
        int tagSize = CodedOutputStream.computeTagSize(number);
        // A group is framed by a start and an end tag.
        if (type == FieldType.GROUP) {
            tagSize *= 2;
        }
        return tagSize + computeElementSizeNoTag(type, value);
    }

    private static int computeElementSizeNoTag(FieldType type, Object value) {
        switch (type) {
            case DOUBLE:
            case FIXED64:
            case SFIXED64:
                return 8;
            case FLOAT:
            case FIXED32:
            case SFIXED32:
                return 4;
            case BOOL:
                return 1;
            case INT64:
            case UINT64:
                return varint64Size((Long) value);
            case INT32:
            case ENUM:
                return CodedOutputStream.computeInt32SizeNoTag((Integer) value);
            case UINT32:
                return CodedOutputStream.computeRawVarint32Size((Integer) value);
            case SINT32: {
                int v = (Integer) value;
                return CodedOutputStream.computeRawVarint32Size((v << 1) ^ (v >> 31));
            }
            case SINT64: {
                long v = (Long) value;
                return varint64Size((v << 1) ^ (v >> 63));
            }
            case STRING:
            case BYTES: {
                int length = bytesLength(value);
                return CodedOutputStream.computeRawVarint32Size(length) + length;
            }
            case GROUP:
                return ((AbstractRouter) value).getSerializedSize();
            case MESSAGE: {
                int length = ((AbstractRouter) value).getSerializedSize();
                return CodedOutputStream.computeRawVarint32Size(length) + length;
            }
            default:
                throw new IllegalArgumentException("Unknown field type: " + type);
        }
    }

    private static int bytesLength(Object value) {
        if (value instanceof UnknownFieldSet2) {
            return ((UnknownFieldSet2) value).size();
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).length;
        }
        return ((String) value).getBytes(StandardCharsets.UTF_8).length;
    }

    private static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Writes one value without its tag (the caller has written the tag). */
    public static void writeElement(CodedOutputStream output, FieldType type, Object value) {
        switch (type) {
            case DOUBLE:
                output.writeRawLittleEndian64(Double.doubleToRawLongBits((Double) value));
                return;
            case FLOAT:
                output.writeRawLittleEndian32(Float.floatToRawIntBits((Float) value));
                return;
            case INT64:
            case UINT64:
                output.writeRawVarint64((Long) value);
                return;
            case INT32:
            case ENUM:
                output.writeInt32NoTag((Integer) value);
                return;
            case FIXED64:
            case SFIXED64:
                output.writeRawLittleEndian64((Long) value);
                return;
            case FIXED32:
            case SFIXED32:
                output.writeRawLittleEndian32((Integer) value);
                return;
            case BOOL:
                output.writeRawByte((Boolean) value ? 1 : 0);
                return;
            case UINT32:
                output.writeRawVarint32((Integer) value);
                return;
            case SINT32: {
                int v = (Integer) value;
                output.writeRawVarint32((v << 1) ^ (v >> 31));
                return;
            }
            case SINT64: {
                long v = (Long) value;
                output.writeRawVarint64((v << 1) ^ (v >> 63));
                return;
            }
            case STRING:
            case BYTES:
                if (value instanceof UnknownFieldSet2) {
                    UnknownFieldSet2 bytes = (UnknownFieldSet2) value;
                    output.writeRawVarint32(bytes.size());
                    output.writeRawBytes(bytes);
                } else {
                    byte[] bytes = value instanceof byte[] ? (byte[]) value : ((String) value).getBytes(StandardCharsets.UTF_8);
                    output.writeRawVarint32(bytes.length);
                    output.writeRawBytes(bytes, 0, bytes.length);
                }
                return;
            case GROUP:
                ((AbstractRouter) value).writeTo(output);
                return;
            case MESSAGE: {
                AbstractRouter message = (AbstractRouter) value;
                output.writeRawVarint32(message.getSerializedSize());
                message.writeTo(output);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown field type: " + type);
        }
    }

    /** Reads one value of a scalar, string or bytes field; groups and messages are read by their builders. */
    public static Object readPrimitiveField(CodedInputStream input, FieldType type) throws IOException {
        switch (type) {
            case DOUBLE:
                return Double.longBitsToDouble(input.readRawLittleEndian64());
            case FLOAT:
                return Float.intBitsToFloat(input.readRawLittleEndian32());
            case INT64:
            case UINT64:
                return input.readRawVarint64();
            case INT32:
            case UINT32:
            case ENUM:
                return input.readRawVarint32();
            case FIXED64:
            case SFIXED64:
                return input.readRawLittleEndian64();
            case FIXED32:
            case SFIXED32:
                return input.readRawLittleEndian32();
            case BOOL:
                return input.readRawVarint64() != 0;
            case STRING:
                return new String(input.readRawBytes(input.readRawVarint32()), StandardCharsets.UTF_8);
            case BYTES:
                return input.readBytes();
            case SINT32: {
                int n = input.readRawVarint32();
                return (n >>> 1) ^ -(n & 1);
            }
            case SINT64: {
                long n = input.readRawVarint64();
                return (n >>> 1) ^ -(n & 1);
            }
            case GROUP:
                throw new IllegalArgumentException("readPrimitiveField() cannot handle nested groups.");
            case MESSAGE:
                throw new IllegalArgumentException("readPrimitiveField() cannot handle embedded messages.");
            default:
                throw new IllegalArgumentException("Unknown field type: " + type);
        }
    }
}
