/*
 * A value holder for a backup's size and last-modified time, either of which may be null.
 * Equality, hashing and the text form are all built from both fields.
 */
package unnamed;

public final class CloudBackupMetadata {
    public final Long sizeBytes;
    public final Long lastModifiedEpochMillis;

    public CloudBackupMetadata(Long sizeBytes, Long lastModifiedEpochMillis) {
        this.sizeBytes = sizeBytes;
        this.lastModifiedEpochMillis = lastModifiedEpochMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudBackupMetadata)) {
            return false;
        }
        CloudBackupMetadata that = (CloudBackupMetadata) other;
        // The fields are compared in order, and the first mismatch returns false.
        if (!ComposeParcelUtils.nullSafeEquals(this.sizeBytes, that.sizeBytes)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.lastModifiedEpochMillis, that.lastModifiedEpochMillis)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0. For example, sizeBytes 1 and lastModifiedEpochMillis 2 give 1
        // * 31 + 2 = 33.
        int hash = this.sizeBytes == null ? 0 : this.sizeBytes.hashCode();
        int hash2 = this.lastModifiedEpochMillis == null ? 0 : this.lastModifiedEpochMillis.hashCode();
        return (hash * 31) + hash2;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, because string concatenation converts them that way.
        return "CloudBackupMetadata(sizeBytes=" + this.sizeBytes + ", lastModifiedEpochMillis=" + this.lastModifiedEpochMillis + ")";
    }
}
