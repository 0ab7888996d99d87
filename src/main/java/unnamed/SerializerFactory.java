package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazily looked-up serializers of the BSON singleton values, one instance per value:
 * INSTANCE BsonMaxKey's, instance BsonMinKey's, createSerializer BsonUndefined's (the serializers
 * their annotations name).
 */
public final class SerializerFactory implements Function0 {
    public static final SerializerFactory INSTANCE = new SerializerFactory((byte) 0);
    public static final SerializerFactory instance = new SerializerFactory((byte) 1);
    public static final SerializerFactory createSerializer = new SerializerFactory((byte) 2);

    public final byte kind;

    public SerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EncoderSerializer3.INSTANCE;
            case 1:
                return UnitSerializer.INSTANCE;
            default:
                return HistorySerializer.INSTANCE;
        }
    }
}
