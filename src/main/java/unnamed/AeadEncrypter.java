/*
 * Single-method contract that builds a BaseEntry from a ParametersBuilder and may fail with a
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface AeadEncrypter {
    BaseEntry create(ParametersBuilder parameters) throws GeneralSecurityException;
}
