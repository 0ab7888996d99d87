/*
 * Singleton value with BSON type code 7 and a fixed string form; its serializer is created lazily
 * on first request.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2(with = HistorySerializer.class)
public final class BsonUndefined extends BsonValue {
    public static final BsonUndefined INSTANCE = new BsonUndefined();
    /**
     * PUBLICATION mode lets several threads compute the serializer at once, but only the first
     * stored result is ever returned.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory.createSerializer);

    @Override // unnamed.BsonValue
    public final int getBsonType() {
        return 7;
    }

    public final Dispatcher2 serializer() {
        return (Dispatcher2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "BsonUndefined()";
    }
}
