package unnamed;

import java.security.GeneralSecurityException;

/**
 * The parameters of a KMS envelope AEAD key: the key format message (the key-encryption key's URI
 * and the template of the data keys) and the output prefix variant.
 */
public final class KmsEnvelopeKeyHandle extends BaseEntry {
    public final MessageProto format;
    public final PrefixTypeConstant variant;

    public KmsEnvelopeKeyHandle(MessageProto format, PrefixTypeConstant variant) {
        this.format = format;
        this.variant = variant;
    }

    /** Only TINK and RAW prefix types have a variant. */
    public static KmsEnvelopeKeyHandle create(MessageProto format, OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        if (outputPrefixType == OutputPrefixType.tink) {
            return new KmsEnvelopeKeyHandle(format, PrefixTypeConstant.TINK_KEY_1);
        }
        if (outputPrefixType == OutputPrefixType.raw) {
            return new KmsEnvelopeKeyHandle(format, PrefixTypeConstant.NO_PREFIX_1);
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
    }

    @Override
    public final boolean hasVariantPrefix() {
        return this.variant != PrefixTypeConstant.NO_PREFIX_1;
    }
}
