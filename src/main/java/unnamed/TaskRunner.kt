package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * The app's JSON format (BoundedTaskRunner): its configuration and serializers module, with string
 * encoding and decoding handed on to kotlinx.serialization's Json set up from that configuration.
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class TaskRunner(@JvmField val config: JsonConfig, @JvmField val module: Any?) : StringFormat {

    private val json: Json = Json {
        encodeDefaults = config.encodeDefaults
        ignoreUnknownKeys = config.ignoreUnknownKeys
        isLenient = config.isLenient
        explicitNulls = config.explicitNulls
        coerceInputValues = config.coerceInputValues
        classDiscriminator = config.classDiscriminator
        useAlternativeNames = config.useAlternativeNames
    }

    override val serializersModule: SerializersModule
        get() = json.serializersModule

    override fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String =
        json.encodeToString(serializer, value)

    /** A value written by one of the project's serializers, with this format's configuration. */
    fun encodeToString(serializer: Dispatcher2, value: Any?): String =
        JsonCodec(config, module).encodeToString(serializer, value)

    override fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T =
        json.decodeFromString(deserializer, string)

    /** A value read by one of the project's serializers, with this format's configuration. */
    fun decodeFromString(deserializer: Dispatcher2, string: String): Any? =
        JsonCodec(config, module).decodeFromString(deserializer, string)
}
