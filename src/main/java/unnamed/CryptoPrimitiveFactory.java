/*
 * Produces a ParametersBuilder from a BaseEntry; an implementation may throw
 * GeneralSecurityException instead.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface CryptoPrimitiveFactory {
    ParametersBuilder create(BaseEntry baseEntry) throws GeneralSecurityException;
}
