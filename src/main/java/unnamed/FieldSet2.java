/*
 * Sizes and writes single protobuf-style fields by field type, and wraps an ArrayMap of fields
 * that can be frozen. computeFieldSize adds the tag size to a payload size chosen per FieldType
 * ordinal, following the same per-ordinal encoding choices that writeField uses to emit the bytes.
 * Both switch on the ordinal and cast the value to the boxed type that ordinal expects, so a
 * mismatched value fails with a ClassCastException. makeImmutable freezes nested generated
 * messages first and then the map, and records this in initialized so later calls return at once.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet2 {
    /**
     * Set once makeImmutable has run to the end; every later call to it then returns immediately.
     */
    public boolean initialized;
    public final ArrayMap fields;

    static {
        new FieldSet2(0);
    }

    /**
     * Builds the map and freezes it at once; the second makeImmutable call returns early because
     * the first one set initialized.
     */
    public FieldSet2(int i) {
        this.fields = new ArrayMap(0);
        makeImmutable();
        makeImmutable();
    }

    /**
     * Returns the encoded size of one field numbered i: the tag size, doubled for GROUP because a
     * group is framed by a start tag and an end tag, plus the payload size for the type's ordinal.
     */
    public static int computeFieldSize(FieldType fieldType, int i, Object obj) {
        int tagSize = ByteOutput.tagSize(i);
        if (fieldType == FieldType.GROUP) {
            tagSize *= 2;
        }
        // Fixed-width ordinals add 4 or 8 bytes, or 1 for the boolean case; the cast followed by
        // getClass still checks that the value is non-null and of the expected boxed type.
        switch (fieldType.ordinal()) {
            case 0:
                ((Double) obj).getClass();
                return tagSize + 8;
            case 1:
                ((Float) obj).getClass();
                return tagSize + 4;
            case 2:
                return tagSize + ByteOutput.uInt64Size(((Long) obj).longValue());
            case 3:
                return tagSize + ByteOutput.uInt64Size(((Long) obj).longValue());
            case 4:
                return tagSize + ByteOutput.int32Size(((Integer) obj).intValue());
            case 5:
                ((Long) obj).getClass();
                return tagSize + 8;
            case 6:
                ((Integer) obj).getClass();
                return tagSize + 4;
            case 7:
                ((Boolean) obj).getClass();
                return tagSize + 1;
            case 8:
                // Accepts either a ByteString4 or a String; both are length-prefixed, so the
                // varint size of the length is added to the payload size.
                if (obj instanceof ByteString4) {
                    int size = ((ByteString4) obj).size();
                    return ByteOutput.uInt32Size(size) + size + tagSize;
                }
                return ByteOutput.stringSize((String) obj) + tagSize;
            case 9:
                // Adds the nested message size with no length prefix, matching case 9 of
                // writeField, which writes the message body directly.
                return ((com.google.protobuf.g) ((com.google.protobuf.a) obj)).getSerializedSize(null) + tagSize;
            case 10:
                // Length-delimited nested message: the varint size of the length prefix plus the
                // message bytes.
                int messageSize = ((com.google.protobuf.g) ((com.google.protobuf.a) obj)).getSerializedSize(null);
                return ByteOutput.uInt32Size(messageSize) + messageSize + tagSize;
            case 11:
                if (obj instanceof ByteString4) {
                    int size = ((ByteString4) obj).size();
                    return ByteOutput.uInt32Size(size) + size + tagSize;
                }
                int length = ((byte[]) obj).length;
                return ByteOutput.uInt32Size(length) + length + tagSize;
            case 12:
                return tagSize + ByteOutput.uInt32Size(((Integer) obj).intValue());
            case 13:
                // Takes either an EnumLite, sized by its number, or a plain Integer; both are
                // sized as int32 varints.
                if (obj instanceof EnumLite) {
                    return tagSize + ByteOutput.int32Size(((EnumLite) obj).getNumber());
                }
                return tagSize + ByteOutput.int32Size(((Integer) obj).intValue());
            case 14:
                ((Integer) obj).getClass();
                return tagSize + 4;
            case 15:
                ((Long) obj).getClass();
                return tagSize + 8;
            case 16:
                // Zigzag-encodes before sizing so small negative values stay short: -1 becomes
                // (-1>>31)^(-1<<1) = -1^-2 = 1, one varint byte; 2 becomes 0^4 = 4.
                int intValue = ((Integer) obj).intValue();
                return tagSize + ByteOutput.uInt32Size((intValue >> 31) ^ (intValue << 1));
            case 17:
                // Same zigzag mapping for 64-bit values; the arithmetic shift by 63 spreads the
                // sign bit across the whole long.
                long longValue = ((Long) obj).longValue();
                return tagSize + ByteOutput.uInt64Size((longValue >> 63) ^ (longValue << 1));
            default:
                // Ordinals with no case above are handed to DispatchingCallback.throwRuntime; the
                // return 0 is reached only if that call returns.
                DispatchingCallback.throwRuntime("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
    }

    /**
     * Writes one field numbered i to byteOutput: first the tag for the type's wire type, then the
     * value, using the same per-ordinal encoding that computeFieldSize measures.
     */
    public static void writeField(ByteOutput byteOutput, FieldType fieldType, int i, Object obj) throws IOException {
        // A group is framed by a start-group tag (wire type 3) and an end-group tag (wire type 4)
        // around the message body, which is why computeFieldSize counts the tag twice.
        if (fieldType == FieldType.GROUP) {
            com.google.protobuf.a aVar = (com.google.protobuf.a) obj;
            byteOutput.writeTag(i, 3);
            aVar.writeTo(byteOutput);
            byteOutput.writeTag(i, 4);
            return;
        }
        byteOutput.writeTag(i, fieldType.wireType);
        switch (fieldType.ordinal()) {
            case 0:
                // Doubles and floats are written as their raw IEEE bit patterns at fixed width, so
                // NaN payload bits are kept.
                byteOutput.writeFixed64NoTag(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                byteOutput.writeFixed32NoTag(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
                byteOutput.writeUInt64NoTag(((Long) obj).longValue());
                return;
            case 3:
                byteOutput.writeUInt64NoTag(((Long) obj).longValue());
                return;
            case 4:
                byteOutput.writeInt32NoTag(((Integer) obj).intValue());
                return;
            case 5:
                byteOutput.writeFixed64NoTag(((Long) obj).longValue());
                return;
            case 6:
                byteOutput.writeFixed32NoTag(((Integer) obj).intValue());
                return;
            case 7:
                // A boolean goes out as a single byte, 1 or 0.
                byteOutput.writeBoolNoTag((byte) (((Boolean) obj).booleanValue() ? 1 : 0));
                return;
            case 8:
                if (obj instanceof ByteString4) {
                    byteOutput.writeByteStringNoTag((ByteString4) obj);
                    return;
                } else {
                    byteOutput.writeStringNoTag((String) obj);
                    return;
                }
            case 9:
                ((com.google.protobuf.a) obj).writeTo(byteOutput);
                return;
            case 10:
                byteOutput.writeMessageNoTag((com.google.protobuf.a) obj);
                return;
            case 11:
                if (obj instanceof ByteString4) {
                    byteOutput.writeByteStringNoTag((ByteString4) obj);
                    return;
                } else {
                    // A plain byte array is written whole, using its full length.
                    byte[] bArr = (byte[]) obj;
                    byteOutput.writeByteArrayNoTag(bArr, bArr.length);
                    return;
                }
            case 12:
                byteOutput.writeUInt32NoTag(((Integer) obj).intValue());
                return;
            case 13:
                if (obj instanceof EnumLite) {
                    byteOutput.writeInt32NoTag(((EnumLite) obj).getNumber());
                    return;
                } else {
                    byteOutput.writeInt32NoTag(((Integer) obj).intValue());
                    return;
                }
            case 14:
                byteOutput.writeFixed32NoTag(((Integer) obj).intValue());
                return;
            case 15:
                byteOutput.writeFixed64NoTag(((Long) obj).longValue());
                return;
            case 16:
                // Uses the same zigzag mapping as computeFieldSize, so the measured size and the
                // written bytes agree.
                int intValue = ((Integer) obj).intValue();
                byteOutput.writeUInt32NoTag((intValue >> 31) ^ (intValue << 1));
                return;
            case 17:
                long longValue = ((Long) obj).longValue();
                byteOutput.writeUInt64NoTag((longValue >> 63) ^ (longValue << 1));
                return;
            // An ordinal with no case writes only the tag.
            default:
                return;
        }
    }

    @Override
    public final Object clone() {
        FieldSet2 fieldSet2 = new FieldSet2();
        ArrayMap arrayMap = this.fields;
        // When neither the map's array part nor its entry set holds any entry, the copy is simply
        // a new FieldSet2 from the no-argument constructor.
        if (arrayMap.entries.size() <= 0) {
            Iterator iterator = arrayMap.entrySet().iterator();
            if (!iterator.hasNext()) {
                return fieldSet2;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            Failures.raise();
            return null;
        }
        Map.Entry entry = arrayMap.getEntryAt(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        Failures.raise();
        return null;
    }

    /**
     * Equality and hashCode both depend only on the field map; initialized is ignored, so a frozen
     * set and an unfrozen set with the same fields are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet2)) {
            return false;
        }
        return this.fields.equals(((FieldSet2) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public final void makeImmutable() {
        if (this.initialized) {
            return;
        }
        // Each GeneratedMessageLite value is made immutable through the cached message info for
        // its class and is then marked immutable, so nested messages are frozen before the map is.
        for (int i = 0; i < this.fields.entries.size(); i++) {
            Map.Entry entryAt = this.fields.getEntryAt(i);
            if (entryAt.getValue() instanceof com.google.protobuf.GeneratedMessageLite) {
                com.google.protobuf.GeneratedMessageLite value = (com.google.protobuf.GeneratedMessageLite) entryAt.getValue();
                MessageInfoCache.DEFAULT.messageInfoFor(value.getClass()).makeImmutable(value);
                value.markImmutable();
            }
        }
        ArrayMap arrayMap = this.fields;
        if (!arrayMap.immutable) {
            if (arrayMap.entries.size() > 0) {
                Map.Entry entryAt2 = arrayMap.getEntryAt(0);
                entryAt2.getKey().getClass();
                Failures.raise();
                return;
            }
            Iterator it = arrayMap.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry next = (Map.Entry) it.next();
                next.getKey().getClass();
                Failures.raise();
                return;
            }
        }
        // Replaces the overflow map and its view with unmodifiable wrappers, or with the shared
        // empty map, then flags the ArrayMap immutable so the wrapping is not repeated.
        if (!arrayMap.immutable) {
            arrayMap.overflow = arrayMap.overflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(arrayMap.overflow);
            arrayMap.overflowView = arrayMap.overflowView.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(arrayMap.overflowView);
            arrayMap.immutable = true;
        }
        this.initialized = true;
    }

    /**
     * Builds a set whose map is created with 16 and left mutable; clone builds its copy with this
     * constructor.
     */
    public FieldSet2() {
        this.fields = new ArrayMap(16);
    }
}
