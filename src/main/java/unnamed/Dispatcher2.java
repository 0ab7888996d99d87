package unnamed;

/**
 * Values are read through resolve and written through emit.
 * Each member also goes by its kotlinx name (getDescriptor, deserialize, serialize); each of a
 * pair hands on to the other, so a serializer implements one of them.
 */
public interface Dispatcher2 {
    default SerialDescriptorLike getEvents() {
        return getDescriptor();
    }

    default Object resolve(ValueReader reader) {
        return deserialize(reader);
    }

    default void emit(Encoder3 encoder, Object value) {
        serialize(encoder, value);
    }

    default SerialDescriptorLike getDescriptor() {
        return getEvents();
    }

    default Object deserialize(ValueReader reader) {
        return resolve(reader);
    }

    default void serialize(Encoder3 encoder, Object value) {
        emit(encoder, value);
    }
}
