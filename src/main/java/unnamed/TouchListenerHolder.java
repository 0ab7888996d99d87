package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The character source of CompatUtils.decodeStream: the stream's UTF-8 text, decoded by holder,
 * whose pooled byte buffer the caller hands back to SharedInstance3 once it is done.
 */
public final class TouchListenerHolder {
    public final BufferHolder holder;

    public TouchListenerHolder(InputStream stream) {
        this.holder = new BufferHolder(stream);
    }

    /** Up to length chars into dst from offset, or -1 once the stream is used up. */
    public final int read(char[] dst, int offset, int length) throws IOException {
        return this.holder.read(dst, offset, length);
    }
}
