package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builder of a key from its parameters, key bytes and id requirement. Kind 15 builds an HMAC key
 * (ResolvedBinding).
 */
public class HashInput {
    public final byte kind;
    public ColumnSpec params;
    public ConnectionFailedAdapter key;
    public Integer idRequirement;
    /** The PrimitiveWrapper a hashing value supplier hands its bytes to. */
    public Object wrapper;

    public HashInput(byte kind) {
        this.kind = kind;
    }

    /** The flag is not used by kind 15. */
    public HashInput(byte kind, boolean flag) {
        this(kind);
    }

    public final void setParams(ColumnSpec params) {
        this.params = params;
    }

    public final void setKey(ConnectionFailedAdapter key) {
        this.key = key;
    }

    public final void setIdRequirement(Integer idRequirement) {
        this.idRequirement = idRequirement;
    }

    /**
     * The key bytes must match the parameters' key size, and an id is required exactly when the
     * variant has a prefix: TINK keys get 0x01 and the id, CRUNCHY and LEGACY keys 0x00 and the id.
     */
    public final ResolvedBinding build() throws GeneralSecurityException {
        if (this.params == null || this.key == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (((ByteString2) this.key.value).size() != this.params.keySizeBytes) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (this.params.hasIdRequirement() != (this.idRequirement != null)) {
            throw new GeneralSecurityException("The id requirement must be set exactly when the variant has a prefix");
        }
        AccessFlag variant = this.params.variant;
        ByteString2 outputPrefix;
        if (variant == AccessFlag.NO_PREFIX) {
            outputPrefix = ByteFrameHeaders.EMPTY;
        } else if (variant == AccessFlag.CRUNCHY || variant == AccessFlag.LEGACY) {
            outputPrefix = ByteFrameHeaders.uncompressedHeader(this.idRequirement);
        } else if (variant == AccessFlag.TINK) {
            outputPrefix = ByteFrameHeaders.compressedHeader(this.idRequirement);
        } else {
            throw new GeneralSecurityException("Unknown HmacParameters.Variant: " + variant);
        }
        return new ResolvedBinding(this.params, this.key, outputPrefix, this.idRequirement);
    }
}
