package unnamed;

/** The parameters of an AES-GCM key: its size in bytes and its output prefix variant. */
public final class AesGcmKeyProto extends AbstractBaseEntry {
    public final int keySize;
    public final KeyPrefixInfo variant;

    public AesGcmKeyProto(int keySize, KeyPrefixInfo variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public final boolean hasVariantPrefix() {
        // Only NO_PREFIX_2 keys go without an id.
        return this.variant != KeyPrefixInfo.NO_PREFIX_2;
    }
}
