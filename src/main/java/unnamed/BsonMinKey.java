/*
 * Singleton BSON value that reports type code 21. Its serializer is built on first request; under
 * publication mode, racing threads may each build one, but all get the first stored result.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

@Serializable2(with = UnitSerializer.class)
public final class BsonMinKey extends BsonValue {
    public static final BsonMinKey INSTANCE = new BsonMinKey();

    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory.instance);

    @Override
    public final int getBsonType() {
        return 21;
    }

    @Override
    public final String toString() {
        return "BsonMinKey()";
    }

    public final Dispatcher2 serializer() {
        return (Dispatcher2) serializerLazy.getValue();
    }
}
