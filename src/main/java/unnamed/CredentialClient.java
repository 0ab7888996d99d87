package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import javax.crypto.NoSuchPaddingException;

/**
 * Makes one kind of JCA engine (Mac, Cipher, Signature, KeyPairGenerator, MessageDigest, ...) for
 * an algorithm name; a null provider means the default provider lookup.
 */
public interface CredentialClient {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
