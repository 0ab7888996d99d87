package unnamed;

import org.mongodb.kbson.BsonSerializationException;

public final class BsonDocumentKeySerializer implements ValueSerializer {

    public static final BsonDocumentKeySerializer INSTANCE = new BsonDocumentKeySerializer();
    public static final PrimitiveDescriptor DOCUMENT_KEY_TYPE = LayoutDrawUtils.buildPrimitiveDescriptor("BsonDocumentKey");

    @Override
    public final SerialDescriptorLike getEvents() {
        return DOCUMENT_KEY_TYPE;
    }

    @Override
    public final void emit(ValueEncoder encoder, Object value) {
        String key = (String) value;
        // BSON stores document keys as NUL-terminated strings, so an embedded NUL would cut the
        // key short. Such keys are rejected.
        if (StringChecks.containsChar(key, '\0')) {
            throw new BsonSerializationException("Contains null byte", null, 4);
        }
        StringValueSerializer.INSTANCE.emit(encoder, key);
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        return (String) StringValueSerializer.INSTANCE.resolve(decoder);
    }
}
