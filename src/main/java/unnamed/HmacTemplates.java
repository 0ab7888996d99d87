/*
 * Holds the static registries and serializers for HMAC keys and converts between two enums of
 * output-prefix variants. The static block fills a hash-type registry, then builds the key
 * converter, template, parser and proto serializer entries, all once when the class loads.
 * toVariant and toOutputPrefixType are inverses over raw, tink, legacy and crunchy and reject any
 * other value.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class HmacTemplates {
    public static final EnumRegistry hashRegistry;
    public static final ClassSerializerPair hmacKeyManager;
    public static final KeyTemplateEntry hmacKeyFormat;
    public static final ClassParserPair hmacKeyPrimitive;
    public static final NamedValue2 hmacKeyProtoFormat;

    static {
        // Each registerEnum pairs one HashType with the DigestAlgorithm of the same name; build
        // then turns the five pairs into hashRegistry, so any further pair has to be registered
        // before build is called.
        EncoderRegistry builder = EnumRegistry.createEmpty();
        builder.registerEnum(HashType.SHA1, DigestAlgorithm.SHA1);
        builder.registerEnum(HashType.SHA224, DigestAlgorithm.SHA224);
        builder.registerEnum(HashType.SHA256, DigestAlgorithm.SHA256);
        builder.registerEnum(HashType.SHA384, DigestAlgorithm.SHA384);
        builder.registerEnum(HashType.SHA512, DigestAlgorithm.SHA512);
        hashRegistry = builder.build();
        hmacKeyManager = new ClassSerializerPair(ColumnSpec.class, new LegacyTinkKeyConverter((byte) 12));
        // The template entry and the proto serializer below use the same type URL string.
        hmacKeyFormat = new KeyTemplateEntry("type.googleapis.com/google.crypto.tink.HmacKey", new HmacTemplateFactory((byte) 12));
        hmacKeyPrimitive = new ClassParserPair(ResolvedBinding.class, new ResolvedBindingValidator((byte) 13));
        hmacKeyProtoFormat = new NamedValue2("type.googleapis.com/google.crypto.tink.HmacKey", new ProtoKeySerializer((byte) 12));
    }

    /**
     * Maps each of the four OutputPrefixType constants to the AccessFlag of the same name by
     * identity comparison; any other value, null included, reaches the throw, e.g. null gives
     * "unknown OutputPrefixType: null".
     */
    public static AccessFlag toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        if (outputPrefixType == OutputPrefixType.raw) {
            return AccessFlag.RAW;
        }
        if (outputPrefixType == OutputPrefixType.tink) {
            return AccessFlag.TINK;
        }
        if (outputPrefixType == OutputPrefixType.legacy) {
            return AccessFlag.LEGACY;
        }
        if (outputPrefixType == OutputPrefixType.crunchy) {
            return AccessFlag.CRUNCHY;
        }
        throw new GeneralSecurityException("unknown OutputPrefixType: " + outputPrefixType);
    }

    /**
     * Inverse of toVariant: for each of the four constants x, toOutputPrefixType(toVariant(x))
     * returns x; an unknown or null variant throws GeneralSecurityException.
     */
    public static OutputPrefixType toOutputPrefixType(AccessFlag variant) throws GeneralSecurityException {
        if (variant == AccessFlag.RAW) {
            return OutputPrefixType.raw;
        }
        if (variant == AccessFlag.TINK) {
            return OutputPrefixType.tink;
        }
        if (variant == AccessFlag.LEGACY) {
            return OutputPrefixType.legacy;
        }
        if (variant == AccessFlag.CRUNCHY) {
            return OutputPrefixType.crunchy;
        }
        throw new GeneralSecurityException("unknown variant: " + variant);
    }
}
