/*
 * Serializer for Kotlin's Nothing type, which has no values: it exposes a shared descriptor, and
 * both decoding and encoding end by throwing.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class NothingSerializer implements Dispatcher2 {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingSerialDescriptor descriptor = NothingSerialDescriptor.INSTANCE;

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        // getClass() acts as a null check, so a null decoder throws NullPointerException first.
        decoder.getClass();
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final void emit(Encoder3 encoder, Object obj) {
        // Void's only value is null, so this cast followed by the getClass() check below throws on
        // every call.
        Void value = (Void) obj;
        encoder.getClass();
        value.getClass();
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
