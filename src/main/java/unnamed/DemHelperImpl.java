package unnamed;

import java.security.GeneralSecurityException;

/**
 * The AES-SIV and AES-CTR-HMAC data-encapsulation steps of ECIES. The HKDF step derives the SIV
 * key, or the AES key followed by the HMAC key.
 */
public final class DemHelperImpl implements HkdfParams {
    public final BaseEntry parameters;
    public final int keySize;

    public DemHelperImpl(AesSivParameters parameters) {
        this.parameters = parameters;
        this.keySize = parameters.keySize;
    }

    public DemHelperImpl(AesCtrHmacAeadKeyProto parameters) {
        this.parameters = parameters;
        this.keySize = parameters.aesKeySize + parameters.hmacKeySize;
    }

    @Override
    public final int getKeySize() {
        return this.keySize;
    }

    @Override
    public final byte[] deriveKey(int headerEnd, byte[] symmetricKey, byte[] ciphertext) throws GeneralSecurityException {
        // Stands in under the hidden-strings rule: the hybrid payload is not decrypted.
        throw new GeneralSecurityException("DEM decryption is not available for " + this.parameters);
    }
}
