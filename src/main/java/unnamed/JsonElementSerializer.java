/*
 * Serializes and deserializes JSON elements for a JSON-only format. Encoding first checks that the
 * encoder is a JSON encoder, then hands the element to the serializer for its concrete kind.
 * Decoding asks the JSON decoder to read a whole element at once. The descriptor is built once and
 * shared by the single INSTANCE.
 */
package unnamed;

import java.util.Objects;

public final class JsonElementSerializer implements Dispatcher2 {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final GeneratedSerialDescriptor descriptor = DescriptorBuilders.build("kotlinx.serialization.json.JsonElement", DescriptorKinds.ELEMENT_KIND, new SerialDescriptorLike[0], new SelectorFunction((byte) 27));

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        JsonNode element = (JsonNode) value;
        Objects.requireNonNull(encoder);
        Objects.requireNonNull(element);
        JsonCodecSupport.verifyJsonEncoder(encoder);
        // Dispatches on runtime type, giving scalars, maps and lists each their own serializer.
        // Any other subtype throws.
        if (element instanceof JsonScalar) {
            encoder.encodeSerializableValue(JsonScalarSerializer.INSTANCE, element);
        } else if (element instanceof ReadOnlyMap) {
            encoder.encodeSerializableValue(MapSerializer.INSTANCE, element);
        } else if (element instanceof JsonList) {
            encoder.encodeSerializableValue(ListDescriptorSerializer.INSTANCE, element);
        } else {
            DispatchHelper.throwNoWhenBranch();
        }
    }

    @Override
    public final Object resolve(ValueReader valueReader) {
        Objects.requireNonNull(valueReader);
        return JsonCodecSupport.asJsonDecoder(valueReader).decodeJsonElement();
    }
}
