package unnamed;

import java.util.Objects;

/**
 * The parameters of an AES-CTR-HMAC AEAD key: AES key, HMAC key, IV and tag sizes in bytes, the
 * HMAC hash and the output prefix variant.
 */
public final class AesCtrHmacAeadKeyProto extends BaseEntry {
    public final int aesKeySize;
    public final int hmacKeySize;
    public final int ivSize;
    public final int tagSize;
    public final KeyPrefixInfo hashType;
    public final AccessFlag prefixType;

    public AesCtrHmacAeadKeyProto(int aesKeySize, int hmacKeySize, int ivSize, int tagSize, KeyPrefixInfo hashType, AccessFlag prefixType) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.prefixType = prefixType;
    }

    public static AesCtrHmacKeyBuilder newBuilder() {
        return new AesCtrHmacKeyBuilder();
    }

    /** Compared by value, as the set of DEM parameters ECIES accepts looks them up. */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesCtrHmacAeadKeyProto)) {
            return false;
        }
        AesCtrHmacAeadKeyProto other = (AesCtrHmacAeadKeyProto) obj;
        return other.aesKeySize == this.aesKeySize && other.hmacKeySize == this.hmacKeySize && other.ivSize == this.ivSize
                && other.tagSize == this.tagSize && other.hashType == this.hashType && other.prefixType == this.prefixType;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(AesCtrHmacAeadKeyProto.class, this.aesKeySize, this.hmacKeySize, this.ivSize, this.tagSize, this.hashType, this.prefixType);
    }

    @Override
    public final boolean hasVariantPrefix() {
        return this.prefixType != AccessFlag.NO_PREFIX;
    }
}
