/*
 * Stores protobuf field entries as parallel arrays, where tags[i] pairs with values[i] for each i
 * below count and any slots past count are spare capacity. addField appends only while the set is
 * mutable and grows both arrays through ensureCapacity. equals and hashCode look only at the first
 * count entries. The two writeTo overloads replay entries in insertion order to two different
 * output types, recursing into nested sets for group fields. getSerializedSize caches its total in
 * memoizedSize, where -1 means not yet computed.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.play_billing.zzfv;
import com.google.android.gms.internal.play_billing.zzha;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shares zero-length arrays and is not mutable, so addField on it goes to
     * throwUnsupportedOperation. emptyInstance is the same object.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public static final UnknownFieldSet emptyInstance = EMPTY;
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;
    public int memoizedSize;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public static UnknownFieldSet newMutableInstance() {
        return newInstance();
    }

    /**
     * Writes at index count and only then increments it, after ensureCapacity has made room, so
     * tags and values stay in step.
     */
    public final void addField(int tag, Object value) {
        if (!this.mutable) {
            ThrowHelper.throwUnsupportedOperation();
            return;
        }
        ensureCapacity(this.count + 1);
        this.tags[this.count] = tag;
        this.values[this.count] = value;
        this.count++;
    }

    /**
     * Grows only when minCapacity exceeds the current length. The new length is the larger of
     * count * 3 / 2 and minCapacity, and never below 8. With count 8 and length 8, asking for 9
     * gives 8 / 2 + 8 = 12, and from count 0, asking for 1 gives 8. Both arrays receive the same
     * new length, and existing entries are copied over.
     */
    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int count = this.count;
            int grownCapacity = (count / 2) + count;
            if (grownCapacity >= minCapacity) {
                minCapacity = grownCapacity;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) object;
        int count = this.count;
        if (count != other.count) {
            return false;
        }
        int[] ownTags = this.tags;
        int[] otherTags = other.tags;
        for (int i = 0; i < count; i++) {
            if (ownTags[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] ownValues = this.values;
        Object[] otherValues = other.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            if (!ownValues[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int tagsHash = 17;
        for (int i = 0; i < this.count; i++) {
            tagsHash = (tagsHash * 31) + this.tags[i];
        }
        int objectsHash = 17;
        for (int i = 0; i < this.count; i++) {
            objectsHash = (objectsHash * 31) + this.values[i].hashCode();
        }
        return ((((this.count + 527) * 31) + tagsHash) * 31) + objectsHash;
    }

    /**
     * Writes each entry to the AbstractCodedOutput held in output.payload. A group (wire type 3)
     * is framed by a start tag and an end tag of wire type 4, with the nested set written between
     * them through the same output. Any other unlisted wire type passes a zzaeg to
     * DispatchHelper.wrapInRuntime, and writing stops there.
     */
    public final void writeTo(MultiRoleHolder2 output) throws IOException {
        AbstractCodedOutput write = (AbstractCodedOutput) output.payload;
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object obj = this.values[i];
                // 下位3ビットがワイヤータイプ、残りがフィールド番号
                switch (tag & 7) {
                    case 0:
                        // Each wire type expects a particular value class: Long for 0 and 1,
                        // ByteString3 for 2, a nested UnknownFieldSet for 3 and Integer for 5. A
                        // value of another class fails the cast.
                        write.writeUInt64Field(tag >>> 3, ((Long) obj).longValue());
                        break;
                    case 1:
                        write.writeFixed64Field(tag >>> 3, ((Long) obj).longValue());
                        break;
                    case 2:
                        write.writeBytesField(tag >>> 3, (ByteString3) obj);
                        break;
                    case 3:
                        write.writeTag(tag >>> 3, 3);
                        ((UnknownFieldSet) obj).writeTo(output);
                        write.writeTag(tag >>> 3, 4);
                        break;
                    case 5:
                        write.writeFixed32Field(tag >>> 3, ((Integer) obj).intValue());
                        break;
                    default:
                        DispatchHelper.wrapInRuntime(new zzaeg());
                        return;
                }
            }
        }
    }

    /**
     * Performs the same walk for a CodedOutputStream taken from writer.delegate, with ByteString5
     * as the length-delimited type. For wire type 2 the tag is composed by hand, so field 5 writes
     * tag 42 (5 << 3 | 2), then the byte count, then the bytes.
     */
    public final void writeTo(ConnectionCallbacksAdapter writer) throws zzfv {
        CodedOutputStream output = (CodedOutputStream) writer.delegate;
        if (this.count == 0) return;

        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            Object value = this.values[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;

            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 5) {
                                DispatchHelper.wrapInRuntime(new zzha());
                                return;
                            }
                            output.writeFixed32(fieldNumber, ((Integer) value).intValue());
                        } else {
                            output.writeTag(fieldNumber, 3);
                            ((UnknownFieldSet) value).writeTo(writer);
                            output.writeTag(fieldNumber, 4);
                        }
                    } else {
                        ByteString5 byteString = (ByteString5) value;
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

    /**
     * Sums the encoded size of every entry: a tag plus a varint for type 0, a tag plus 8 for type
     * 1, a tag plus 4 for type 5, a tag and the delimited bytes for type 2, and two tags plus the
     * nested set's own size for type 3. A cached value other than -1 is returned without the walk.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int wireTag = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    long longValue = ((Long) this.values[i]).longValue();
                    int computeTagSize = AbstractCodedOutput.computeTagSize(wireTag << 3);
                    int computeVarint64Size = AbstractCodedOutput.computeVarint64Size(longValue);
                    size2 += computeTagSize + computeVarint64Size;
                    break;
                case 1:
                    ((Long) this.values[i]).longValue();
                    int computeTagSize2 = AbstractCodedOutput.computeTagSize(wireTag << 3);
                    size2 += computeTagSize2 + 8;
                    break;
                case 2:
                    // Sets written through ConnectionCallbacksAdapter hold ByteString5 values.
                    Object bytes = this.values[i];
                    int computeTagSize3 = AbstractCodedOutput.computeTagSize(wireTag << 3);
                    // Any value that is not a ByteString5 is cast to ByteString3, the type the
                    // MultiRoleHolder2 writer uses.
                    int byteSize = bytes instanceof ByteString5 ? ((ByteString5) bytes).size() : ((ByteString3) bytes).size();
                    size2 = SizeMath.addDelimitedSize(byteSize, byteSize, computeTagSize3, size2);
                    break;
                case 3:
                    int computeTagSize4 = AbstractCodedOutput.computeTagSize(wireTag << 3);
                    int groupTagsSize = computeTagSize4 + computeTagSize4;
                    int nestedSize = ((UnknownFieldSet) this.values[i]).getSerializedSize();
                    size2 += groupTagsSize + nestedSize;
                    break;
                case 5:
                    ((Integer) this.values[i]).intValue();
                    int computeTagSize5 = AbstractCodedOutput.computeTagSize(wireTag << 3);
                    size2 += computeTagSize5 + 4;
                    break;
                default:
                    // Unlike the writers, an unknown wire type here throws, so no size is cached
                    // for such a set.
                    throw new IllegalStateException(new zzaeg());
            }
        }
        this.memoizedSize = size2;
        return size2;
    }
}
