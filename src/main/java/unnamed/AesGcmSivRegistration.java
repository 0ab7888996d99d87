/*
 * Holds four static serialization hooks for AES-GCM-SIV keys and the mapping between key variants
 * and Tink output prefix types. The hooks pair the parameters class, the key class or the Tink
 * type URL with a factory, each factory built with its own byte selector, and all are created once
 * when the class first loads. The two converters run when keys are written and read, and throw
 * GeneralSecurityException for any value they do not list.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesGcmSivRegistration {
    public static final ClassSerializerPair keyParserPrimary;
    public static final KeyTemplateEntry keyParserSecondary;
    public static final ClassParserPair keyParserTertiary;
    public static final NamedValue2 keyParserQuaternary;

    static {
        Class<AesGcmSivParameters> parametersClass = AesGcmSivParameters.class;
        ParamsFactory paramsFactory = new ParamsFactory((byte) 6);
        keyParserPrimary = new ClassSerializerPair(parametersClass, paramsFactory);
        ProtoKeySerializer protoKeySerializer = new ProtoKeySerializer((byte) 6);
        keyParserSecondary = new KeyTemplateEntry("type.googleapis.com/google.crypto.tink.AesGcmSivKey", protoKeySerializer);
        Class<CodeMappedResult> keyClass = CodeMappedResult.class;
        LegacyTinkKeyConverter legacyTinkKeyConverter = new LegacyTinkKeyConverter((byte) 6);
        keyParserTertiary = new ClassParserPair(keyClass, legacyTinkKeyConverter);
        KeyParseFunction valueFactory = new KeyParseFunction((byte) 7);
        keyParserQuaternary = new NamedValue2("type.googleapis.com/google.crypto.tink.AesGcmSivKey", valueFactory);
    }

    public static final OutputPrefixType toPrefixType(AccessFlag flag) throws GeneralSecurityException {
        if (flag.equals(AccessFlag.tink)) {
            return OutputPrefixType.tink;
        }
        if (flag == AccessFlag.legacy) {
            return OutputPrefixType.crunchy;
        }
        if (flag == AccessFlag.raw) {
            return OutputPrefixType.raw;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + flag);
    }

    public static final AccessFlag toVariant(OutputPrefixType prefixType) throws GeneralSecurityException {
        if (prefixType == OutputPrefixType.tink) {
            return AccessFlag.tink;
        }
        if (prefixType == OutputPrefixType.crunchy) {
            return AccessFlag.legacy;
        }
        // Crunchy and legacy both parse to the legacy variant, and toPrefixType writes that
        // variant back as crunchy, so a key read with a legacy prefix is written out with a
        // crunchy one.
        if (prefixType == OutputPrefixType.legacy) {
            return AccessFlag.legacy;
        }
        if (prefixType == OutputPrefixType.raw) {
            return AccessFlag.raw;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(prefixType)));
    }
}
