package unnamed;

/** The parameters of an AES-CMAC key: key and tag sizes in bytes and the output prefix variant. */
public final class AesCmacKeyFields extends BaseEntry {
    public final int keySize;
    public final int tagSize;
    public final KeyPrefixInfo variant;

    public AesCmacKeyFields(int keySize, int tagSize, KeyPrefixInfo variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    /** Sizes and variant are set on the builder, then checked by its buildParameters. */
    public static ParametersBuilder builder() {
        return new ParametersBuilder();
    }

    @Override
    public final boolean hasVariantPrefix() {
        return this.variant != KeyPrefixInfo.NO_PREFIX_5;
    }
}
