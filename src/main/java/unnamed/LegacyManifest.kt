package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A backup manifest in the legacy format: its formatVersion is a plain integer (1), where the
 * current format (BackupManifestV2) has a major/minor object. Nothing else of it is read.
 */
data class LegacyManifest(@JvmField val formatVersion: Int) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<LegacyManifest> = LegacyManifestSerializer
    }
}

/**
 * Reads a legacy manifest from JSON: only its formatVersion, so the manifest's other members,
 * whatever they are, do not matter. Writes it as {"formatVersion": n}.
 */
object LegacyManifestSerializer : KSerializer<LegacyManifest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("unnamed.LegacyManifest") { element<Int>("formatVersion") }

    override fun deserialize(decoder: Decoder): LegacyManifest {
        val json = decoder as? JsonDecoder ?: throw SerializationException("A legacy manifest can be read only from JSON")
        val version = json.decodeJsonElement().jsonObject["formatVersion"]?.jsonPrimitive?.intOrNull
            ?: throw SerializationException("Legacy manifest without an integer formatVersion")
        return LegacyManifest(version)
    }

    override fun serialize(encoder: Encoder, value: LegacyManifest) {
        encoder.encodeStructure(descriptor) { encodeIntElement(descriptor, 0, value.formatVersion) }
    }
}
