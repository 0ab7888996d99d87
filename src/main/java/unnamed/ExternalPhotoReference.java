/*
 * Immutable value record for a photo reference: an optional marker UUID and coordinates, an
 * archive path and a note. equals compares all five fields. It uses null-safe checks for
 * markerUuid, longitude and latitude, and plain equals for archivePath and note, which therefore
 * must be non-null. hashCode combines the same fields, and toString prints them in declaration
 * order.
 */
package unnamed;

public final class ExternalPhotoReference {
    public final String archivePath;
    public final Double latitude;
    public final Double longitude;
    public final String markerUuid;
    public final String note;

    public ExternalPhotoReference(String markerUuid, Double longitude, Double latitude, String archivePath, String note) {
        this.markerUuid = markerUuid;
        this.longitude = longitude;
        this.latitude = latitude;
        this.archivePath = archivePath;
        this.note = note;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalPhotoReference)) {
            return false;
        }
        ExternalPhotoReference externalPhotoReference = (ExternalPhotoReference) other;
        // Field order of the checks is irrelevant to the result; all five must match.
        if (ComposeParcelUtils.nullSafeEquals(this.markerUuid, externalPhotoReference.markerUuid) && ComposeParcelUtils.nullSafeEquals(this.longitude, externalPhotoReference.longitude) && ComposeParcelUtils.nullSafeEquals(this.latitude, externalPhotoReference.latitude) && this.archivePath.equals(externalPhotoReference.archivePath) && this.note.equals(externalPhotoReference.note)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.markerUuid;
        // The 31-multiplier pattern: each field's hash, 0 for null, is added to the running total,
        // which is then multiplied by 31.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Double d = this.longitude;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.latitude;
        // archivePath is folded in through CommonUtils3.hashStringCombine with factor 31, and
        // note's hash is added last without another multiplication.
        return this.note.hashCode() + CommonUtils3.hashStringCombine((hashCode2 + (d2 != null ? d2.hashCode() : 0)) * 31, 31, this.archivePath);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExternalPhotoReference(markerUuid=");
        sb.append(this.markerUuid);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", archivePath=");
        sb.append(this.archivePath);
        sb.append(", note=");
        // Output looks like ExternalPhotoReference(markerUuid=..., longitude=..., latitude=...,
        // archivePath=..., note=...), with null fields printed as null.
        return StringConcat.appendAndReturn(sb, this.note, ")");
    }
}
