package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES-GCM with a key held in the Android Keystore under keyName. A ciphertext is the 12-byte IV the
 * keystore picked, followed by the encrypted message and its 16-byte tag.
 */
public final class KeystoreCipher {
  public static final int IV_SIZE = 12;
  public static final int TAG_SIZE = 16;

  public final SecretKey key;

  public KeystoreCipher(String keyName) throws GeneralSecurityException, IOException {
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    keyStore.load(null);
    key = (SecretKey) keyStore.getKey(keyName, null);
    if (key == null) {
      throw new InvalidKeyException("Keystore cannot load the key with ID: " + keyName);
    }
  }

  public final byte[] encrypt(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    cipher.init(Cipher.ENCRYPT_MODE, key);
    cipher.updateAAD(aad);
    byte[] ciphertext = new byte[IV_SIZE + plaintext.length + TAG_SIZE];
    cipher.doFinal(plaintext, 0, plaintext.length, ciphertext, IV_SIZE);
    System.arraycopy(cipher.getIV(), 0, ciphertext, 0, IV_SIZE);
    return ciphertext;
  }

  public final byte[] decrypt(byte[] ciphertext, byte[] aad) throws GeneralSecurityException {
    if (ciphertext.length < IV_SIZE + TAG_SIZE) {
      throw new GeneralSecurityException("ciphertext too short");
    }
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(8 * TAG_SIZE, ciphertext, 0, IV_SIZE));
    cipher.updateAAD(aad);
    return cipher.doFinal(ciphertext, IV_SIZE, ciphertext.length - IV_SIZE);
  }
}
