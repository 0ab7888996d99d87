/*
 * Decrypts authenticated ciphertext. It asks the key index for the candidate keys that match the
 * ciphertext and tries each one in turn, returning the first plaintext and reporting failure if
 * none succeeds.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadDecryptor implements KeyedTransform {
    public final PrefixIndex keyManager;

    public AeadDecryptor(PrefixIndex keyManager) {
        this.keyManager = keyManager;
    }

    @Override
    public final byte[] transform(byte[] ciphertext, byte[] associatedData) {
        // Try every candidate key; the first that decrypts wins.
        for (ValueHolder11 candidate : (Iterable<ValueHolder11>) this.keyManager.findCandidates(ciphertext)) {
            try {
                return candidate.value.transform(ciphertext, associatedData);
            } catch (GeneralSecurityException ignored) {
            }
        }
        // Reached when the index yields no candidates or every candidate threw.
        Failures.raise("decryption failed");
        return null;
    }
}
