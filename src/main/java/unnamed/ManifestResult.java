package unnamed;

/**
 * A backup manifest as read: CurrentManifest for the current format, LegacyManifestResult for
 * the legacy one.
 */
public interface ManifestResult {
}
