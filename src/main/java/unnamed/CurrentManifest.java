package unnamed;

/**
 * A backup manifest read in the current format (formatVersion major 2).
 */
public final class CurrentManifest implements ManifestResult {
    public final BackupManifestV2 manifest;

    public CurrentManifest(BackupManifestV2 manifest) {
        this.manifest = manifest;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CurrentManifest && java.util.Objects.equals(((CurrentManifest) other).manifest, this.manifest);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.manifest);
    }

    @Override
    public String toString() {
        return "Current(manifest=" + this.manifest + ")";
    }
}
