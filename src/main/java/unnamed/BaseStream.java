package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * An input stream that forwards to the wrapped stream (kept in {@code in}); subclasses add what they need on top,
 * such as a guard check on every read or the file the stream was opened from.
 */
public abstract class BaseStream extends FilterInputStream {
    protected BaseStream(InputStream in) {
        super(in);
    }
}
