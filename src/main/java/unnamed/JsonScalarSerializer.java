package unnamed;

import kotlinx.serialization.json.JsonDecodingException;

/**
 * Serializer of a JSON primitive (JsonScalar): the null literal through JsonNullSerializer, any
 * other primitive through JsonLiteralSerializer; reads back only a primitive element.
 */
public final class JsonScalarSerializer implements Dispatcher2 {
    public static final JsonScalarSerializer INSTANCE = new JsonScalarSerializer();
    public static final PrimitiveDescriptor descriptor = DescriptorBuilders.primitive("kotlinx.serialization.json.JsonPrimitive");

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        JsonScalar scalar = (JsonScalar) value;
        CloseableKt.checkEncoder(encoder);
        if (scalar.isNull()) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, scalar);
        } else {
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, scalar);
        }
    }

    @Override
    public final Object resolve(ValueReader reader) {
        JsonNode element = CloseableKt.decodeJsonElement(reader).getTitleState();
        if (element instanceof JsonScalar) {
            return element;
        }
        throw new JsonDecodingException("Unexpected JSON element, expected JsonPrimitive, had " + element.getClass().getName());
    }
}
