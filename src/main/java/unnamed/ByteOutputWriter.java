package unnamed;

import java.io.IOException;

/**
 * A sink of raw bytes, the target ByteString4.writeTo writes its contents into. The protobuf
 * encoders (ByteOutput) are such sinks.
 */
public abstract class ByteOutputWriter {
    /** Writes length bytes of value, starting at offset. */
    public abstract void write(byte[] value, int offset, int length) throws IOException;
}
