package unnamed;

import java.security.GeneralSecurityException;

/**
 * The AEAD key templates ECIES keys take their DEM from, both with the Tink output prefix (type 2):
 * AES-128-GCM (baseTemplate) and AES-128-CTR with HMAC-SHA256 (otherTemplate).
 */
public abstract class KeyTemplates2 {
    public static final ConfigMessage6 baseTemplate;
    public static final ConfigMessage6 otherTemplate;

    static {
        try {
            AuthException formatBuilder = AesGcmKeyFormatBuilder.newBuilder();
            formatBuilder.ensureCopied();
            AesGcmKeyFormatBuilder.setKeySize((AesGcmKeyFormatBuilder) formatBuilder.message, 16);
            baseTemplate = template("type.googleapis.com/google.crypto.tink.AesGcmKey", formatBuilder.build().toByteString());
            ParametersBuilder ctrHmac = new ProtoKeySerializer((byte) 3).create(
                    new AesCtrHmacAeadKeyProto(16, 32, 16, 16, KeyPrefixInfo.SHA256, AccessFlag.TINK));
            otherTemplate = template((String) ctrHmac.keyBytes, (ByteString2) ctrHmac.idRequirement);
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static ConfigMessage6 template(String typeUrl, ByteString2 format) {
        byte[] bytes = format.toByteArray();
        RecordBuilder2 builder = ConfigMessage6.newBuilder();
        builder.setName(typeUrl);
        builder.setPriority(2);
        builder.setPayload(ByteString.copyFrom(bytes, 0, bytes.length));
        return (ConfigMessage6) builder.build();
    }
}
