package unnamed;

import java.security.GeneralSecurityException;

/** The encrypt-then-MAC AEAD of an AES-CTR-HMAC key (PrimaryKeyPrimitives), with unchecked failures. */
public final class y2b {
    public final Cipher2 aead;

    public y2b(Cipher2 aead) {
        this.aead = aead;
    }

    public static y2b for_(PrimaryKeyData key) {
        try {
            return new y2b(PrimaryKeyPrimitives.create(key));
        } catch (GeneralSecurityException e) {
            FirestoreErrorMapper.throwGeneralSecurity(e.getMessage());
            return null;
        }
    }

    /** Decrypts ciphertext under the associated data. */
    public final byte[] try_(byte[] ciphertext, byte[] associatedData) {
        try {
            return this.aead.decrypt(ciphertext, associatedData);
        } catch (GeneralSecurityException e) {
            FirestoreErrorMapper.throwGeneralSecurity(e.getMessage());
            return null;
        }
    }
}
