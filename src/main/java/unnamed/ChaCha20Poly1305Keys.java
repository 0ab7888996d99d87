/*
 * Registers the ChaCha20-Poly1305 key format with its serialization machinery and converts between
 * two prefix enums. The static initializer builds four constant pairings, each with a converter
 * made from variant 7. The ChaCha20Poly1305Params class and the LegacyChaCha20Poly1305Serializer
 * class are each paired with a converter, and the key type URL is paired twice with other
 * converters. The two static methods translate KeyPrefixInfo to OutputPrefixType and back, and
 * throw GeneralSecurityException for any value they do not map.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class ChaCha20Poly1305Keys { public static final ClassSerializerPair keyManager;
    public static final KeyTemplateEntry typeUrlKey;
    public static final ClassParserPair keyManagerV2;
    public static final NamedValue2 typeUrlKeyV2;
    static { { byte variant = 7; Class paramsClass = ChaCha20Poly1305Params.class; ChaCha20Poly1305Converter converter = new ChaCha20Poly1305Converter(variant);
        keyManager = new ClassSerializerPair(paramsClass, converter);}
        { byte variant = 7; LegacyTinkKeyConverter converter = new LegacyTinkKeyConverter(variant);
        typeUrlKey = new KeyTemplateEntry("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", converter);}
        { byte variant = 7; Class keyClass = LegacyChaCha20Poly1305Serializer.class; LegacyKeyConverter converter = new LegacyKeyConverter(variant);
        keyManagerV2 = new ClassParserPair(keyClass, converter);}
        { byte variant = 7; ProtoKeySerializer converter = new ProtoKeySerializer(variant);
        typeUrlKeyV2 = new NamedValue2("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", converter);}}

    /**
     * Maps the three known prefix kinds to their proto counterparts; any other value, null
     * included, ends in the exception, whose message shows that value.
     */
    public static OutputPrefixType toOutputPrefixType(KeyPrefixInfo prefixInfo) throws GeneralSecurityException {
        if (prefixInfo == KeyPrefixInfo.TINK_3) { return OutputPrefixType.tink;}
        if (prefixInfo == KeyPrefixInfo.CRUNCHY_3) { return OutputPrefixType.crunchy;}
        if (prefixInfo == KeyPrefixInfo.NO_PREFIX_3) { return OutputPrefixType.raw;}
        throw new GeneralSecurityException("Unable to serialize variant: " + prefixInfo);
    }

    /**
     * This is not an exact inverse of toOutputPrefixType: legacy maps to CRUNCHY_3, which converts
     * back to crunchy, so legacy does not survive a round trip.
     */
    public static KeyPrefixInfo fromOutputPrefixType(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        KeyPrefixInfo crunchyPrefix = KeyPrefixInfo.CRUNCHY_3;
        if (outputPrefixType == OutputPrefixType.tink) { return KeyPrefixInfo.TINK_3;}
        if (outputPrefixType == OutputPrefixType.crunchy) { return crunchyPrefix;}
        // Legacy keys share the crunchy prefix.
        if (outputPrefixType == OutputPrefixType.legacy) { return crunchyPrefix;}
        if (outputPrefixType == OutputPrefixType.raw) { return KeyPrefixInfo.NO_PREFIX_3;}
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
    }
}
