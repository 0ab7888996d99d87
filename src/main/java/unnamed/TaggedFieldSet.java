/*
 * Stores protobuf fields as parallel tag and value arrays, appended in arrival order by storeField
 * and written back in that order by writeTo. Each tag packs a field number and a wire type. The
 * wire type fixes the value's boxed type: Long for varint and fixed64, ByteString for
 * length-delimited, a nested TaggedFieldSet for a group, and Integer for fixed32.
 * getSerializedSize caches its total in memoizedSize. equals and hashCode look only at the first
 * count entries.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.io.IOException;
import java.util.Arrays;

public final class TaggedFieldSet {
    /**
     * Shared empty set whose mutable flag is false, so storeField on it stores nothing.
     */
    public static final TaggedFieldSet EMPTY = new TaggedFieldSet(0, new int[0], new Object[0], false);
    /**
     * Number of used slots; the arrays are usually longer.
     */
    public int count;
    /**
     * A value of -1 means the size has not been computed yet.
     */
    public int memoizedSize;
    public boolean mutable;
    public int[] tags;
    /**
     * values[i] belongs to tags[i], and both arrays are grown together.
     */
    public Object[] values;

    public TaggedFieldSet(int numFields, int[] tags, Object[] values, boolean mutable) {
        this.count = numFields;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
        this.memoizedSize = -1;
    }

    /**
     * Starts with room for eight fields and accepts appends.
     */
    public static TaggedFieldSet newMutableInstance() {
        return new TaggedFieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * An empty set writes nothing, and nested groups are written recursively through the same
     * writer.
     */
    public final void writeTo(MultiTypeHolder writer) throws IOException {
        ByteOutput delegate = (ByteOutput) writer.delegate;
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                // The low three bits of a tag hold the wire type, the rest the field number.
                int tag = this.tags[i];
                int wireType = tag & 7;
                // For example, tag 26 gives wire type 26 & 7 = 2 and field number 26 >>> 3 = 3.
                int messageSetItemNumber = tag >>> 3;
                Object obj = this.values[i];
                switch (wireType) {
                    case 0:
                        delegate.writeUInt64(messageSetItemNumber, ((Long) obj).longValue());
                        break;
                    case 1:
                        delegate.writeFixed64(messageSetItemNumber, ((Long) obj).longValue());
                        break;
                    case 2:
                        delegate.writeBytes(messageSetItemNumber, (ByteString) obj);
                        break;
                    // A group is written as a start tag with wire type 3, then the nested fields,
                    // then an end tag with wire type 4.
                    case 3:
                        delegate.writeTag(messageSetItemNumber, 3);
                        ((TaggedFieldSet) obj).writeTo(writer);
                        delegate.writeTag(messageSetItemNumber, 4);
                        break;
                    case 5:
                        delegate.writeFixed32(messageSetItemNumber, ((Integer) obj).intValue());
                        break;
                    // Wire type 4 and values 6 and 7 have no encoding here: the invalid wire type
                    // exception is thrown as it is.
                    default:
                        DispatchHelper.throwUnchecked(zzamd.invalidWireType());
                        return;
                }
            }
        }
    }

    /**
     * The total is cached on the first call and storeField does not clear it, so it reflects the
     * fields present at that first call.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int tagSize;
            int valueSize;
            switch (tag & 7) {
                case 0:
                    long longValue = (Long) this.values[i];
                    // The size is the tag's varint size plus the value's varint size. For example,
                    // field 1 holding 300 takes 1 + 2 = 3 bytes.
                    tagSize = ByteOutput.computeUInt32SizeNoTag(fieldNumber << 3);
                    valueSize = ByteOutput.uInt64Size(longValue);
                    break;
                case 1:
                    // A fixed64 value always takes eight bytes.
                    ((Long) this.values[i]).getClass();
                    total = CommonUtils3.combineIntHashes(fieldNumber << 3, 8, total);
                    continue;
                case 2:
                    total = ByteOutput.computeBytesSize(fieldNumber, (ByteString) this.values[i]) + total;
                    continue;
                case 3:
                    // A group is framed by a start and an end tag.
                    tagSize = ByteOutput.computeUInt32SizeNoTag(fieldNumber << 3) << 1;
                    // Field 3 has tag 24, which fits in one varint byte, so the framing costs 1 +
                    // 1 = 2 bytes. The nested set's size is then added recursively.
                    valueSize = ((TaggedFieldSet) this.values[i]).getSerializedSize();
                    break;
                case 5:
                    // A fixed32 value always takes four bytes.
                    ((Integer) this.values[i]).getClass();
                    total = CommonUtils3.combineIntHashes(fieldNumber << 3, 4, total);
                    continue;
                default:
                    // Wire types 4, 6 and 7 have no size, so they throw IllegalStateException
                    // here.
                    throw new IllegalStateException(zzamd.invalidWireType());
            }
            total = valueSize + tagSize + total;
        }
        this.memoizedSize = total;
        return total;
    }

    /**
     * Two sets are equal when their counts match and their tags and values match position by
     * position, so field order matters. Spare capacity and the mutable flag are ignored.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof TaggedFieldSet)) {
            return false;
        }
        TaggedFieldSet other = (TaggedFieldSet) object;
        if (this.count != other.count) {
            return false;
        }
        int[] tags = this.tags;
        int[] otherTags = other.tags;
        int count = this.count;
        for (int i = 0; i < count; i++) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] values = this.values;
        Object[] otherValues = other.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            if (!values[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes in count, then a 31-based hash of the tags, then one of the values, each seeded
        // with 17. An empty set therefore hashes to (527*31 + 17)*31 + 17 = 506991.
        int result = (527 + this.count) * 31;
        int[] tags = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int i = 0; i < this.count; i++) {
            tagsHash = (tagsHash * 31) + tags[i];
        }
        int combined = (result + tagsHash) * 31;
        Object[] values = this.values;
        int count = this.count;
        for (int i = 0; i < count; i++) {
            valuesHash = (valuesHash * 31) + values[i].hashCode();
        }
        return combined + valuesHash;
    }

    /**
     * Grows only when minCapacity exceeds the current length, to 1.5 times count when that is
     * enough and never below 8. For example, a count of 8 needing 9 slots grows to 12.
     */
    public final void ensureCapacity(int minCapacity) {
        int[] tags = this.tags;
        if (minCapacity > tags.length) {
            int count = this.count;
            int grown = (count / 2) + count;
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            // Copying both arrays to the same length keeps tags and values paired index by index.
            this.tags = Arrays.copyOf(tags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    /**
     * Appends after the existing entries. A repeated tag is kept as a separate entry, not merged.
     */
    public final void storeField(int tag, Object object) {
        if (!this.mutable) {
            // On an immutable set the helper is called and nothing is stored.
            ThrowHelper.throwUnsupportedOperation();
            return;
        }
        ensureCapacity(this.count + 1);
        int[] tags = this.tags;
        int index = this.count;
        tags[index] = tag;
        this.values[index] = object;
        this.count = index + 1;
    }
}
