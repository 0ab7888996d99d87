package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import sun.misc.Unsafe;

/**
 * The table-driven schema SchemaCache2 builds from a message info string. Each field takes three
 * ints of buffer: its number; its type (bits 20-27) with the required (bit 28) and UTF-8 (bit 29)
 * flags over the field offset; the presence word offset (0xFFFFF for none) with the has-bit shift
 * above it, or the oneof case offset. objects holds two slots per field, the second naming the
 * message class or the enum verifier. intArray lists the fields to check for initialization.
 * Map fields (type 50) are kept with the unknown fields.
 */
public final class TableMessageSchema implements MessageSchema4 {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Unsafe UNSAFE = UnsafeHolder.UNSAFE;
    // Wire type of each base type 0-17: double, float, int64, uint64, int32, fixed64, fixed32, bool,
    // string, message, bytes, uint32, enum, sfixed32, sfixed64, sint32, sint64, group.
    private static final int[] WIRE = {1, 5, 0, 0, 0, 1, 5, 0, 2, 2, 2, 0, 0, 5, 1, 0, 0, 3};
    private static final int MASK = 0xFFFFF;

    public final int[] buffer;
    public final Object[] objects;
    public final int minFieldNumber;
    public final int maxFieldNumber;
    public final KeysetHandle defaultInstance;
    public final int[] intArray;
    public final int checkInitializedCount;
    public final int repeatedFieldOffsetStart;
    public final DefaultMappings unknownFieldSchema;
    public final DefaultTypesDispatcher extensionSchema;

    public TableMessageSchema(int[] buffer, Object[] objects, int minFieldNumber, int maxFieldNumber,
            KeysetHandle defaultInstance, int[] intArray, int checkInitializedCount, int repeatedFieldOffsetStart,
            DefaultMappings unknownFieldSchema, DefaultTypesDispatcher extensionSchema) {
        this.buffer = buffer;
        this.objects = objects;
        this.minFieldNumber = minFieldNumber;
        this.maxFieldNumber = maxFieldNumber;
        this.defaultInstance = defaultInstance;
        this.intArray = intArray;
        this.checkInitializedCount = checkInitializedCount;
        this.repeatedFieldOffsetStart = repeatedFieldOffsetStart;
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
    }

    /**
     * A message set (info flag 2): no fields of its own and no extensions in this runtime, so its
     * items stay with its unknown fields.
     */
    public TableMessageSchema(DefaultMappings unknownFieldSchema, KeysetHandle defaultInstance) {
        this(EMPTY_INTS, new Object[0], 0, 0, defaultInstance, EMPTY_INTS, 0, 0, unknownFieldSchema, null);
    }

    /** The declared field of cls or of a superclass. */
    public static Field findField(Class cls, String name) {
        for (Class c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new RuntimeException("Field " + name + " for " + cls.getName() + " not found. Known fields are "
                + Arrays.toString(cls.getDeclaredFields()));
    }

    private static int type(int typeWord) {
        return (typeWord >>> 20) & 0xFF;
    }

    private static long offset(int word) {
        return word & MASK;
    }

    /** The element type of a list type 18-49. */
    private static int listBase(int t) {
        return t <= 34 ? t - 18 : t <= 42 ? t - 35 : t <= 48 ? t - 32 : 17;
    }

    private MessageSchema4 schemaAt(int pos) {
        return SchemaCache2.INSTANCE.getSchema((Class) objects[pos / 3 * 2 + 1]);
    }

    private int positionFor(int number) {
        if (number >= minFieldNumber && number <= maxFieldNumber) {
            for (int pos = 0; pos < buffer.length; pos += 3) {
                if (buffer[pos] == number) {
                    return pos;
                }
            }
        }
        return -1;
    }

    private boolean isPresent(Object message, int pos) {
        int typeWord = buffer[pos + 1];
        int word = buffer[pos + 2];
        int t = type(typeWord);
        if (t >= 51) {
            return UNSAFE.getInt(message, offset(word)) == buffer[pos];
        }
        if ((word & MASK) != MASK) {
            return (UNSAFE.getInt(message, offset(word)) & (1 << (word >>> 20))) != 0;
        }
        // Without a has-bit a field is present when it differs from its default.
        Object value = getValue(message, offset(typeWord), t);
        switch (t) {
            case 0:
                return Double.doubleToRawLongBits((Double) value) != 0;
            case 1:
                return Float.floatToRawIntBits((Float) value) != 0;
            case 7:
                return (Boolean) value;
            case 8:
                return value instanceof String ? !((String) value).isEmpty() : ((ByteString3) value).size() != 0;
            case 10:
                return ((ByteString3) value).size() != 0;
            case 9:
            case 17:
                return value != null;
            default:
                return ((Number) value).longValue() != 0;
        }
    }

    private void setPresent(Object message, int pos) {
        int word = buffer[pos + 2];
        if (type(buffer[pos + 1]) >= 51) {
            UNSAFE.putInt(message, offset(word), buffer[pos]);
        } else if ((word & MASK) != MASK) {
            UNSAFE.putInt(message, offset(word), UNSAFE.getInt(message, offset(word)) | (1 << (word >>> 20)));
        }
    }

    private static Object getValue(Object message, long off, int base) {
        switch (base) {
            case 0:
                return UNSAFE.getDouble(message, off);
            case 1:
                return UNSAFE.getFloat(message, off);
            case 2:
            case 3:
            case 5:
            case 14:
            case 16:
                return UNSAFE.getLong(message, off);
            case 4:
            case 6:
            case 11:
            case 12:
            case 13:
            case 15:
                return UNSAFE.getInt(message, off);
            case 7:
                return UNSAFE.getBoolean(message, off);
            default:
                return UNSAFE.getObject(message, off);
        }
    }

    private static void putValue(Object message, long off, int base, Object value) {
        switch (base) {
            case 0:
                UNSAFE.putDouble(message, off, (Double) value);
                break;
            case 1:
                UNSAFE.putFloat(message, off, (Float) value);
                break;
            case 2:
            case 3:
            case 5:
            case 14:
            case 16:
                UNSAFE.putLong(message, off, (Long) value);
                break;
            case 4:
            case 6:
            case 11:
            case 12:
            case 13:
            case 15:
                UNSAFE.putInt(message, off, (Integer) value);
                break;
            case 7:
                UNSAFE.putBoolean(message, off, (Boolean) value);
                break;
            default:
                UNSAFE.putObject(message, off, value);
        }
    }

    private static ProtoList mutableList(Object message, long off) {
        ProtoList list = (ProtoList) UNSAFE.getObject(message, off);
        if (!(list instanceof AbstractMutableList) || !((AbstractMutableList) list).isMutable) {
            int size = list.size();
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UNSAFE.putObject(message, off, list);
        }
        return list;
    }

    /** Whether an enum number read for the field at pos is one its verifier knows. */
    private boolean enumKnown(int pos, int number) {
        Object verifier = objects[pos / 3 * 2 + 1];
        return !(verifier instanceof FieldTypes) || ((FieldTypes) verifier).isInRange(number);
    }

    /** Reads wire data from pos up to limit; depth counts the messages nested around it. */
    private static final class Input {
        final byte[] data;
        int pos;
        int limit;
        int depth;

        Input(byte[] data, int pos, int limit) {
            this.data = data;
            this.pos = pos;
            this.limit = limit;
        }

        long readVarint() throws zzaeh {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                byte b = readByte();
                result |= (long) (b & 0x7F) << shift;
                if (b >= 0) {
                    return result;
                }
            }
            throw new zzaeh("CodedInputStream encountered a malformed varint.");
        }

        byte readByte() throws zzaeh {
            if (pos >= limit) {
                throw truncated();
            }
            return data[pos++];
        }

        long readFixed(int bytes) throws zzaeh {
            long result = 0;
            for (int i = 0; i < bytes; i++) {
                result |= (readByte() & 0xFFL) << (8 * i);
            }
            return result;
        }

        int readLength() throws zzaeh {
            long length = readVarint();
            if (length < 0 || length > limit - pos) {
                throw truncated();
            }
            return (int) length;
        }

        static zzaeh truncated() {
            return new zzaeh("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
    }

    private static Object readScalar(int base, int typeWord, Input in) throws zzaeh {
        switch (base) {
            case 0:
                return Double.longBitsToDouble(in.readFixed(8));
            case 1:
                return Float.intBitsToFloat((int) in.readFixed(4));
            case 2:
            case 3:
                return in.readVarint();
            case 5:
            case 14:
                return in.readFixed(8);
            case 6:
            case 13:
                return (int) in.readFixed(4);
            case 7:
                return in.readVarint() != 0;
            case 8: {
                int length = in.readLength();
                ByteBuffer bytes = ByteBuffer.wrap(in.data, in.pos, length);
                in.pos += length;
                if ((typeWord & 0x20000000) == 0) {
                    return StandardCharsets.UTF_8.decode(bytes).toString();
                }
                try {
                    return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                            .onUnmappableCharacter(CodingErrorAction.REPORT).decode(bytes).toString();
                } catch (CharacterCodingException e) {
                    throw new zzaeh("Protocol message had invalid UTF-8.");
                }
            }
            case 10: {
                int length = in.readLength();
                ByteString3 bytes = ByteString3.copyFrom(in.data, in.pos, length);
                in.pos += length;
                return bytes;
            }
            case 15: {
                int n = (int) in.readVarint();
                return (n >>> 1) ^ -(n & 1);
            }
            case 16: {
                long n = in.readVarint();
                return (n >>> 1) ^ -(n & 1);
            }
            default:
                return (int) in.readVarint();
        }
    }

    /** A new message of the field's type holding existing (if any) with the wire message merged in. */
    private Object readMessage(int pos, Object existing, int groupNumber, Input in) throws zzaeh {
        MessageSchema4 schema = schemaAt(pos);
        Object value = schema.getSchema();
        if (existing != null) {
            schema.copyInto(value, existing);
        }
        if (++in.depth > ParserLimits.DEFAULT_LIMIT) {
            throw new zzaeh("Protocol message had too many levels of nesting.");
        }
        if (groupNumber != 0) {
            if (((TableMessageSchema) schema).parse(value, in) != (groupNumber << 3 | 4)) {
                throw new zzaeh("Protocol message end-group tag did not match expected tag.");
            }
        } else {
            int length = in.readLength();
            int end = in.pos + length;
            if (schema instanceof TableMessageSchema) {
                int limit = in.limit;
                in.limit = end;
                if (((TableMessageSchema) schema).parse(value, in) != 0) {
                    throw new zzaeh("Protocol message end-group tag did not match expected tag.");
                }
                in.limit = limit;
            } else {
                schema.mergeFromBytes(value, in.data, in.pos, end, new ParseState(LazyInstance.DEFAULT));
            }
            in.pos = end;
        }
        in.depth--;
        return value;
    }

    private static Object readUnknown(int tag, Input in) throws zzaeh {
        switch (tag & 7) {
            case 0:
                return in.readVarint();
            case 1:
                return in.readFixed(8);
            case 2: {
                int length = in.readLength();
                ByteString3 bytes = ByteString3.copyFrom(in.data, in.pos, length);
                in.pos += length;
                return bytes;
            }
            case 3: {
                if (++in.depth > ParserLimits.DEFAULT_LIMIT) {
                    throw new zzaeh("Protocol message had too many levels of nesting.");
                }
                UnknownFieldSet group = UnknownFieldSet.newInstance();
                int endTag = (tag & ~7) | 4;
                int next;
                while ((next = (int) in.readVarint()) != endTag) {
                    group.addField(next, readUnknown(next, in));
                }
                group.mutable = false;
                in.depth--;
                return group;
            }
            case 5:
                return (int) in.readFixed(4);
            default:
                throw new zzaeh("Protocol message tag had invalid wire type.");
        }
    }

    /** Merges fields up to the limit; returns the end-group tag that stopped it, or 0 at the limit. */
    private int parse(Object message, Input in) throws zzaeh {
        while (in.pos < in.limit) {
            int tag = (int) in.readVarint();
            if ((tag & 7) == 4) {
                return tag;
            }
            if (tag >>> 3 == 0) {
                throw new zzaeh("Protocol message contained an invalid tag (zero).");
            }
            int pos = positionFor(tag >>> 3);
            if (pos < 0 || !readField(message, pos, tag & 7, in)) {
                unknownFieldSchema.getMutable(message).addField(tag, readUnknown(tag, in));
            }
        }
        return 0;
    }

    /** Reads one field at pos; false when the wire type is not the field's. */
    private boolean readField(Object message, int pos, int wire, Input in) throws zzaeh {
        int typeWord = buffer[pos + 1];
        int t = type(typeWord);
        long off = offset(typeWord);
        if (t == 50) {
            return false;
        }
        if (t <= 17 || t >= 51) {
            int base = t >= 51 ? t - 51 : t;
            if (wire != WIRE[base]) {
                return false;
            }
            Object value;
            if (base == 9 || base == 17) {
                Object existing = t < 51 || isPresent(message, pos) ? UNSAFE.getObject(message, off) : null;
                value = readMessage(pos, existing, base == 17 ? buffer[pos] : 0, in);
            } else {
                value = readScalar(base, typeWord, in);
                if (base == 12 && !enumKnown(pos, (Integer) value)) {
                    unknownFieldSchema.getMutable(message).addField(buffer[pos] << 3, (long) (Integer) value);
                    return true;
                }
            }
            if (t >= 51) {
                UNSAFE.putObject(message, off, value);
            } else {
                putValue(message, off, base, value);
            }
            setPresent(message, pos);
            return true;
        }
        int base = listBase(t);
        ProtoList list = mutableList(message, off);
        if (base == 9 || base == 17) {
            if (wire != WIRE[base]) {
                return false;
            }
            list.add(readMessage(pos, null, base == 17 ? buffer[pos] : 0, in));
            return true;
        }
        // Packed and unpacked forms are both read for scalar lists.
        boolean packed = wire == 2 && WIRE[base] != 2;
        if (!packed && wire != WIRE[base]) {
            return false;
        }
        int end = packed ? in.readLength() + in.pos : in.pos + 1;
        while (in.pos < end) {
            Object value = readScalar(base, typeWord, in);
            if (base == 12 && !enumKnown(pos, (Integer) value)) {
                unknownFieldSchema.getMutable(message).addField(buffer[pos] << 3, (long) (Integer) value);
            } else {
                list.add(value);
            }
        }
        return true;
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] data, int offset, int limit, ParseState state) throws zzaeh {
        if (parse(message, new Input(data, offset, limit)) != 0) {
            throw new zzaeh("Protocol message end-group tag did not match expected tag.");
        }
    }

    /** Reads the rest of the reader's stream; the tag that ended it is left for checkLastTag. */
    @Override
    public final void mergeFrom(Object message, CodedReader reader, LazyInstance extensions) throws IOException {
        byte[] data = reader.input.readRemaining();
        reader.input.lastTag = parse(message, new Input(data, 0, data.length));
    }

    @Override
    public final GeneratedMessage getSchema() {
        return ((GeneratedMessage) defaultInstance).getDefaultInstanceForType();
    }

    private static byte[] utf8(Object value) {
        return value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : ((ByteString3) value).toByteArray();
    }

    private static void writeRaw(AbstractCodedOutput out, int base, Object value) throws IOException {
        switch (base) {
            case 0:
                out.writeFixed64(Double.doubleToRawLongBits((Double) value));
                break;
            case 1:
                out.writeFixed32(Float.floatToRawIntBits((Float) value));
                break;
            case 2:
            case 3:
                out.writeInt64((Long) value);
                break;
            case 5:
            case 14:
                out.writeFixed64((Long) value);
                break;
            case 6:
            case 13:
                out.writeFixed32((Integer) value);
                break;
            case 7:
                out.writeByte((byte) ((Boolean) value ? 1 : 0));
                break;
            case 8: {
                byte[] bytes = utf8(value);
                out.writeByteArray(bytes, bytes.length);
                break;
            }
            case 10:
                out.writeBytes((ByteString3) value);
                break;
            case 11:
                out.writeUInt32((Integer) value);
                break;
            case 15: {
                int n = (Integer) value;
                out.writeUInt32((n << 1) ^ (n >> 31));
                break;
            }
            case 16: {
                long n = (Long) value;
                out.writeInt64((n << 1) ^ (n >> 63));
                break;
            }
            default:
                out.writeInt32((Integer) value);
        }
    }

    private void writeValue(AbstractCodedOutput out, MultiRoleHolder2 writer, int pos, int base, Object value) throws IOException {
        int number = buffer[pos];
        if (base == 9) {
            writer.writeMessageField(number, value, schemaAt(pos));
        } else if (base == 17) {
            out.writeTag(number, 3);
            schemaAt(pos).writeTo(value, writer);
            out.writeTag(number, 4);
        } else {
            out.writeTag(number, WIRE[base]);
            writeRaw(out, base, value);
        }
    }

    /** The encoded size of value, with its tag unless number is 0. */
    private int valueSize(int pos, int number, int base, Object value) {
        int tagSize = number == 0 ? 0 : AbstractCodedOutput.computeTagSize(number << 3);
        int size;
        switch (base) {
            case 0:
            case 5:
            case 14:
                return tagSize + 8;
            case 1:
            case 6:
            case 13:
                return tagSize + 4;
            case 2:
            case 3:
                return tagSize + AbstractCodedOutput.varint64Size((Long) value);
            case 7:
                return tagSize + 1;
            case 8:
                size = utf8(value).length;
                break;
            case 9:
                size = ((KeysetSerializable) value).computeSize(schemaAt(pos));
                break;
            case 10:
                size = ((ByteString3) value).size();
                break;
            case 11:
                return tagSize + AbstractCodedOutput.varint32Size((Integer) value);
            case 15: {
                int n = (Integer) value;
                return tagSize + AbstractCodedOutput.varint32Size((n << 1) ^ (n >> 31));
            }
            case 16: {
                long n = (Long) value;
                return tagSize + AbstractCodedOutput.varint64Size((n << 1) ^ (n >> 63));
            }
            case 17:
                return tagSize + tagSize + schemaAt(pos).computeHash((KeysetSerializable) value);
            default:
                return tagSize + AbstractCodedOutput.int32Size((Integer) value);
        }
        return tagSize + AbstractCodedOutput.varint32Size(size) + size;
    }

    @Override
    public final void writeTo(Object message, MultiRoleHolder2 writer) throws IOException {
        AbstractCodedOutput out = (AbstractCodedOutput) writer.payload;
        for (int pos = 0; pos < buffer.length; pos += 3) {
            int t = type(buffer[pos + 1]);
            long off = offset(buffer[pos + 1]);
            if (t <= 17 || t >= 51) {
                if (isPresent(message, pos)) {
                    writeValue(out, writer, pos, t >= 51 ? t - 51 : t, t >= 51 ? UNSAFE.getObject(message, off) : getValue(message, off, t));
                }
            } else if (t != 50) {
                List list = (List) UNSAFE.getObject(message, off);
                int base = listBase(t);
                if (t >= 35 && t <= 48 && !list.isEmpty()) {
                    int size = 0;
                    for (Object value : list) {
                        size += valueSize(pos, 0, base, value);
                    }
                    out.writeTag(buffer[pos], 2);
                    out.writeUInt32(size);
                    for (Object value : list) {
                        writeRaw(out, base, value);
                    }
                } else {
                    for (Object value : list) {
                        writeValue(out, writer, pos, base, value);
                    }
                }
            }
        }
        unknownFieldSchema.get(message).writeTo(writer);
    }

    /** The serialized size (the name GeneratedMessage calls it by). */
    @Override
    public final int computeHash(KeysetSerializable message) {
        int total = 0;
        for (int pos = 0; pos < buffer.length; pos += 3) {
            int t = type(buffer[pos + 1]);
            long off = offset(buffer[pos + 1]);
            if (t <= 17 || t >= 51) {
                if (isPresent(message, pos)) {
                    total += valueSize(pos, buffer[pos], t >= 51 ? t - 51 : t, t >= 51 ? UNSAFE.getObject(message, off) : getValue(message, off, t));
                }
            } else if (t != 50) {
                List list = (List) UNSAFE.getObject(message, off);
                int base = listBase(t);
                int size = 0;
                for (Object value : list) {
                    size += valueSize(pos, t >= 35 && t <= 48 ? 0 : buffer[pos], base, value);
                }
                if (t >= 35 && t <= 48 && size > 0) {
                    size += AbstractCodedOutput.computeTagSize(buffer[pos] << 3) + AbstractCodedOutput.varint32Size(size);
                }
                total += size;
            }
        }
        return total + unknownFieldSchema.get(message).getSerializedSize();
    }

    /** The hash code (the name GeneratedMessage calls it by): present values and unknown fields. */
    @Override
    public final int getSerializedSize(GeneratedMessage message) {
        int hash = 0;
        for (int pos = 0; pos < buffer.length; pos += 3) {
            int t = type(buffer[pos + 1]);
            long off = offset(buffer[pos + 1]);
            if (t > 17 && t < 51) {
                hash = hash * 53 + Objects.hashCode(UNSAFE.getObject(message, off));
            } else if (isPresent(message, pos)) {
                hash = hash * 53 + Objects.hashCode(t >= 51 ? UNSAFE.getObject(message, off) : getValue(message, off, t));
            }
        }
        return hash * 53 + unknownFieldSchema.get(message).hashCode();
    }

    @Override
    public final boolean areEqual(GeneratedMessage first, GeneratedMessage second) {
        for (int pos = 0; pos < buffer.length; pos += 3) {
            int t = type(buffer[pos + 1]);
            long off = offset(buffer[pos + 1]);
            if (t > 17 && t < 51) {
                if (!Objects.equals(UNSAFE.getObject(first, off), UNSAFE.getObject(second, off))) {
                    return false;
                }
            } else {
                boolean present = isPresent(first, pos);
                if (present != isPresent(second, pos)) {
                    return false;
                }
                if (present && !Objects.equals(t >= 51 ? UNSAFE.getObject(first, off) : getValue(first, off, t),
                        t >= 51 ? UNSAFE.getObject(second, off) : getValue(second, off, t))) {
                    return false;
                }
            }
        }
        return unknownFieldSchema.get(first).equals(unknownFieldSchema.get(second));
    }

    /** Merges source's present fields into target: messages merge, lists append. */
    @Override
    public final void copyInto(Object target, Object source) {
        for (int pos = 0; pos < buffer.length; pos += 3) {
            int t = type(buffer[pos + 1]);
            long off = offset(buffer[pos + 1]);
            if (t <= 17 || t >= 51) {
                if (!isPresent(source, pos)) {
                    continue;
                }
                int base = t >= 51 ? t - 51 : t;
                Object value = t >= 51 ? UNSAFE.getObject(source, off) : getValue(source, off, t);
                Object existing = base == 9 || base == 17 ? (t < 51 || isPresent(target, pos) ? UNSAFE.getObject(target, off) : null) : null;
                if (existing != null) {
                    MessageSchema4 schema = schemaAt(pos);
                    Object merged = schema.getSchema();
                    schema.copyInto(merged, existing);
                    schema.copyInto(merged, value);
                    value = merged;
                }
                if (t >= 51) {
                    UNSAFE.putObject(target, off, value);
                } else {
                    putValue(target, off, base, value);
                }
                setPresent(target, pos);
            } else if (t != 50) {
                List list = (List) UNSAFE.getObject(source, off);
                if (!list.isEmpty()) {
                    mutableList(target, off).addAll(list);
                }
            }
        }
        unknownFieldSchema.merge(target, source);
    }

    @Override
    public final void makeImmutable(Object message) {
        for (int pos = 0; pos < buffer.length; pos += 3) {
            int t = type(buffer[pos + 1]);
            if ((t == 9 || t == 17 || t == 60 || t == 68) && isPresent(message, pos)) {
                schemaAt(pos).makeImmutable(UNSAFE.getObject(message, offset(buffer[pos + 1])));
            } else if (t > 17 && t < 50) {
                Object list = UNSAFE.getObject(message, offset(buffer[pos + 1]));
                if (list instanceof AbstractMutableList) {
                    ((AbstractMutableList) list).isMutable = false;
                }
            }
        }
        unknownFieldSchema.makeImmutable(message);
        ((GeneratedMessage) message).resetMemoizedSize();
    }

    /** Required fields must be present, and every listed message field initialized. */
    @Override
    public final boolean isInitialized(Object message) {
        for (int i = 0; i < checkInitializedCount; i++) {
            int pos = intArray[i];
            int typeWord = buffer[pos + 1];
            int t = type(typeWord);
            if (t == 27 || t == 49) {
                for (Object element : (List) UNSAFE.getObject(message, offset(typeWord))) {
                    if (!schemaAt(pos).isInitialized(element)) {
                        return false;
                    }
                }
            } else if (t <= 17 || t >= 51) {
                boolean present = isPresent(message, pos);
                if ((typeWord & 0x10000000) != 0 && !present) {
                    return false;
                }
                if ((t == 9 || t == 17 || t == 60 || t == 68) && present
                        && !schemaAt(pos).isInitialized(UNSAFE.getObject(message, offset(typeWord)))) {
                    return false;
                }
            }
        }
        return true;
    }
}
