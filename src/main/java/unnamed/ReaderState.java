package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlinx.serialization.SerializationException;

/**
 * The text input of a stream decode: reader's chars gathered through buffer, a pooled char array
 * that close gives back to CharArrayPools.
 */
public final class ReaderState {
    public final TouchListenerHolder reader;
    public final char[] buffer;
    public final JsonConfig config;

    public ReaderState(TouchListenerHolder reader, char[] buffer, JsonConfig config) {
        this.reader = reader;
        this.buffer = buffer;
        this.config = config;
    }

    /** The rest of the input as one string. */
    public final String readText() {
        StringBuilder text = new StringBuilder();
        try {
            int count;
            while ((count = this.reader.read(this.buffer, 0, this.buffer.length)) >= 0) {
                text.append(this.buffer, 0, count);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return text.toString();
    }

    /** Fails unless the input is used up. */
    public final void flush() {
        try {
            if (this.reader.read(this.buffer, 0, this.buffer.length) >= 0) {
                throw new SerializationException("Expected end of the JSON input");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void close() {
        CharArrayPools.INSTANCE.release(this.buffer);
    }
}
