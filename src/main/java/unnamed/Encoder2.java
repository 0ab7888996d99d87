package unnamed;

import java.io.IOException;

/**
 * Writes one value through an encoding context: an EncoderWriter for objects, a FluentBuilder for
 * single values.
 */
public interface Encoder2 {
    void encode(Object value, Object context) throws IOException;
}
