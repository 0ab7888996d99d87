/*
 * Declares a single operation that turns a byte array and a key into a byte array, and may fail
 * with key or algorithm exceptions.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

public interface CipherOperation {
    public byte[] transform(byte[] data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException;
}
