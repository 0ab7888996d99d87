package unnamed;

import java.security.GeneralSecurityException;

/** The encrypt-then-MAC AEAD of an AES-CTR-HMAC key (PrimaryKeyPrimitives), with unchecked failures. */
public final class UncheckedAead {
    public final Cipher2 aead;

    public UncheckedAead(Cipher2 aead) {
        this.aead = aead;
    }

    public static UncheckedAead create(PrimaryKeyData key) {
        try {
            return new UncheckedAead(PrimaryKeyPrimitives.create(key));
        } catch (GeneralSecurityException e) {
            FirestoreErrorMapper.throwGeneralSecurity(e.getMessage());
            return null;
        }
    }

    /** Decrypts ciphertext under the associated data. */
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
        try {
            return this.aead.decrypt(ciphertext, associatedData);
        } catch (GeneralSecurityException e) {
            FirestoreErrorMapper.throwGeneralSecurity(e.getMessage());
            return null;
        }
    }
}
