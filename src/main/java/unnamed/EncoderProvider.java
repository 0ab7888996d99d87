package unnamed;

/**
 * Hands out encoders (transports) for named event streams in one of the payload encodings it
 * supports.
 */
public interface EncoderProvider {
    TaggedHolder createEncoder(String name, PayloadEncoding encoding, ResultCallback8 transformer);
}
