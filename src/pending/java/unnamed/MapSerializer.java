package unnamed;

import java.util.Map;

public final class MapSerializer implements Dispatcher2 {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final JsonObjectDescriptor DESCRIPTOR = JsonObjectDescriptor.GroupEnd;

    @Override
    public final SerialDescriptorLike getEvents() { return DESCRIPTOR; }

    @Override
    public final void emit(Encoder3 encoder, Object object) {
        ReadOnlyMap value = (ReadOnlyMap) object;
        encoder.getClass();
        value.getClass();

        CloseableKt.verifyEncoder(encoder);
        MiscUtils.newPairSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).emit(encoder, value);
    }

    @Override
    public final Object resolve(ValueReader reader) {
        reader.getClass();

        CloseableKt.verifyDecoder(reader);
        return new ReadOnlyMap((Map) MiscUtils.newPairSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).resolve(reader));
    }
}
