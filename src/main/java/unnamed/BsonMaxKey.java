/*
 * Singleton BSON value with type code 22 and a fixed text form. Its serializer is built from
 * SerializerFactory.INSTANCE on first request and then cached.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

@SerializableWith(with = EncoderSerializer3.class)
public final class BsonMaxKey extends BsonValue {
    public static final BsonMaxKey INSTANCE;
    public static final Lazy serializer$delegate;

    @Override
    public final int getBsonType() {
        return 22;
    }

    public final Dispatcher2 serializer() {
        return (Dispatcher2) serializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "BsonMaxKey()";
    }

    static {
        final BsonMaxKey bsonMaxKey = new BsonMaxKey();
        INSTANCE = bsonMaxKey;
        // PUBLICATION mode lets concurrent first calls each run the initializer, but only the
        // first stored result is ever returned.
        serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory.INSTANCE);
    }
}
