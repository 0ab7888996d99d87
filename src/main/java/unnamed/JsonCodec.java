package unnamed;

import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The app's JSON format as the backup manifest reader and the data stores use it: its
 * configuration (JsonFactory.create sets it from a builder block) and serializers module, and
 * decoding from JSON text or from a JsonNode tree, and encoding to JSON text. A deserializer is either one of the project's
 * serializers (Dispatcher2), read through a JsonTreeReader, or a kotlinx.serialization strategy of
 * a served class (LegacyManifest), which the served Json with the same options reads from the
 * tree's JSON text.
 */
public final class JsonCodec {
    /**
     * The default options: defaults not encoded, unknown keys rejected, strict parsing, nulls
     * explicit, no coercion, "type" as class discriminator.
     */
    public static final JsonCodec DEFAULT = new JsonCodec(new JsonConfig(false, false, false, true, "    ", false, "type", true,
            ClassDiscriminatorMode.POLYMORPHIC, false), null);

    public final JsonConfig configuration;
    /** The serializers module; this format keeps none (null). */
    public final Object module;
    private volatile Json servedJson;

    public JsonCodec(JsonConfig configuration, Object module) {
        configuration.getClass();
        this.configuration = configuration;
        this.module = module;
    }

    public Object decodeFromElement(Object deserializer, JsonNode element) {
        if (deserializer instanceof Dispatcher2) {
            return ((Dispatcher2) deserializer).resolve(new JsonTreeReader(this, element));
        }
        if (deserializer instanceof DeserializationStrategy) {
            return served().decodeFromString((DeserializationStrategy) deserializer, JsonTextParser.toJson(element));
        }
        throw new IllegalArgumentException("Not a deserializer: " + deserializer);
    }

    public Object decodeFromString(Object deserializer, String string) {
        return decodeFromElement(deserializer, JsonTextParser.parse(string, this.configuration.isLenient));
    }

    /**
     * Encodes value as JSON text: with a JsonTextEncoder for the project's serializers, or with the
     * served Json for a kotlinx.serialization strategy.
     */
    public String encodeToString(Object serializer, Object value) {
        if (serializer instanceof Dispatcher2) {
            StringBuilder out = new StringBuilder();
            ((Dispatcher2) serializer).emit(new JsonTextEncoder(this, out), value);
            return out.toString();
        }
        if (serializer instanceof SerializationStrategy) {
            return served().encodeToString((SerializationStrategy) serializer, value);
        }
        throw new IllegalArgumentException("Not a serializer: " + serializer);
    }

    private Json served() {
        Json json = this.servedJson;
        if (json == null) {
            JsonConfig config = this.configuration;
            json = JsonKt.Json(Json.Default, builder -> {
                builder.setEncodeDefaults(config.encodeDefaults);
                builder.setExplicitNulls(config.explicitNulls);
                builder.setIgnoreUnknownKeys(config.ignoreUnknownKeys);
                builder.setLenient(config.isLenient);
                builder.setCoerceInputValues(config.coerceInputValues);
                builder.setClassDiscriminator(config.classDiscriminator);
                builder.setClassDiscriminatorMode(config.classDiscriminatorMode);
                builder.setUseAlternativeNames(config.useAlternativeNames);
                return Unit.INSTANCE;
            });
            this.servedJson = json;
        }
        return json;
    }

    @Override
    public String toString() {
        return "JsonCodec(" + this.configuration + ")";
    }
}
