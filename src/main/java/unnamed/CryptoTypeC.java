package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builds the primitive for one keyset entry from the key it holds (entry.owner); an unknown key
 * class fails with GeneralSecurityException.
 */
public interface CryptoTypeC {
    Object createPrimitive(IndexConfig entry) throws GeneralSecurityException;
}
