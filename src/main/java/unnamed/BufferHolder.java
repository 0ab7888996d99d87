package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * Decodes the UTF-8 bytes of a stream into chars. The bytes pass through buffer, an array taken
 * from SharedInstance3; malformed input reads as U+FFFD.
 */
public final class BufferHolder {
    public final InputStream stream;
    public final ByteBuffer buffer;
    private final CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE);
    private boolean endOfInput;
    private boolean finished;

    public BufferHolder(InputStream stream) {
        this.stream = stream;
        this.buffer = ByteBuffer.wrap(SharedInstance3.INSTANCE.obtain(8192));
        // Empty for reading until the first fill.
        this.buffer.flip();
    }

    public final int read(char[] dst, int offset, int length) throws IOException {
        if (this.finished) {
            return -1;
        }
        CharBuffer out = CharBuffer.wrap(dst, offset, length);
        while (true) {
            CoderResult result = this.decoder.decode(this.buffer, out, this.endOfInput);
            if (result.isOverflow() || (out.position() > offset && !this.endOfInput)) {
                break;
            }
            if (this.endOfInput) {
                this.decoder.flush(out);
                this.finished = true;
                break;
            }
            this.buffer.compact();
            int count = this.stream.read(this.buffer.array(), this.buffer.position(), this.buffer.remaining());
            if (count < 0) {
                this.endOfInput = true;
            } else {
                this.buffer.position(this.buffer.position() + count);
            }
            this.buffer.flip();
        }
        int count = out.position() - offset;
        return count == 0 && this.finished ? -1 : count;
    }
}
