package unnamed;

import java.security.GeneralSecurityException;

/**
 * The AES-GCM data-encapsulation step of ECIES: the HKDF step derives an AES key of the
 * parameters' size.
 */
public final class GcmDemHelper implements HkdfParams {
    public final AesGcmKeyProto parameters;

    public GcmDemHelper(AesGcmKeyProto parameters) {
        this.parameters = parameters;
    }

    @Override
    public final int getKeySize() {
        return this.parameters.keySize;
    }

    @Override
    public final byte[] deriveKey(int headerEnd, byte[] symmetricKey, byte[] ciphertext) throws GeneralSecurityException {
        // Stands in under the hidden-strings rule: the hybrid payload is not decrypted.
        throw new GeneralSecurityException("AES-GCM DEM decryption is not available");
    }
}
