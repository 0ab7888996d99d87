/*
 * Holds one document's key, version, read time, value and two int codes, type and state, and
 * converts between document forms in place. newUnknownDocument, newNoDocument, convertToNoDocument
 * and convertToFoundDocument each set a matching type, value and version, and all set state 3. The
 * query methods compare type or state to fixed codes through HashUtils.isEqual. equals compares
 * key, version, type, state and value but not readTime, and hashCode uses only the key path, which
 * equal documents share.
 */
package unnamed;

public final class Document {
    public static final MultiTypeComparator COMPARATOR = new MultiTypeComparator((byte) 1);

    public final DocumentKey key;
    public ObjectValue value;
    public SnapshotVersion readTime;
    /**
     * Type code: isFoundDocument is true for 2 and isKnownDocument is false for 1; the single-key
     * constructor leaves it 0.
     */
    public int type;
    public int state;
    public SnapshotVersion version;

    /**
     * Sets only key and readTime; version and value stay null until a convert method fills them,
     * as newNoDocument does.
     */
    public Document(DocumentKey key) {
        this.key = key;
        this.readTime = SnapshotVersion.NONE;
    }

    public Document(DocumentKey key, int type, SnapshotVersion version, SnapshotVersion readTime, ObjectValue value, int state) {
        this.key = key;
        this.readTime = readTime;
        this.version = version;
        this.type = type;
        this.state = state;
        this.value = value;
    }

    public static Document newUnknownDocument(DocumentKey key) {
        // Type 1, state 3, both versions NONE and an empty value.
        return new Document(key, 1, SnapshotVersion.NONE, SnapshotVersion.NONE, new ObjectValue(), 3);
    }

    public static Document newNoDocument(DocumentKey key, SnapshotVersion version) {
        Document document = new Document(key);
        document.convertToNoDocument(version);
        return document;
    }

    public final boolean isFoundDocument() {
        return HashUtils.isEqual(this.type, 2);
    }

    /**
     * Any type other than 1 counts as known, so a document from the single-key constructor (type
     * 0) that was never converted counts as known too.
     */
    public final boolean isKnownDocument() {
        return !HashUtils.isEqual(this.type, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Document other = (Document) obj;

        // readTime is left out, so two documents differing only in read time are equal.
        return this.key.equals(other.key) && this.version.equals(other.version) && HashUtils.isEqual(this.type, other.type) && HashUtils.isEqual(this.state, other.state) && this.value.equals(other.value);
    }

    public final void convertToFoundDocument(SnapshotVersion version, ObjectValue value) {
        this.version = version;
        this.type = 2;
        this.value = value;
        this.state = 3;
    }

    @Override
    public final int hashCode() {
        // Hashes only the key's path, so documents differing in version or value share a hash and
        // equals tells them apart.
        return this.key.path.hashCode();
    }

    public final void convertToNoDocument(SnapshotVersion version) {
        this.version = version;
        this.type = 3;
        // A fresh empty ObjectValue replaces any earlier value.
        this.value = new ObjectValue();
        this.state = 3;
    }

    @Override
    public final String toString() {
        return "Document{key=" + this.key + ", version=" + this.version + ", readTime=" + this.readTime + ", type=" + DocumentLabels.typeName(this.type) + ", documentState=" + DocumentLabels.stateName(this.state) + ", value=" + this.value + '}';
    }

    public final boolean hasLocalMutations() {
        return HashUtils.isEqual(this.state, 1);
    }

    /** Whether the document carries writes the backend has committed but not yet sent back (state 2). */
    public final boolean hasCommittedMutations() {
        return HashUtils.isEqual(this.state, 2);
    }
}
