package unnamed;

/**
 * A backup manifest read in the legacy format (formatVersion 1).
 */
public final class LegacyManifestResult implements ManifestResult {
    public final LegacyManifest manifest;

    public LegacyManifestResult(LegacyManifest manifest) {
        this.manifest = manifest;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LegacyManifestResult && java.util.Objects.equals(((LegacyManifestResult) other).manifest, this.manifest);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.manifest);
    }

    @Override
    public String toString() {
        return "Legacy(manifest=" + this.manifest + ")";
    }
}
