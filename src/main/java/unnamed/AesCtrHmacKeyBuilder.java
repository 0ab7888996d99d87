package unnamed;

import java.security.GeneralSecurityException;

/** Builder of AesCtrHmacAeadKeyProto; build() requires every field. */
public final class AesCtrHmacKeyBuilder {
    public Integer aesKeySize;
    public Integer hmacKeySize;
    public Integer ivSize;
    public Integer tagSize;
    public KeyPrefixInfo hashType;
    public AccessFlag outputPrefixType;

    public final void setAesKeySize(int aesKeySize) {
        this.aesKeySize = aesKeySize;
    }

    public final void setHmacKeySize(int hmacKeySize) {
        this.hmacKeySize = hmacKeySize;
    }

    public final void setIvSize(int ivSize) {
        this.ivSize = ivSize;
    }

    public final void setTagSize(int tagSize) {
        this.tagSize = tagSize;
    }

    public final AesCtrHmacAeadKeyProto build() throws GeneralSecurityException {
        if (this.aesKeySize == null || this.hmacKeySize == null || this.ivSize == null || this.tagSize == null
                || this.hashType == null || this.outputPrefixType == null) {
            throw new GeneralSecurityException("AES key size, HMAC key size, IV size, tag size, hash type and variant must all be set");
        }
        return new AesCtrHmacAeadKeyProto(this.aesKeySize, this.hmacKeySize, this.ivSize, this.tagSize, this.hashType, this.outputPrefixType);
    }
}
