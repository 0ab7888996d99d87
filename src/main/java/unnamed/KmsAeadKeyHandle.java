package unnamed;

/** The parameters of a KMS AEAD key: the URI of the remote key and the output prefix variant. */
public final class KmsAeadKeyHandle extends BaseEntry {
    public final String keyUri;
    public final PrefixTypeConstant variant;

    public KmsAeadKeyHandle(String keyUri, PrefixTypeConstant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    @Override
    public final boolean hasVariantPrefix() {
        return this.variant != PrefixTypeConstant.NO_PREFIX_0;
    }
}
