/*
 * Serializes BSON document keys as plain strings, but first rejects any key that contains a NUL
 * character. Decoding has no such check: it reads a string through StringSerializer and returns
 * it.
 */
package unnamed;

import org.mongodb.kbson.BsonSerializationException;

public final class BsonDocumentKeySerializer implements Dispatcher2 {

    public static final BsonDocumentKeySerializer INSTANCE = new BsonDocumentKeySerializer();
    public static final PrimitiveDescriptor DOCUMENT_KEY_TYPE = DescriptorBuilders.primitive("BsonDocumentKey");

    @Override
    public final SerialDescriptorLike getEvents() {
        return DOCUMENT_KEY_TYPE;
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        String key = (String) value;
        // BSON writes keys as NUL-terminated C strings, so an embedded '\0' would cut the key
        // short. The key is rejected here before anything is written.
        if (StringChecks.containsChar(key, '\0')) {
            throw new BsonSerializationException("Contains null byte", null, 4);
        }
        StringSerializer.INSTANCE.emit(encoder, key);
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        return (String) StringSerializer.INSTANCE.resolve(decoder);
    }
}
