package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builder of AesGcmKeyProto: key, IV and tag sizes in bytes and the output prefix variant, all
 * required by build(). AesGcmKeyProto stands for a 12-byte IV and a 16-byte tag only.
 */
public final class AesGcmKeyBuilder {
    public Integer keySize;
    public Integer ivSize;
    public Integer tagSize;
    public KeyPrefixInfo prefix;

    /** Back to nothing set. */
    public final void reset() {
        this.keySize = null;
        this.ivSize = null;
        this.tagSize = null;
        this.prefix = null;
    }

    public final void setKeySize(int keySize) throws GeneralSecurityException {
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new GeneralSecurityException("Invalid key size " + keySize + "; only 16-byte, 24-byte and 32-byte AES keys are supported");
        }
        this.keySize = keySize;
    }

    /** The IV and tag sizes AesGcmKeyProto stands for. */
    public final void setDefaults() {
        this.ivSize = 12;
        this.tagSize = 16;
    }

    public final AesGcmKeyProto build() throws GeneralSecurityException {
        if (this.keySize == null || this.ivSize == null || this.tagSize == null || this.prefix == null) {
            throw new GeneralSecurityException("Key size, IV size, tag size and variant must all be set");
        }
        return new AesGcmKeyProto(this.keySize, this.prefix);
    }
}
