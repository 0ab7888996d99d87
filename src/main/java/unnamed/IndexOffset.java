package unnamed;

/**
 * How far an index has been filled: the read time and key of the last document indexed and the
 * largest mutation batch id applied. NONE (version 0, the empty key, batch -1) is before everything.
 */
public final class IndexOffset {
    public static final IndexOffset NONE = new IndexOffset(SnapshotVersion.NONE, DocumentKey.empty(), -1);

    /** Orders documents by the offset just past each one: read time, then key. */
    public static final EntryOrdering COMPARATOR = new EntryOrdering();

    public final SnapshotVersion readTime;
    public final DocumentKey documentKey;
    public final int largestBatchId;

    public IndexOffset(SnapshotVersion readTime, DocumentKey documentKey, int largestBatchId) {
        if (readTime == null) {
            ThrowHelper.throwNullPointer("Null readTime");
        }
        if (documentKey == null) {
            ThrowHelper.throwNullPointer("Null documentKey");
        }
        this.readTime = readTime;
        this.documentKey = documentKey;
        this.largestBatchId = largestBatchId;
    }

    /** The offset just past a document: its read time and key, with no mutation batch applied. */
    public static IndexOffset fromDocument(Document document) {
        return new IndexOffset(document.readTime, document.key, -1);
    }

    /** Orders by read time, then document key, then largest batch id. */
    public final int compareTo(IndexOffset other) {
        int cmp = this.readTime.compareTo(other.readTime);
        if (cmp != 0) {
            return cmp;
        }
        cmp = this.documentKey.compareTo(other.documentKey);
        if (cmp != 0) {
            return cmp;
        }
        return Integer.compare(this.largestBatchId, other.largestBatchId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IndexOffset)) {
            return false;
        }
        IndexOffset other = (IndexOffset) obj;
        return this.readTime.equals(other.readTime) && this.documentKey.equals(other.documentKey) && this.largestBatchId == other.largestBatchId;
    }

    @Override
    public final int hashCode() {
        return ((((this.readTime.hashCode() ^ 1000003) * 1000003) ^ this.documentKey.hashCode()) * 1000003) ^ this.largestBatchId;
    }

    @Override
    public final String toString() {
        return "IndexOffset{readTime=" + this.readTime + ", documentKey=" + this.documentKey + ", largestBatchId=" + this.largestBatchId + "}";
    }
}
