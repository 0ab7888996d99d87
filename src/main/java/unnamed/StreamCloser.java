package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Closes the message streams of a call; a failure to close is logged, not thrown.
 */
public abstract class StreamCloser {
    public static final Logger logger = Logger.getLogger(StreamCloser.class.getName());

    public static void closeQuietly(InputStream stream) {
        try {
            stream.close();
        } catch (IOException e) {
            logger.log(Level.WARNING, "exception caught in closeQuietly", e);
        }
    }
}
