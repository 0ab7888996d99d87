/*
 * Merges the keys of two Interpolation sources, read as one sequence with the first source's
 * entries before the second's, into a table of distinct keys, then dispatches each one's value to
 * a HandlerRegistry. The constructor fills indexMap once; apply walks its first size slots in
 * order.
 */
package unnamed;

import java.util.Set;

public final class SortedMetadataList extends DefaultPolicy {
    public final int[] indexMap;
    public final int size;
    public final Interpolation metadata1;
    public final Interpolation metadata2;

    public SortedMetadataList(Interpolation source1, Interpolation source2) {
        this.metadata1 = source1;
        this.metadata2 = source2;
        int metadataCount = source1.size() + source2.size();
        // The cap of 28 keeps 1 << (index + 4) inside an int: the largest index, 27, sets bit 31.
        boolean valid = metadataCount <= 28;
        if (!valid) {
            Checks.fail("metadata size too large");
            throw null;
        }
        this.indexMap = new int[metadataCount];
        long km = 0L;
        int index1 = 0;
        int count = 0;
        while (index1 < metadataCount) {
            NamedKey key1 = this.getEntry(index1);
            // km is the OR of the hashBits seen so far. A key that adds a new bit cannot have
            // appeared before and skips the scan; only when all its bits are already set are
            // earlier slots compared with equals. With km 0b0110, hashBits 0b1000 is new at once,
            // while 0b0100 triggers the scan.
            long combined = key1.hashBits | km;
            boolean isUnique = true;
            if (combined == km) {
                int index3 = 0;
                while (index3 < count) {
                    // The low five bits of a slot hold the entry index; optional repeats set bits
                    // above them.
                    NamedKey key3 = this.getEntry(this.indexMap[index3] & 31);
                    if (key1.equals(key3)) {
                        break;
                    }
                    ++index3;
                }
                if (index3 == count) {
                    index3 = -1;
                }
                // A repeated key reuses its earlier slot: optional keys add a bit for this index, others take the new index.
                if (index3 != -1) {
                    this.indexMap[index3] = key1.isOptional ? this.indexMap[index3] | 1 << index1 + 4 : index1;
                    isUnique = false;
                }
            }
            if (isUnique) {
                int index3 = count++;
                this.indexMap[index3] = index1;
            }
            ++index1;
            km = combined;
        }
        this.size = count;
    }

    public final NamedKey getEntry(int index) {
        return index >= this.metadata1.size() ? this.metadata2.keyAt(index - this.metadata1.size()) : this.metadata1.keyAt(index);
    }

    @Override
    public final int getOrder() {
        return this.size;
    }

    @Override
    public final Set getRequiredPermissions() {
        return new ViewSet(this, (byte) 3);
    }

    @Override
    public final void apply(HandlerRegistry registry, Visitor transaction) {
        for (int index = 0; index < this.size; ++index) {
            int index2 = this.indexMap[index];
            NamedKey key = this.getEntry(index2 & 31);
            if (!key.isOptional) {
                // A slot for a non-optional key holds the plain index, so it is used here without
                // masking.
                Object value = index2 >= this.metadata1.size() ? this.metadata2.valueAt(index2 - this.metadata1.size()) : this.metadata1.valueAt(index2);
                registry.dispatch(key, key.valueType.cast(value), transaction);
            } else {
                registry.dispatchAll(key, new BitSetIterator(this, key, index2), transaction);
            }
        }
    }
}
