/*
 * Holds the shared okio logger and tests whether an AssertionError has a cause and a message
 * containing "getsockname failed"; a missing cause or message yields false.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class OkioUtil {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");

    public static final boolean isAndroidGetsocknameError(AssertionError e) {
        if (e.getCause() != null) {
            String message = e.getMessage();
            return message != null ? StringUtils.contains(message, "getsockname failed", false) : false;
        }
        return false;
    }

    public static final Logger getLogger() {
        return LOGGER;
    }
}
