package unnamed;

import java.security.GeneralSecurityException;

/** Builder of AES-EAX parameters (EntryKey): key, IV and tag sizes in bytes and the output prefix variant. */
public final class KeyFormatBuilder {
    public Integer keySize;
    public Integer ivSize;
    public Integer tagSize;
    public AccessFlag outputPrefixType;

    public final void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public final void setIvSize(int ivSize) {
        this.ivSize = ivSize;
    }

    /** The tag takes the whole 16-byte AES block. */
    public final void setDefaults() {
        this.tagSize = 16;
    }

    public final EntryKey build() throws GeneralSecurityException {
        if (this.keySize == null || this.ivSize == null || this.tagSize == null || this.outputPrefixType == null) {
            throw new GeneralSecurityException("Key size, IV size, tag size and variant must all be set");
        }
        return new EntryKey(this.keySize, this.ivSize, this.tagSize, this.outputPrefixType);
    }
}
