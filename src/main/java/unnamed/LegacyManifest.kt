package unnamed

import kotlinx.serialization.Serializable

/**
 * A backup manifest in the legacy format: its version is a plain integer (1), where the current
 * format (BackupManifestV2) has a major/minor object. Nothing else of it is read.
 */
@Serializable
data class LegacyManifest(@JvmField val version: Int)
