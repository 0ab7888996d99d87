/*
 * Immutable key that pairs an int index with a FieldPath, with value equality over both fields.
 */
package unnamed;

public final class VersionedKey {
    public final int index;
    public final FieldPath key;

    public VersionedKey(int index, FieldPath key) {
        this.index = index;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof VersionedKey)) {
            VersionedKey objectKey = (VersionedKey) obj;
            if (this.index == objectKey.index && this.key.equals(objectKey.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines both fields consistently with equals: (hashInt(index) + 899) * 31,
        // plus the key's hash.
        int i = (HashUtils.hashInt(this.index) + 899) * 31;
        return this.key.hashCode() + i;
    }

    @Override
    public final String toString() {
        // Index 1 prints the key's asString text alone; any other index prefixes it with "-".
        return (this.index == 1 ? "" : "-").concat(this.key.asString());
    }
}
