package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

/**
 * Decrypts data whose first ivSize bytes are the IV, under the given raw key.
 */
public interface KeyedDecrypter {
    byte[] decrypt(int ivSize, byte[] key, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException;

    /** The size in bytes of the symmetric key it takes. */
    int getCount();
}
