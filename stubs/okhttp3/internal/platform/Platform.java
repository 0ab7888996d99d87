// Stand-in for okhttp3.internal.platform.Platform (okhttp 5.5.1; the okhttp family is stood in): the
// platform hooks; the code logs through the shared instance, read as the static field platform.
package okhttp3.internal.platform;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Platform {
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final Platform platform = new Platform();

    private static final Logger LOGGER = Logger.getLogger("okhttp3.OkHttpClient");

    public static Platform get() {
        return platform;
    }

    public void log(String message, int level, Throwable t) {
        LOGGER.log(level == WARN ? Level.WARNING : Level.INFO, message, t);
    }
}
