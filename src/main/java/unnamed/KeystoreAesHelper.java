/*
 * Keeps an AES key in the Android Keystore under an alias derived from a caller-supplied name.
 * createKeyIfAbsent generates the key only when the alias is missing. getOrCreateCipher wraps the
 * alias in a KeystoreCipher and proves it works with an encrypt-and-decrypt round trip. Both
 * methods hold LOCK, so key creation and the self-test never interleave.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public abstract class KeystoreAesHelper {
  /**
   * This lock is shared by both methods to serialize all keystore access made through this class.
   */
  public static final Object LOCK = new Object();

  public static boolean createKeyIfAbsent(String keyNamePrefix)
      throws GeneralSecurityException {
    synchronized (LOCK) {
      // The same encodeKeyName mapping is used in getOrCreateCipher, so both methods address the
      // same alias for the same input.
      String keyAlias = ContinuationInterceptorHelper.encodeKeyName(keyNamePrefix);

      KeyStore keyStore;
      try {
        keyStore = KeyStore.getInstance("AndroidKeyStore");
        // load(null) initializes the Android keystore. Its IOException is rethrown as
        // GeneralSecurityException, so callers handle a single exception type.
        keyStore.load(null);
      } catch (IOException e) {
        throw new GeneralSecurityException(e);
      }

      // An existing key is left untouched, and false tells the caller nothing was created.
      if (keyStore.containsAlias(keyAlias)) {
        return false;
      }

      // The spec allows encrypt and decrypt with a 256-bit key in GCM mode. GCM needs no padding,
      // so padding is set to none.
      KeyGenParameterSpec spec =
          new KeyGenParameterSpec.Builder(
              keyAlias,
              KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
              .setKeySize(256)
              .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
              .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
              .build();
      KeyGenerator keyGen =
          KeyGenerator.getInstance(
              KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
      keyGen.init(spec);
      // The key is generated inside the keystore under the alias. true reports that it was newly
      // created.
      keyGen.generateKey();

      return true;
    }
  }

  public static KeystoreCipher getOrCreateCipher(String keyUriPrefix)
      throws GeneralSecurityException {
    KeystoreCipher cipher;
    try {
      synchronized (LOCK) {
        cipher = new KeystoreCipher(ContinuationInterceptorHelper.encodeKeyName(keyUriPrefix));

        // round-trip a random message to check the keystore key actually works
        byte[] randBytes = SecureRandomUtil.randomBytes(10);
        // The empty associated data must be the same array for both the encrypt and the decrypt
        // call.
        byte[] aad = new byte[0];
        // A mismatch between the decrypted bytes and the original random bytes raises
        // KeyStoreException, so no cipher is returned.
        if (!Arrays.equals(randBytes, cipher.decrypt(cipher.encrypt(randBytes, aad), aad))) {
          throw new KeyStoreException(
              "cannot use Android Keystore: encryption/decryption of non-empty message and empty aad "
                  + "returns an incorrect result");
        }
      }
    } catch (IOException e) {
      // An IOException from building or using the cipher is rethrown as GeneralSecurityException.
      throw new GeneralSecurityException(e);
    }

    return cipher;
  }
}
