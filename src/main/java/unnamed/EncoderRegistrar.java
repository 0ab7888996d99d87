package unnamed;

/**
 * Takes the encoder for each class an encoding should handle; returns itself for chaining.
 */
public interface EncoderRegistrar {
    EncoderRegistrar register(Class<?> cls, Encoder2 encoder);
}
