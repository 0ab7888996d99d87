package unnamed;

/** Builder of an AES-SIV key (IndexedKey) from its parameters, key bytes and id requirement. */
public final class AesSivKeyBuilder {
    public AesSivParameters parameters;
    public ConnectionFailedAdapter key;
    /** The id requirement; null for a key without one. */
    public Integer salt;

    /**
     * The key bytes must match the parameters' key size, and an id is given exactly when the
     * variant has a prefix: TINK keys get 0x01 and the id, CRUNCHY keys 0x00 and the id.
     */
    public final IndexedKey build() {
        if (this.parameters == null || this.key == null) {
            FirestoreErrorMapper.throwGeneralSecurity("Cannot build without parameters and/or key material");
            return null;
        }
        if (((ByteString2) this.key.value).size() != this.parameters.keySize) {
            FirestoreErrorMapper.throwGeneralSecurity("Key size mismatch");
            return null;
        }
        if (this.parameters.hasIdRequirement() != (this.salt != null)) {
            FirestoreErrorMapper.throwGeneralSecurity("The id requirement must be set exactly when the variant has a prefix");
            return null;
        }
        PrefixTypeConstant variant = this.parameters.variant;
        ByteString2 outputPrefix;
        if (variant == PrefixTypeConstant.NO_PREFIX_2) {
            outputPrefix = ByteFrameHeaders.EMPTY;
        } else if (variant == PrefixTypeConstant.CRUNCHY_KEY_2) {
            outputPrefix = ByteFrameHeaders.uncompressedHeader(this.salt);
        } else if (variant == PrefixTypeConstant.TINK_KEY_2) {
            outputPrefix = ByteFrameHeaders.compressedHeader(this.salt);
        } else {
            FirestoreErrorMapper.throwGeneralSecurity("Unknown AesSivParameters.Variant: " + variant);
            return null;
        }
        return new IndexedKey(this.parameters, this.key, outputPrefix, this.salt);
    }
}
