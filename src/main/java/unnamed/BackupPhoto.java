/*
 * Immutable record of one photo in a backup: its id, archive path, SHA-256 text, note, creation
 * time and sort order. It is marked for serialization; the seven-argument constructor takes a
 * bitmask of the fields that were read and serves the serializer, while the six-argument one is
 * for direct use. equals, hashCode and toString cover the same six fields in declaration order.
 */
package unnamed;

@Serializable2
public final class BackupPhoto {

    public static final Companion Companion = new Companion();

    public final String uuid;

    public final String archivePath;

    public final String sha256;

    public final String note;

    public final String createdAt;

    public final int order;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackupPhoto)) return false;
        BackupPhoto o = (BackupPhoto) other;
        if (!ComposeParcelUtils.nullSafeEquals(this.uuid, o.uuid)) return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.archivePath, o.archivePath)) return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.sha256, o.sha256)) return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.note, o.note)) return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.createdAt, o.createdAt)) return false;
        if (this.order != o.order) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with uuid, which the public constructor rejects when null, then folds in each
        // string field with multiplier 31 and adds order last, in the same order that equals
        // checks the fields.
        int result = this.uuid.hashCode();
        result = CommonUtils3.hashStringCombine(31 * result, 31, this.archivePath);
        result = CommonUtils3.hashStringCombine(result, 31, this.sha256);
        result = CommonUtils3.hashStringCombine(result, 31, this.note);
        result = CommonUtils3.hashStringCombine(result, 31, this.createdAt);
        result = Integer.hashCode(this.order) + result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.buildHeader("BackupPhoto(uuid=", this.uuid, ", archivePath=", this.archivePath, ", sha256=");
        HashUtils.appendFields(sb, this.sha256, ", note=", this.note, ", createdAt=");
        sb.append(this.createdAt).append(", order=").append(this.order).append(")");
        return sb.toString();
    }

    /**
     * The getClass() calls throw NullPointerException for a null uuid, sha256 or note; archivePath
     * and createdAt are not checked and may be null.
     */
    public BackupPhoto(String uuid, String archivePath, String sha256, String note, String createdAt, int order) {
        uuid.getClass();
        sha256.getClass();
        note.getClass();
        this.uuid = uuid;
        this.archivePath = archivePath;
        this.sha256 = sha256;
        this.note = note;
        this.createdAt = createdAt;
        this.order = order;
    }

    public BackupPhoto(int seen, String uuid, String archivePath, String sha256, String note, String createdAt, int order) {
        // 0x37 is 55 (binary 110111), so all five field bits other than 8 must be set, and bit 8
        // (note) is optional. For example, seen = 0x37 passes and leaves note empty, while seen =
        // 0x2F lacks bit 16 and is reported as missing fields.
        if (55 != (seen & 0x37)) {
            SerializationErrors.throwMissingFields(seen, 55, BackupPhotoSerializer.INSTANCE.getEvents());
            throw null;
        }
        this.uuid = uuid;
        this.archivePath = archivePath;
        this.sha256 = sha256;
        // Note is the only optional field: when bit 8 is clear, the passed value is ignored and
        // note becomes the empty string.
        if ((seen & 8) == 0) {
            this.note = "";
        } else {
            this.note = note;
        }
        this.createdAt = createdAt;
        this.order = order;
    }
}
