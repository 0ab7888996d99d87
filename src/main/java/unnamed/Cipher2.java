/*
 * Declares byte-array encryption and decryption operations, each taking the data and a byte-array
 * key.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface Cipher2 {
    byte[] encrypt(byte[] input, byte[] key) throws GeneralSecurityException;
    byte[] decrypt(byte[] input, byte[] key) throws GeneralSecurityException;
}
