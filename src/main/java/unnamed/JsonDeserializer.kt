package unnamed

/**
 * What JsonCodec decodes with: one of the project's serializers (Dispatcher2) or a
 * kotlinx.serialization strategy of a served @Serializable class (LegacyManifest).
 */
typealias Deserializer = Any
