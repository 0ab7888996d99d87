package unnamed;

/**
 * Values are read through resolve and written through emit.
 */
public interface Dispatcher2 {
    SerialDescriptorLike getEvents();

    Object resolve(ValueReader reader);

    void emit(Encoder3 encoder, Object value);
}
