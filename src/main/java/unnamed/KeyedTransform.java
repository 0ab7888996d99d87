/*
 * Contract for turning a byte array into another using a key; failures surface as
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyedTransform {
    byte[] transform(byte[] data, byte[] key) throws GeneralSecurityException;
}
