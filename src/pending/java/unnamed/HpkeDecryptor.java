/*
 * Decrypts HPKE ciphertexts laid out as outputPrefix, then an encapsulated key of fixed length,
 * then the sealed payload. transform checks the length and the prefix, splits off the two parts,
 * and opens them with the platform Hpke for the configured suite. It passes associatedData and an
 * empty array to open.
 */
package unnamed;

import android.crypto.hpke.Hpke;
import android.crypto.hpke.Message;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.util.Arrays;

/** {@link KeyedTransform} implementation using HPKE to decrypt. */
public final class HpkeDecryptor implements KeyedTransform {
  public static final byte[] EMPTY_BYTES = new byte[0];
  public static final byte[] workloadLabel = "Workload".getBytes(StandardCharsets.UTF_8);
  public static final byte[] contextInfoLabel = "ContextInfo".getBytes(StandardCharsets.UTF_8);

  public final PrivateKey privateKey;
  public final String suite;
  public final int encapsulatedKeyLength;
  public final byte[] outputPrefix;

  public HpkeDecryptor(
      PrivateKey sk,
      String suite,
      int encapsulatedKeyLength,
      byte[] outputPrefix) {
    this.privateKey = sk;
    this.suite = suite;
    this.encapsulatedKeyLength = encapsulatedKeyLength;
    this.outputPrefix = outputPrefix;
  }

  @Override
  public final byte[] transform(byte[] ciphertext, byte[] associatedData)
      throws GeneralSecurityException {
    // With a 5-byte prefix and a 32-byte encapsulated key, input under 37 bytes is rejected.
    // Exactly 37 bytes reaches open with an empty payload.
    if (ciphertext.length < encapsulatedKeyLength + outputPrefix.length) {
      FirestoreErrorMapper.throwGeneralSecurity("Ciphertext is too short");
      return null;
    }
    if (!CommonUtils4.startsWith(outputPrefix, ciphertext)) {
      FirestoreErrorMapper.throwGeneralSecurity("Invalid ciphertext (output prefix mismatch)");
      return null;
    }
    // The encapsulated key is the encapsulatedKeyLength bytes right after the prefix, and
    // everything after it is the payload.
    byte[] encapsulatedKey = Arrays.copyOfRange(
        ciphertext,
        outputPrefix.length,
        outputPrefix.length + encapsulatedKeyLength);
    byte[] ct = Arrays.copyOfRange(
        ciphertext,
        outputPrefix.length + encapsulatedKeyLength,
        ciphertext.length);
    Hpke hpke = Hpke.getInstance(suite);
    Message hpkeMessage = new Message(encapsulatedKey, ct);
    return hpke.open(privateKey, associatedData, hpkeMessage, EMPTY_BYTES);
  }
}
