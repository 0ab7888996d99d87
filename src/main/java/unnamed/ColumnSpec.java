package unnamed;

/**
 * The parameters of an HMAC key: key and tag sizes in bytes, the hash and the output prefix
 * variant. HmacKeyBuilder checks them before building.
 */
public final class ColumnSpec extends BaseEntry {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final AccessFlag variant;
    public final DigestAlgorithm hashType;

    public ColumnSpec(int keySizeBytes, int tagSizeBytes, AccessFlag variant, DigestAlgorithm hashType) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
        this.hashType = hashType;
    }

    public static HmacKeyBuilder builder() {
        return new HmacKeyBuilder();
    }

    @Override
    public final boolean hasVariantPrefix() {
        return this.variant != AccessFlag.NO_PREFIX;
    }
}
