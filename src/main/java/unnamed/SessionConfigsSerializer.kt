package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of SessionConfigs: the five properties under their own names, each nullable but
 * required, so a stored object missing one of them fails to decode.
 */
object SessionConfigsSerializer : KSerializer<SessionConfigs> {
    private val names = arrayOf(
        "sessionsEnabled",
        "sessionSamplingRate",
        "sessionTimeoutSeconds",
        "cacheDurationSeconds",
        "cacheUpdatedTimeSeconds"
    )

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.SessionConfigs") {
        element(names[0], Boolean.serializer().descriptor)
        element(names[1], Double.serializer().descriptor)
        element(names[2], Int.serializer().descriptor)
        element(names[3], Int.serializer().descriptor)
        element(names[4], Long.serializer().descriptor)
    }

    private val fieldsDescriptor: SerialDescriptorLike by lazy {
        val generated = PluginGeneratedSerialDescriptor("unnamed.SessionConfigs", this, names.size)
        names.forEach { generated.addElement(it, false) }
        generated
    }

    /** The same five elements, as the missing-field check of SessionConfigs reads them. */
    fun descriptor(): SerialDescriptorLike = fieldsDescriptor

    override fun serialize(encoder: Encoder, value: SessionConfigs) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.sessionsEnabled)
            encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.sessionSamplingRate)
            encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.sessionTimeoutSeconds)
            encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.cacheDurationSeconds)
            encodeNullableSerializableElement(descriptor, 4, Long.serializer(), value.cacheUpdatedTimeSeconds)
        }
    }

    override fun deserialize(decoder: Decoder): SessionConfigs = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i is read; the constructor rejects a mask without all five.
        var seenMask = 0
        var sessionsEnabled: Boolean? = null
        var sessionSamplingRate: Double? = null
        var sessionTimeoutSeconds: Int? = null
        var cacheDurationSeconds: Int? = null
        var cacheUpdatedTimeSeconds: Long? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> sessionsEnabled = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), sessionsEnabled)
                1 -> sessionSamplingRate = decodeNullableSerializableElement(descriptor, 1, Double.serializer(), sessionSamplingRate)
                2 -> sessionTimeoutSeconds = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), sessionTimeoutSeconds)
                3 -> cacheDurationSeconds = decodeNullableSerializableElement(descriptor, 3, Int.serializer(), cacheDurationSeconds)
                4 -> cacheUpdatedTimeSeconds = decodeNullableSerializableElement(descriptor, 4, Long.serializer(), cacheUpdatedTimeSeconds)
                else -> throw SerializationException("Unknown element index $index")
            }
            if (index >= 0) seenMask = seenMask or (1 shl index)
        }
        SessionConfigs(seenMask, sessionsEnabled, sessionSamplingRate, sessionTimeoutSeconds, cacheDurationSeconds, cacheUpdatedTimeSeconds)
    }
}

/** The serializer of SessionConfigs, reached through its companion as for a serializable class. */
fun SessionConfigsCompanion.serializer(): KSerializer<SessionConfigs> = SessionConfigsSerializer
