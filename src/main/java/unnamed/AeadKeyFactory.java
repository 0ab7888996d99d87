package unnamed;

import java.security.GeneralSecurityException;

/**
 * Implementations report failure by throwing GeneralSecurityException.
 */
public interface AeadKeyFactory {
    /**
     * Creates a primitive for the given {@code keyData}.
     */
    TaggedHolder createPrimitive(JobFactory keyData)
            throws GeneralSecurityException;
}
