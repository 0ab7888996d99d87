package unnamed;

import kotlinx.serialization.json.JsonDecodingException;

/**
 * Serializer of the JSON null element: writes a null and reads back only a null element.
 */
public final class JsonNullSerializer implements Dispatcher2 {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final PrimitiveDescriptor descriptor =
            DescriptorBuilders.primitive("kotlinx.serialization.json.JsonNull");

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder3, Object obj) {
        CloseableKt.checkEncoder(encoder3);
        encoder3.encodeNull();
    }

    @Override
    public final Object resolve(ValueReader valueReader) {
        JournalUiState jsonElement = CloseableKt.decodeJsonElement(valueReader);
        JsonNode element = jsonElement.getTitleState();
        if (element == JsonScalar.NULL) {
            return element;
        }
        throw new JsonDecodingException("Expected 'null' literal, had " + element);
    }
}
