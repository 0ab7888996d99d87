package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Reports a platform method that the Unsafe-based accessors could not find. */
public final class AccessorLog {
    private AccessorLog() {
    }

    public static void reportThrowable(Throwable t) {
        Logger.getLogger(AccessorLog.class.getName())
                .log(Level.WARNING, "platform method missing - proto runtime falling back to safer methods: " + t);
    }
}
