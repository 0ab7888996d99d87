package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import sun.misc.Unsafe;

/**
 * The table-driven message schema shared by the com.google.protobuf copy (j) and the datastore copy
 * (androidx.datastore.preferences.protobuf.g), built like TableMessageSchema from a raw message info:
 * the packed info string (13 bits a char, chars from 0xD800 continue) and its objects array (field
 * names, oneof and has-bits words, message classes). Messages are read from and written to plain
 * wire bytes; each copy supplies its own lists, byte strings, sub-schemas and unknown-field storage.
 * Map entries (type 50) on the wire are kept with the unknown fields; merging merges the maps.
 */
public abstract class ProtoTable {
    public static final Unsafe UNSAFE = UnsafeHolder.UNSAFE;
    // Wire type of each base type 0-17 (double ... group).
    private static final int[] WIRE = {1, 5, 0, 0, 0, 1, 5, 0, 2, 2, 2, 0, 0, 5, 1, 0, 0, 3};

    public final Object defaultInstance;
    // Per entry: field number, type (0-68) with flags 0x100 required and 0x400 check-initialized above
    // bit 8, the value offset, the presence offset (-1 for none) and the has-bit mask (or nothing for oneofs).
    public final int[] numbers;
    public final int[] types;
    public final long[] offsets;
    public final long[] presence;
    public final int[] masks;
    public final Class[] classes;

    /** A table with no fields of its own (the message-set schema). */
    protected ProtoTable(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        numbers = types = masks = new int[0];
        offsets = presence = new long[0];
        classes = new Class[0];
    }

    /** Decodes info and objects for the messages of cls; proto2 tells whether enum fields carry a verifier. */
    protected ProtoTable(Object defaultInstance, String info, Object[] objects, boolean proto2) {
        this.defaultInstance = defaultInstance;
        Class cls = defaultInstance.getClass();
        int[] at = {0};
        next(info, at);
        int fieldCount = next(info, at);
        int oneofCount = 0;
        int hasBitsCount = 0;
        int entryCount = 0;
        if (fieldCount != 0) {
            oneofCount = next(info, at);
            hasBitsCount = next(info, at);
            next(info, at);
            next(info, at);
            entryCount = next(info, at);
            for (int i = 0; i < 3; i++) {
                next(info, at);
            }
        }
        numbers = new int[entryCount];
        types = new int[entryCount];
        offsets = new long[entryCount];
        presence = new long[entryCount];
        masks = new int[entryCount];
        classes = new Class[entryCount];
        int object = oneofCount * 2 + hasBitsCount;
        for (int e = 0; e < entryCount; e++) {
            numbers[e] = next(info, at);
            int typeAndFlags = next(info, at);
            int t = typeAndFlags & 0xff;
            boolean extra = (typeAndFlags & 0x800) != 0;
            types[e] = t | (typeAndFlags & 0x500) << 4;
            presence[e] = -1;
            if (t >= 51) {
                int oneof = next(info, at);
                if (t - 51 == 9 || t - 51 == 17) {
                    classes[e] = (Class) objects[object++];
                } else if (t - 51 == 12 && (proto2 || extra)) {
                    object++;
                }
                offsets[e] = UNSAFE.objectFieldOffset(field(cls, objects, oneof * 2));
                presence[e] = UNSAFE.objectFieldOffset(field(cls, objects, oneof * 2 + 1));
                continue;
            }
            Field f = field(cls, objects, object++);
            offsets[e] = UNSAFE.objectFieldOffset(f);
            if (t == 9 || t == 17) {
                classes[e] = f.getType();
            } else if (t == 27 || t == 49) {
                classes[e] = (Class) objects[object++];
            } else if ((t == 12 || t == 30 || t == 44) && (proto2 || extra)) {
                object++;
            } else if (t == 50) {
                object += extra ? 2 : 1;
            }
            if ((typeAndFlags & 0x1000) != 0 && t <= 17) {
                int bit = next(info, at);
                presence[e] = UNSAFE.objectFieldOffset(field(cls, objects, oneofCount * 2 + bit / 32));
                masks[e] = 1 << (bit % 32);
            }
        }
    }

    /** The next packed value of info at at[0]. */
    private static int next(String info, int[] at) {
        int value = info.charAt(at[0]++);
        if (value < 0xD800) {
            return value;
        }
        value &= 0x1fff;
        int shift = 13;
        char part;
        while ((part = info.charAt(at[0]++)) >= 0xD800) {
            value |= (part & 0x1fff) << shift;
            shift += 13;
        }
        return value | part << shift;
    }

    /** The field named by objects[index], resolved once and kept there. */
    private static Field field(Class cls, Object[] objects, int index) {
        if (!(objects[index] instanceof Field)) {
            objects[index] = TableMessageSchema.findField(cls, (String) objects[index]);
        }
        return (Field) objects[index];
    }

    /** The schema of the message class cls. */
    protected abstract ProtoTable schemaFor(Class cls);

    /** A new mutable message of this schema's class. */
    protected abstract Object newMessage();

    /** The list at offset, made mutable (and stored back) first when needed. */
    protected abstract List mutableList(Object message, long offset);

    protected abstract void freezeList(Object message, long offset);

    protected abstract byte[] bytesOf(Object byteString);

    protected abstract Object toByteString(byte[] bytes);

    protected abstract byte[] unknownFields(Object message);

    /** The map field value holding target's entries with source's put over them. */
    protected abstract Object mergeMaps(Object target, Object source);

    protected abstract void setUnknownFields(Object message, byte[] bytes);

    private static int base(int t) {
        t &= 0xff;
        return t >= 51 ? t - 51 : t <= 17 ? t : t <= 34 ? t - 18 : t <= 42 ? t - 35 : t <= 48 ? t - 32 : t == 49 ? 17 : 9;
    }

    private static boolean isList(int t) {
        t &= 0xff;
        return t > 17 && t < 50;
    }

    public final boolean isPresent(Object message, int e) {
        int t = types[e] & 0xff;
        if (t >= 51) {
            return UNSAFE.getInt(message, presence[e]) == numbers[e];
        }
        if (presence[e] >= 0) {
            return (UNSAFE.getInt(message, presence[e]) & masks[e]) != 0;
        }
        Object value = get(message, e);
        if (value instanceof Number) {
            return value instanceof Double ? Double.doubleToRawLongBits((Double) value) != 0
                    : value instanceof Float ? Float.floatToRawIntBits((Float) value) != 0 : ((Number) value).longValue() != 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        return t == 9 || t == 17 ? value != null : bytesOf(value).length != 0;
    }

    private void setPresent(Object message, int e) {
        if ((types[e] & 0xff) >= 51) {
            UNSAFE.putInt(message, presence[e], numbers[e]);
        } else if (presence[e] >= 0) {
            UNSAFE.putInt(message, presence[e], UNSAFE.getInt(message, presence[e]) | masks[e]);
        }
    }

    /** The value at entry e, boxed (a list for repeated fields). */
    public final Object get(Object message, int e) {
        long off = offsets[e];
        if ((types[e] & 0xff) >= 51 || isList(types[e])) {
            return UNSAFE.getObject(message, off);
        }
        switch (types[e] & 0xff) {
            case 0:
                return UNSAFE.getDouble(message, off);
            case 1:
                return UNSAFE.getFloat(message, off);
            case 2: case 3: case 5: case 14: case 16:
                return UNSAFE.getLong(message, off);
            case 4: case 6: case 11: case 12: case 13: case 15:
                return UNSAFE.getInt(message, off);
            case 7:
                return UNSAFE.getBoolean(message, off);
            default:
                return UNSAFE.getObject(message, off);
        }
    }

    private void put(Object message, int e, Object value) {
        long off = offsets[e];
        int t = types[e] & 0xff;
        if (t >= 51 || t > 7 && t != 11 && t != 12 && t != 13 && t != 14 && t != 15 && t != 16) {
            UNSAFE.putObject(message, off, value);
        } else if (value instanceof Double) {
            UNSAFE.putDouble(message, off, (Double) value);
        } else if (value instanceof Float) {
            UNSAFE.putFloat(message, off, (Float) value);
        } else if (value instanceof Long) {
            UNSAFE.putLong(message, off, (Long) value);
        } else if (value instanceof Boolean) {
            UNSAFE.putBoolean(message, off, (Boolean) value);
        } else {
            UNSAFE.putInt(message, off, (Integer) value);
        }
        setPresent(message, e);
    }

    /** Reads wire bytes from pos up to limit. */
    private static final class Input {
        final byte[] data;
        int pos;
        int limit;

        Input(byte[] data, int pos, int limit) {
            this.data = data;
            this.pos = pos;
            this.limit = limit;
        }

        long varint() {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                byte b = data[check(1)];
                pos++;
                result |= (long) (b & 0x7f) << shift;
                if (b >= 0) {
                    return result;
                }
            }
            throw new IllegalArgumentException("CodedInputStream encountered a malformed varint.");
        }

        long fixed(int bytes) {
            check(bytes);
            long result = 0;
            for (int i = 0; i < bytes; i++) {
                result |= (data[pos++] & 0xffL) << (8 * i);
            }
            return result;
        }

        byte[] bytes() {
            int length = (int) varint();
            check(length);
            byte[] result = Arrays.copyOfRange(data, pos, pos + length);
            pos += length;
            return result;
        }

        int check(int count) {
            if (count < 0 || count > limit - pos) {
                throw new IllegalArgumentException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            return pos;
        }
    }

    /** Merges the wire bytes into message. */
    public final void mergeBytes(Object message, byte[] data) {
        Input in = new Input(data, 0, data.length);
        if (parse(message, in) != 0) {
            throw new IllegalArgumentException("Protocol message end-group tag did not match expected tag.");
        }
    }

    /** Merges fields up to the limit; returns the end-group tag that stopped it, or 0 at the limit. */
    private int parse(Object message, Input in) {
        ByteArrayOutputStream unknown = null;
        while (in.pos < in.limit) {
            int start = in.pos;
            int tag = (int) in.varint();
            if ((tag & 7) == 4) {
                addUnknown(message, unknown);
                return tag;
            }
            if (tag >>> 3 == 0) {
                throw new IllegalArgumentException("Protocol message contained an invalid tag (zero).");
            }
            int e = entryFor(tag >>> 3);
            if (e < 0 || !readField(message, e, tag & 7, in)) {
                skip(tag, in);
                if (unknown == null) {
                    unknown = new ByteArrayOutputStream();
                }
                unknown.write(in.data, start, in.pos - start);
            }
        }
        addUnknown(message, unknown);
        return 0;
    }

    private void addUnknown(Object message, ByteArrayOutputStream unknown) {
        if (unknown != null) {
            byte[] old = unknownFields(message);
            byte[] added = unknown.toByteArray();
            byte[] all = Arrays.copyOf(old, old.length + added.length);
            System.arraycopy(added, 0, all, old.length, added.length);
            setUnknownFields(message, all);
        }
    }

    private static void skip(int tag, Input in) {
        switch (tag & 7) {
            case 0:
                in.varint();
                break;
            case 1:
                in.fixed(8);
                break;
            case 2:
                in.bytes();
                break;
            case 3:
                int next;
                while (((next = (int) in.varint()) & 7) != 4) {
                    skip(next, in);
                }
                if (next >>> 3 != tag >>> 3) {
                    throw new IllegalArgumentException("Protocol message end-group tag did not match expected tag.");
                }
                break;
            case 5:
                in.fixed(4);
                break;
            default:
                throw new IllegalArgumentException("Protocol message tag had invalid wire type.");
        }
    }

    private int entryFor(int number) {
        for (int e = 0; e < numbers.length; e++) {
            if (numbers[e] == number) {
                return e;
            }
        }
        return -1;
    }

    private Object readScalar(int base, Input in) {
        switch (base) {
            case 0:
                return Double.longBitsToDouble(in.fixed(8));
            case 1:
                return Float.intBitsToFloat((int) in.fixed(4));
            case 2: case 3:
                return in.varint();
            case 5: case 14:
                return in.fixed(8);
            case 6: case 13:
                return (int) in.fixed(4);
            case 7:
                return in.varint() != 0;
            case 8:
                return new String(in.bytes(), StandardCharsets.UTF_8);
            case 10:
                return toByteString(in.bytes());
            case 15: {
                int n = (int) in.varint();
                return (n >>> 1) ^ -(n & 1);
            }
            case 16: {
                long n = in.varint();
                return (n >>> 1) ^ -(n & 1);
            }
            default:
                return (int) in.varint();
        }
    }

    /** A new message of entry e's class holding existing (if any) with the wire message merged in. */
    private Object readMessage(int e, Object existing, boolean group, Input in) {
        ProtoTable schema = schemaFor(classes[e]);
        Object value = schema.newMessage();
        if (existing != null) {
            schema.merge(value, existing);
        }
        if (group) {
            if (schema.parse(value, in) != (numbers[e] << 3 | 4)) {
                throw new IllegalArgumentException("Protocol message end-group tag did not match expected tag.");
            }
        } else {
            int length = (int) in.varint();
            int limit = in.limit;
            in.limit = in.check(length) + length;
            schema.parse(value, in);
            in.limit = limit;
        }
        return value;
    }

    /** Reads one field into entry e; false when the wire type is not the field's. */
    private boolean readField(Object message, int e, int wire, Input in) {
        int t = types[e] & 0xff;
        int b = base(t);
        if (t == 50) {
            return false;
        }
        if (!isList(t)) {
            if (wire != WIRE[b]) {
                return false;
            }
            Object value = b == 9 || b == 17
                    ? readMessage(e, isPresent(message, e) ? get(message, e) : null, b == 17, in) : readScalar(b, in);
            put(message, e, value);
            return true;
        }
        List list = mutableList(message, offsets[e]);
        if (b == 9 || b == 17) {
            if (wire != WIRE[b]) {
                return false;
            }
            list.add(readMessage(e, null, b == 17, in));
            return true;
        }
        // Packed and unpacked forms are both read for scalar lists.
        boolean packed = wire == 2 && WIRE[b] != 2;
        if (!packed && wire != WIRE[b]) {
            return false;
        }
        int end = packed ? (int) in.varint() : 0;
        end = packed ? in.check(end) + end : in.pos + 1;
        while (in.pos < end) {
            list.add(readScalar(b, in));
        }
        return true;
    }

    protected static void varint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) (value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    protected static void fixed(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    private void writeRaw(ByteArrayOutputStream out, int e, int b, Object value) {
        switch (b) {
            case 0:
                fixed(out, Double.doubleToRawLongBits((Double) value), 8);
                break;
            case 1:
                fixed(out, Float.floatToRawIntBits((Float) value), 4);
                break;
            case 5: case 14:
                fixed(out, (Long) value, 8);
                break;
            case 6: case 13:
                fixed(out, (Integer) value, 4);
                break;
            case 7:
                out.write((Boolean) value ? 1 : 0);
                break;
            case 8: case 10: case 9: {
                byte[] bytes = b == 9 ? schemaFor(classes[e]).toBytes(value)
                        : value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : bytesOf(value);
                varint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
                break;
            }
            case 11:
                varint(out, (Integer) value & 0xffffffffL);
                break;
            case 15: {
                int n = (Integer) value;
                varint(out, ((n << 1) ^ (n >> 31)) & 0xffffffffL);
                break;
            }
            case 16: {
                long n = (Long) value;
                varint(out, (n << 1) ^ (n >> 63));
                break;
            }
            case 17: {
                byte[] bytes = schemaFor(classes[e]).toBytes(value);
                out.write(bytes, 0, bytes.length);
                varint(out, numbers[e] << 3 | 4);
                break;
            }
            default:
                varint(out, value instanceof Long ? (Long) value : (long) (Integer) value);
        }
    }

    /** The message's wire bytes: its fields by number, then its unknown fields. */
    public final byte[] toBytes(Object message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int e = 0; e < numbers.length; e++) {
            int t = types[e] & 0xff;
            int b = base(t);
            if (t == 50) {
                continue;
            }
            if (!isList(t)) {
                if (isPresent(message, e)) {
                    varint(out, numbers[e] << 3 | WIRE[b]);
                    writeRaw(out, e, b, get(message, e));
                }
                continue;
            }
            List list = (List) get(message, e);
            if (t >= 35 && t <= 48) {
                if (!list.isEmpty()) {
                    ByteArrayOutputStream packed = new ByteArrayOutputStream();
                    for (Object value : list) {
                        writeRaw(packed, e, b, value);
                    }
                    varint(out, numbers[e] << 3 | 2);
                    varint(out, packed.size());
                    out.write(packed.toByteArray(), 0, packed.size());
                }
            } else {
                for (Object value : list) {
                    varint(out, numbers[e] << 3 | WIRE[b]);
                    writeRaw(out, e, b, value);
                }
            }
        }
        byte[] unknown = unknownFields(message);
        out.write(unknown, 0, unknown.length);
        return out.toByteArray();
    }

    /** Copies source's present fields into target: messages merge, lists append, unknown fields follow. */
    public final void merge(Object target, Object source) {
        for (int e = 0; e < numbers.length; e++) {
            int t = types[e] & 0xff;
            if (isList(t)) {
                List list = (List) get(source, e);
                if (!list.isEmpty()) {
                    mutableList(target, offsets[e]).addAll(list);
                }
            } else if (t == 50) {
                UNSAFE.putObject(target, offsets[e], mergeMaps(get(target, e), get(source, e)));
            } else if (t != 50 && isPresent(source, e)) {
                Object value = get(source, e);
                int b = base(t);
                if ((b == 9 || b == 17) && isPresent(target, e)) {
                    ProtoTable schema = schemaFor(classes[e]);
                    Object merged = schema.newMessage();
                    schema.merge(merged, get(target, e));
                    schema.merge(merged, value);
                    value = merged;
                }
                put(target, e, value);
            }
        }
        byte[] unknown = unknownFields(source);
        if (unknown.length != 0) {
            byte[] old = unknownFields(target);
            byte[] all = Arrays.copyOf(old, old.length + unknown.length);
            System.arraycopy(unknown, 0, all, old.length, unknown.length);
            setUnknownFields(target, all);
        }
    }

    /** Freezes the repeated fields and the held messages. */
    public void makeImmutable(Object message) {
        for (int e = 0; e < numbers.length; e++) {
            int t = types[e] & 0xff;
            if (isList(t)) {
                freezeList(message, offsets[e]);
            } else if ((base(t) == 9 || base(t) == 17) && isPresent(message, e)) {
                schemaFor(classes[e]).makeImmutable(get(message, e));
            }
        }
    }

    /** Required fields (flag 0x100) must be present, and every checked message field (0x400) initialized. */
    public final boolean isInitialized(Object message) {
        for (int e = 0; e < numbers.length; e++) {
            int t = types[e] & 0xff;
            boolean present = !isList(t) && t != 50 && isPresent(message, e);
            if ((types[e] & 0x1000) != 0 && !present) {
                return false;
            }
            if ((types[e] & 0x4000) == 0 || classes[e] == null) {
                continue;
            }
            ProtoTable schema = schemaFor(classes[e]);
            if (isList(t)) {
                for (Object value : (List) get(message, e)) {
                    if (!schema.isInitialized(value)) {
                        return false;
                    }
                }
            } else if (present && !schema.isInitialized(get(message, e))) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object message, Object other) {
        for (int e = 0; e < numbers.length; e++) {
            int t = types[e] & 0xff;
            boolean present = isList(t) || t == 50 || isPresent(message, e);
            if (present != (isList(t) || t == 50 || isPresent(other, e))
                    || present && !Objects.equals(get(message, e), get(other, e))) {
                return false;
            }
        }
        return Arrays.equals(unknownFields(message), unknownFields(other));
    }

    public final int hashCode(Object message) {
        int hash = 37;
        for (int e = 0; e < numbers.length; e++) {
            int t = types[e] & 0xff;
            if (isList(t) || t == 50 || isPresent(message, e)) {
                hash = hash * 53 + Objects.hashCode(get(message, e));
            }
        }
        return hash * 53 + Arrays.hashCode(unknownFields(message));
    }
}
