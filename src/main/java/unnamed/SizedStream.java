package unnamed;

import java.io.IOException;

/**
 * An input stream whose available() is the exact number of bytes left, not an estimate, so a
 * writer can size the message before reading it.
 */
public interface SizedStream {
    int available() throws IOException;
}
