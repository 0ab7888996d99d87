package unnamed;

/**
 * A generated serializer: the serializers of its fields (getChildren), its descriptor, and how it
 * writes and reads a value. Each member has two names in the code (getEvents/getDescriptor,
 * emit/serialize, resolve/deserialize); each of a pair hands on to the other, so implementing one
 * of them is enough. Every generated serializer is also a plain serializer (Dispatcher2).
 */
public interface NodeGroup extends Dispatcher2 {
    /** The field serializers in declaration order; a serializer without fields has none. */
    default Object[] getChildren() {
        return getTypeParameters();
    }

    /** The other name some serializers give getChildren. */
    default Object[] getTypeParameters() {
        return new Object[0];
    }

    default SerialDescriptorLike getEvents() {
        return getDescriptor();
    }

    default SerialDescriptorLike getDescriptor() {
        return getEvents();
    }

    default void emit(Encoder3 encoder, Object value) {
        serialize(encoder, value);
    }

    default void serialize(Encoder3 encoder, Object value) {
        emit(encoder, value);
    }

    default Object resolve(ValueReader decoder) {
        return deserialize(decoder);
    }

    default Object deserialize(ValueReader decoder) {
        return resolve(decoder);
    }

    /** Sets up the serializers of type parameters; a serializer without type parameters has none. */
    default void onInit() {
    }
}
