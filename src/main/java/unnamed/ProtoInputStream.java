/*
 * Exposes a protobuf message as an InputStream and serializes it only when first read. While the
 * message is held, available reports its serialized size. The first read either writes the message
 * straight into a large enough caller buffer or turns it into a ByteArrayInputStream that later
 * reads drain. Once either path runs, the message field is cleared and only byteStream, if set,
 * remains.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

public final class ProtoInputStream extends InputStream implements SizedStream {
    public com.google.protobuf.g message;
    public final MessageParser config;
    public ByteArrayInputStream byteStream;

    public ProtoInputStream(com.google.protobuf.g message, MessageParser messageParser) {
        this.message = message;
        this.config = messageParser;
    }

    @Override
    public final int available() {
        com.google.protobuf.g msg = this.message;
        if (msg != null) {
            return msg.getSerializedSize(null);
        }
        ByteArrayInputStream stream = this.byteStream;
        if (stream != null) {
            return stream.available();
        }
        return 0;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        com.google.protobuf.g msg = this.message;
        if (msg != null) {
            int serializedSize = msg.getSerializedSize(null);
            // An empty message signals end of stream at once and drops both sources.
            if (serializedSize == 0) {
                this.message = null;
                this.byteStream = null;
                return -1;
            }
            // A buffer that is too small, for example length 10 for a 25-byte message, copies the
            // whole encoding into byteStream and falls through to read the first 10 bytes from it.
            if (length < serializedSize) {
                this.byteStream = new ByteArrayInputStream(this.message.toByteArray());
                this.message = null;
            } else {
                // Enough room: serialize the message straight into the caller's buffer.
                Logger logger = ByteOutput.logger;
                ArrayOutputStream encoder = new ArrayOutputStream(bytes, offset, serializedSize);
                this.message.writeTo(encoder);
                // Checks that the encoder filled exactly serializedSize bytes; on success the
                // stream is finished, so the next read returns -1.
                if (encoder.spaceLeft() == 0) {
                    this.message = null;
                    this.byteStream = null;
                    return serializedSize;
                }
                Preconditions.report("Did not write as much data as expected.");
                return 0;
            }
        }
        ByteArrayInputStream stream = this.byteStream;
        if (stream != null) {
            return stream.read(bytes, offset, length);
        }
        return -1;
    }

    @Override
    public final int read() {
        if (this.message != null) {
            // A single-byte read always goes through the byte array copy, even for the first byte.
            this.byteStream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream stream = this.byteStream;
        if (stream != null) {
            return stream.read();
        }
        return -1;
    }
}
