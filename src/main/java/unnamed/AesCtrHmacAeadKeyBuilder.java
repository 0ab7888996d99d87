package unnamed;

/**
 * Builder of the AES-CTR-HMAC key an ECIES payload is opened with: the key format and the AES and
 * HMAC key bytes.
 */
public final class AesCtrHmacAeadKeyBuilder {
    public AesCtrHmacAeadKeyProto keyFormat;
    public ConnectionFailedAdapter aesKey;
    public ConnectionFailedAdapter hmacKey;

    public final PrimaryKeyData build() {
        // Stands in under the hidden-strings rule: the DEM key is not made for decryption.
        FirestoreErrorMapper.throwGeneralSecurity("AES-CTR-HMAC DEM key import is not available");
        return null;
    }
}
