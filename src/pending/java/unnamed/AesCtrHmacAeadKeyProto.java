package unnamed;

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

    @Override
    public final boolean hasVariantPrefix() {
        return this.prefixType != AccessFlag.NO_PREFIX;
    }
}
