package unnamed;

import java.security.GeneralSecurityException;

/**
 * One AEAD over the enabled keys of a keyset: encrypt uses the primary key, decrypt tries the keys
 * whose output prefix the ciphertext starts with and then the keys without a prefix. Each key's
 * primitive writes and checks its own prefix.
 */
public final class TypedMarkerHolder implements Cipher2 {
    public final PrimitiveSet primitives;

    public TypedMarkerHolder(PrimitiveSet primitives) {
        this.primitives = primitives;
    }

    public static TypedMarkerHolder build(KeysetRegistry2 keyset, CryptoTypeC constructor) throws GeneralSecurityException {
        return new TypedMarkerHolder(CoreUtils.buildPrimitiveSet(keyset, constructor));
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return ((Cipher2) this.primitives.primary.primitive).encrypt(plaintext, associatedData);
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        for (Object candidate : this.primitives.prefixes.findCandidates(ciphertext)) {
            try {
                return ((Cipher2) ((PrimitiveEntry) candidate).primitive).decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
                // A key that does not fit is passed over; the next candidate is tried.
            }
        }
        throw new GeneralSecurityException("decryption failed");
    }
}
