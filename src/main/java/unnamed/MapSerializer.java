/*
 * Serializer for ReadOnlyMap values that encodes and decodes them as a map from string keys to
 * JSON elements. Both directions first check the encoder or decoder through CloseableKt, then
 * delegate to a new entries serializer built from the string and element serializers. Decoding
 * wraps the resulting Map in a new ReadOnlyMap.
 */
package unnamed;

import java.util.Map;

public final class MapSerializer implements Dispatcher2 {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final MapEntriesDescriptor DESCRIPTOR = new MapEntriesDescriptor("kotlinx.serialization.json.JsonObject", StringSerializer.DESCRIPTOR, JsonElementSerializer.descriptor);

    @Override
    public final SerialDescriptorLike getEvents() { return DESCRIPTOR; }

    @Override
    public final void emit(Encoder3 encoder, Object object) {
        ReadOnlyMap value = (ReadOnlyMap) object;
        // The getClass calls act as null checks: a null encoder or value throws
        // NullPointerException before anything is written.
        encoder.getClass();
        value.getClass();

        CloseableKt.verifyEncoder(encoder);
        new MapEntriesSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).emit(encoder, value);
    }

    @Override
    public final Object resolve(ValueReader reader) {
        reader.getClass();

        CloseableKt.verifyDecoder(reader);
        return new ReadOnlyMap((Map) new MapEntriesSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).resolve(reader));
    }
}
