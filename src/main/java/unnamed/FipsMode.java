package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

/**
 * Whether the crypto code runs restricted to FIPS-approved algorithms. The app's build is not a
 * FIPS build, so the mode starts off; restrict() turns it on for the rest of the process.
 */
public final class FipsMode {
    public static final Logger logger = Logger.getLogger(FipsMode.class.getName());
    private static final AtomicBoolean restricted = new AtomicBoolean(false);

    private FipsMode() {
    }

    public static void restrict() {
        restricted.set(true);
    }

    public static boolean isEnabled() {
        return restricted.get();
    }
}
