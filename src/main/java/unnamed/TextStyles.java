/*
 * Builds ten immutable parameter constants once, at class initialization, using three builder
 * kinds and ParametersKey.of. The builders set key, IV, tag and HMAC key sizes, a hash type and an
 * output-prefix setting. Constants built later in the block reuse the same enum values taken at
 * its start. All assignments run inside a single try, so one failing builder stops initialization
 * of the whole class.
 */
package unnamed;

public abstract class TextStyles {
    public static final EntryKey bodyStyle;
    public static final AesCtrHmacAeadKeyProto compactStyle;
    public static final ParametersKey defaultStyle;
    public static final ParametersKey extendedKey12;
    public static final ParametersKey defaultKey12;
    public static final ParametersKey defaultKey8;
    public static final EntryKey labelStyle;
    public static final AesCtrHmacAeadKeyProto largeStyle;
    public static final AesGcmKeyProto smallStyle;
    public static final AesGcmKeyProto wideStyle;

    static {
        AccessFlag accessFlag = AccessFlag.DEFAULT;
        AccessFlag accessFlag2 = AccessFlag.COMPOSITE;
        KeyPrefixInfo taggedLogger2 = KeyPrefixInfo.SHA256;
        AccessFlag accessFlag3 = AccessFlag.BASIC;
        KeyPrefixInfo taggedLogger22 = KeyPrefixInfo.TINK_2;
        try {
            // smallStyle and wideStyle differ only in key size, 16 against 32. Both run reset and
            // setDefaults before the prefix is assigned, so the defaults cannot overwrite it.
            AesGcmKeyBuilder hmacKeyBuilder = AesGcmKeyProto.newBuilder();
            hmacKeyBuilder.reset();
            hmacKeyBuilder.setKeySize(16);
            hmacKeyBuilder.setDefaults();
            hmacKeyBuilder.prefix = taggedLogger22;
            smallStyle = hmacKeyBuilder.build();
            AesGcmKeyBuilder hmacKeyBuilder2 = AesGcmKeyProto.newBuilder();
            hmacKeyBuilder2.reset();
            hmacKeyBuilder2.setKeySize(32);
            hmacKeyBuilder2.setDefaults();
            hmacKeyBuilder2.prefix = taggedLogger22;
            wideStyle = hmacKeyBuilder2.build();
            // bodyStyle and labelStyle both use key size 16 and the BASIC flag, and differ only in
            // IV size, 16 against 32.
            KeyFormatBuilder keyFormatBuilder = new KeyFormatBuilder();
            keyFormatBuilder.setKeySize(16);
            keyFormatBuilder.setIvSize(16);
            keyFormatBuilder.setDefaults();
            keyFormatBuilder.outputPrefixType = accessFlag3;
            bodyStyle = keyFormatBuilder.build();
            KeyFormatBuilder keyFormatBuilder2 = new KeyFormatBuilder();
            keyFormatBuilder2.setKeySize(16);
            keyFormatBuilder2.setIvSize(32);
            keyFormatBuilder2.setDefaults();
            keyFormatBuilder2.outputPrefixType = accessFlag3;
            labelStyle = keyFormatBuilder2.build();
            // compactStyle and largeStyle share HMAC key size 32, tag size 16, the SHA256 hash and
            // the COMPOSITE flag; largeStyle raises the AES key and IV sizes from 16 to 32.
            AesCtrHmacKeyBuilder mapSession = AesCtrHmacAeadKeyProto.newBuilder();
            mapSession.setAesKeySize(16);
            mapSession.setHmacKeySize(32);
            mapSession.setIvSize(16);
            mapSession.setTagSize(16);
            mapSession.hashType = taggedLogger2;
            mapSession.outputPrefixType = accessFlag2;
            compactStyle = mapSession.build();
            AesCtrHmacKeyBuilder mapSession2 = AesCtrHmacAeadKeyProto.newBuilder();
            mapSession2.setAesKeySize(32);
            mapSession2.setHmacKeySize(32);
            mapSession2.setIvSize(32);
            mapSession2.setTagSize(16);
            mapSession2.hashType = taggedLogger2;
            mapSession2.outputPrefixType = accessFlag2;
            largeStyle = mapSession2.build();
            extendedKey12 = ParametersKey.of(12, AccessFlag.EXTENDED);
            defaultKey12 = ParametersKey.of(12, accessFlag);
            defaultKey8 = ParametersKey.of(8, accessFlag);
            // defaultStyle is the same object as defaultKey8, not a separate copy.
            defaultStyle = defaultKey8;
        } catch (Exception e) {
            // If throwWrapped returns, the ExceptionInInitializerError ends class initialization,
            // so no constant is ever observed unset.
            FirestoreErrorMapper.throwWrapped(e);
            throw new ExceptionInInitializerError(e);
        }
    }
}
