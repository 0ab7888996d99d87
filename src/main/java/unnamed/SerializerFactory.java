package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * The lazily looked-up serializers of the BSON singleton values, one instance per value:
 * INSTANCE BsonMaxKey's, instance BsonMinKey's, createSerializer BsonUndefined's (the serializers
 * their annotations name); defaultFactory the main-thread Handler that DrawableUtils.mainHandler
 * holds.
 */
public final class SerializerFactory implements Function0 {
    public static final SerializerFactory INSTANCE = new SerializerFactory((byte) 0);
    public static final SerializerFactory instance = new SerializerFactory((byte) 1);
    public static final SerializerFactory createSerializer = new SerializerFactory((byte) 2);
    public static final SerializerFactory defaultFactory = new SerializerFactory((byte) 3);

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
            case 3:
                return new Handler(Looper.getMainLooper());
            default:
                return HistorySerializer.INSTANCE;
        }
    }
}
