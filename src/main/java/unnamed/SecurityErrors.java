package unnamed;

import java.security.GeneralSecurityException;

/**
 * Failures of the crypto code: a GeneralSecurityException, thrown past the callers' signatures.
 */
public abstract class SecurityErrors {
    public static void fail(String message) {
        SecurityErrors.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
