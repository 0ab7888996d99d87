package unnamed;

import org.mongodb.kbson.BsonObjectId;

/**
 * Serializes BsonObjectId as its extended-JSON form {"$oid": "<24 hex digits>"} (ObjectIdJsonValue).
 */
public final class BsonStringSerializer implements Dispatcher2 {
    public static final BsonStringSerializer INSTANCE = new BsonStringSerializer();

    @Override
    public final SerialDescriptorLike getEvents() {
        return ObjectIdJsonSerializer.DESCRIPTOR;
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        ObjectIdJsonSerializer.INSTANCE.serialize(encoder, new ObjectIdJsonValue(1, ((BsonObjectId) value).toHexString()));
    }

    @Override
    public final Object resolve(ValueReader reader) {
        ObjectIdJsonValue json = (ObjectIdJsonValue) ObjectIdJsonSerializer.INSTANCE.deserialize(reader);
        return BsonObjectId.Companion.invoke(json.oid);
    }
}
