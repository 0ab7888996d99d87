package unnamed;

import java.security.GeneralSecurityException;

/**
 * A ChaCha20-Poly1305 key: its parameters, 32 secret key bytes (a ConnectionFailedAdapter holding a
 * ByteString2), the output prefix its variant and id give, and the id requirement.
 */
public final class LegacyChaCha20Poly1305Serializer extends JobFactory {
    public final ChaCha20Poly1305Params parameters;
    public final ConnectionFailedAdapter keyBytes;
    public final ByteString2 outputPrefix;
    public final Integer idRequirement;

    public LegacyChaCha20Poly1305Serializer(ChaCha20Poly1305Params parameters, ConnectionFailedAdapter keyBytes, ByteString2 outputPrefix, Integer idRequirement) {
        super((byte) 24);
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    /**
     * Builds the key of a variant: TINK_3 keys get 0x01 and the id (big endian) as prefix,
     * CRUNCHY_3 keys 0x00 and the id, NO_PREFIX_3 keys none. A prefixed variant needs an id and
     * NO_PREFIX_3 must have none; the key must be 32 bytes.
     */
    public static LegacyChaCha20Poly1305Serializer parseKey(KeyPrefixInfo variant, ConnectionFailedAdapter keyBytes, Integer idRequirement) throws GeneralSecurityException {
        if (variant != KeyPrefixInfo.NO_PREFIX_3 && idRequirement == null) {
            throw new GeneralSecurityException("For given Variant " + variant + " the value of idRequirement must be non-null");
        }
        if (variant == KeyPrefixInfo.NO_PREFIX_3 && idRequirement != null) {
            throw new GeneralSecurityException("For given Variant NO_PREFIX the value of idRequirement must be null");
        }
        if (((ByteString2) keyBytes.value).size() != 32) {
            throw new GeneralSecurityException("ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not " + ((ByteString2) keyBytes.value).size());
        }
        ByteString2 prefix;
        if (variant == KeyPrefixInfo.NO_PREFIX_3) {
            prefix = ByteFrameHeaders.EMPTY;
        } else if (variant == KeyPrefixInfo.CRUNCHY_3) {
            prefix = ByteFrameHeaders.uncompressedHeader(idRequirement.intValue());
        } else if (variant == KeyPrefixInfo.TINK_3) {
            prefix = ByteFrameHeaders.compressedHeader(idRequirement.intValue());
        } else {
            throw new IllegalStateException("Unknown Variant: " + variant);
        }
        return new LegacyChaCha20Poly1305Serializer(new ChaCha20Poly1305Params(variant), keyBytes, prefix, idRequirement);
    }

    public byte[] getKeyBytes() {
        return ((ByteString2) this.keyBytes.value).toByteArray();
    }

    @Override
    public BaseEntry getDelegate() {
        return this.parameters;
    }

    @Override
    public String getDescription() {
        return "ChaCha20Poly1305 key (" + this.parameters + ", id " + this.idRequirement + ")";
    }

    @Override
    public Integer getErrorCode() {
        return this.idRequirement;
    }
}
