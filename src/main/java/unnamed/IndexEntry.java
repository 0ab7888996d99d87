package unnamed;

/**
 * One row of index_entries: the index, the document, the encoded array-contains value (empty when
 * the index has no array segment) and the encoded directional values. Ordered by index id,
 * document key, directional value and then array value, bytes compared unsigned.
 */
public final class IndexEntry implements Comparable {
    public final int indexId;
    public final DocumentKey documentKey;
    public final byte[] arrayValue;
    public final byte[] directionalValue;

    public IndexEntry(int indexId, DocumentKey documentKey, byte[] arrayValue, byte[] directionalValue) {
        this.indexId = indexId;
        this.documentKey = documentKey;
        this.arrayValue = arrayValue;
        this.directionalValue = directionalValue;
    }

    @Override
    public final int compareTo(Object obj) {
        IndexEntry other = (IndexEntry) obj;
        int cmp = Integer.compare(this.indexId, other.indexId);
        if (cmp != 0) {
            return cmp;
        }
        cmp = this.documentKey.compareTo(other.documentKey);
        if (cmp != 0) {
            return cmp;
        }
        cmp = compareBytes(this.directionalValue, other.directionalValue);
        if (cmp != 0) {
            return cmp;
        }
        return compareBytes(this.arrayValue, other.arrayValue);
    }

    private static int compareBytes(byte[] left, byte[] right) {
        int size = Math.min(left.length, right.length);
        for (int i = 0; i < size; i++) {
            int cmp = Integer.compare(left[i] & 0xff, right[i] & 0xff);
            if (cmp != 0) {
                return cmp;
            }
        }
        return Integer.compare(left.length, right.length);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IndexEntry && compareTo(obj) == 0;
    }

    @Override
    public final int hashCode() {
        int h = (this.indexId ^ 1000003) * 1000003 ^ this.documentKey.hashCode();
        h = h * 1000003 ^ java.util.Arrays.hashCode(this.arrayValue);
        return h * 1000003 ^ java.util.Arrays.hashCode(this.directionalValue);
    }
}
