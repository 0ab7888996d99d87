package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;
import com.google.android.gms.internal.play_billing.zzha;

import java.util.Arrays;

/**
 * Stores fields as parallel tags and values arrays; only the first count slots hold data. A tag
 * packs the field number above the low 3 bits, which hold the wire type.
 */
public final class UnknownFieldSet {
    /**
     * The shared empty set is immutable, so addField on it always throws.
     */
    public static final UnknownFieldSet emptyInstance = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public int memoizedSize;
    public boolean mutable;
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        // -1 means the size has not been computed yet; getSerializedSize caches its result here.
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newMutableInstance() {
        // New mutable sets start with room for 8 entries.
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public final void writeTo(CodedOutputWriter writer) throws zzfv {
        CodedOutputStream output = (CodedOutputStream) writer.delegate;
        if (this.count == 0) return;

        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            Object value = this.values[i];
            // For example, tag 26 splits into field 3 and wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;

            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 5) {
                                // Only wire types 0, 1, 2, 3 and 5 are written; any other type
                                // goes to DispatchHelper.wrapInRuntime and writing stops.
                                DispatchHelper.wrapInRuntime(new zzha());
                                return;
                            }
                            output.writeFixed32(fieldNumber, ((Integer) value).intValue());
                        } else {
                            // A group is framed by a start tag (type 3) and an end tag (type 4)
                            // with the same field number.
                            output.writeTag(fieldNumber, 3);
                            ((UnknownFieldSet) value).writeTo(writer);
                            output.writeTag(fieldNumber, 4);
                        }
                    } else {
                        ByteString5 byteString = (ByteString5) value;
                        // Length-delimited layout is tag, then the length as a varint, then the
                        // bytes.
                        output.writeUInt32NoTag((fieldNumber << 3) | 2);
                        output.writeUInt32NoTag(byteString.size());
                        byteString.writeTo(output);
                    }
                } else {
                    output.writeFixed64(fieldNumber, ((Long) value).longValue());
                }
            } else {
                output.writeUInt64(fieldNumber, ((Long) value).longValue());
            }
        }
    }

    public final void ensureCapacity(int capacity) {
        int oldCapacity = this.tags.length;
        if (capacity > oldCapacity) {
            int x = this.count;
            // Growth is based on count, not the array length. For example, with count 10 and 11
            // requested, the new capacity is 15. It is never below the request or below 8.
            int newCapacity = (x / 2) + x;
            if (newCapacity >= capacity) {
                capacity = newCapacity;
            }
            if (capacity < 8) {
                capacity = 8;
            }
            // Padding slots past count are ignored by every reader.
            this.tags = Arrays.copyOf(this.tags, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof UnknownFieldSet)) return false;
        UnknownFieldSet other = (UnknownFieldSet) obj;

        int count = this.count;
        if (count != other.count) return false;

        int[] tags = this.tags;
        int[] otherTags = other.tags;
        // Only the first count entries are compared, so spare capacity does not affect equality. A
        // null value in range makes equals throw.
        for (int i = 0; i < count; i++) {
            if (tags[i] != otherTags[i]) return false;
        }

        Object[] values = this.values;
        Object[] otherValues = other.values;
        int count2 = this.count;
        for (int i = 0; i < count2; i++) {
            if (!values[i].equals(otherValues[i])) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        // 527 is 17 * 31, the usual seed applied to the count.
        int base = count + 527;
        int[] tags = this.tags;
        int tagHash = 17;
        for (int i = 0; i < count; i++) {
            tagHash = (tagHash * 31) + tags[i];
        }
        int combined = ((base * 31) + tagHash) * 31;
        Object[] values = this.values;
        int count2 = this.count;
        int valueHash = 17;
        for (int i = 0; i < count2; i++) {
            valueHash = (valueHash * 31) + values[i].hashCode();
        }
        return combined + valueHash;
    }

    public final int getSerializedSize() {
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) return memoizedSize;

        int totalSize = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;

            if (wireType == 0) {
                long value = (Long) this.values[i];
                totalSize += CodedOutputStream.computeTagSize(fieldNumber << 3) + CodedOutputStream.computeUInt64SizeNoTag(value);
            } else if (wireType == 1) {
                ((Long)this.values[i]).getClass();
                // A fixed64 field is the tag plus 8 bytes.
                totalSize += CodedOutputStream.computeTagSize(fieldNumber << 3) + 8;
            } else if (wireType == 2) {
                ByteString5 bytes = (ByteString5) this.values[i];
                int tagSize = CodedOutputStream.computeTagSize(fieldNumber << 3);
                int size = bytes.size();
                totalSize = SizeHelper.lengthDelimited(size, size, tagSize, totalSize);
            } else if (wireType == 3) {
                // A group's tag is counted twice, for the start and end markers, plus the nested
                // size.
                totalSize += (CodedOutputStream.computeTagSize(fieldNumber << 3) * 2) + ((UnknownFieldSet) this.values[i]).getSerializedSize();
            } else if (wireType == 5) {
                ((Integer)this.values[i]).getClass();
                totalSize += CodedOutputStream.computeTagSize(fieldNumber << 3) + 4;
            } else {
                // Any other wire type makes the size unknowable and throws.
                throw new IllegalStateException(new zzha());
            }
        }
        this.memoizedSize = totalSize;
        return totalSize;
    }

    public final void addField(int tag, Object value) {
        if (this.mutable) {
            // Grows the arrays before the write so that slot count exists.
            ensureCapacity(this.count + 1);

            int[] tags = this.tags;
            int i = this.count;
            tags[i] = tag;
            this.values[i] = value;
            this.count = i + 1;
            return;
        }
        // Adding to an immutable set is rejected here.
        ThrowHelper.throwUnsupportedOperation();
    }
}
