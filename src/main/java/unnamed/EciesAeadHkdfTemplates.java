/*
 * Builds ConfigMessage6 key templates by nesting builders: curve, hash and salt go into
 * KeyAgreementParams, the given DEM template into KeyData, both plus the CompressionMode into
 * KeyTemplateBuilder2, and that into a KeysetBuilder2 whose keyset data becomes the outer
 * message's payload. The class initializer builds templates once and keeps the first in
 * eciesAeadHkdfTemplate.
 */
package unnamed;

public abstract class EciesAeadHkdfTemplates {
    public static final ConfigMessage6 eciesAeadHkdfTemplate;

    public static ConfigMessage6 createEciesTemplate(CompressionMode pointFormat,
                                                     ConfigMessage6 demTemplate,
                                                     int outputPrefixType,
                                                     byte[] hkdfSaltValue) {

        AuthException keysetBuilder = KeysetBuilder2.newBuilder();

        AuthException parametersBuilder = KeyAgreementParams.newBuilder();
        // Every write to a builder's instance below is preceded by ensureMutable on that same
        // builder; keep that pairing when adding fields.
        parametersBuilder.ensureMutable();
        KeyAgreementParams.setCurve((KeyAgreementParams) parametersBuilder.instance, CurveType.NIST_P256);

        parametersBuilder.ensureMutable();
        KeyAgreementParams.setHashFunction((KeyAgreementParams) parametersBuilder.instance, HashType.SHA256);

        // The salt spans the whole array from index 0; the initializer passes an empty array.
        ByteString saltByteString = ByteString.copyFrom(hkdfSaltValue, 0, hkdfSaltValue.length);
        parametersBuilder.ensureMutable();
        KeyAgreementParams.setKeyBytes((KeyAgreementParams) parametersBuilder.instance, saltByteString);

        KeyAgreementParams parameters = (KeyAgreementParams) parametersBuilder.build();

        AuthException keyFormatBuilder = KeyData.newBuilder();
        keyFormatBuilder.ensureMutable();
        KeyData.setTemplate((KeyData) keyFormatBuilder.instance, demTemplate);
        KeyData keyFormat = (KeyData) keyFormatBuilder.build();

        AuthException instance = KeyTemplateBuilder2.newBuilder();
        instance.ensureMutable();
        KeyTemplateBuilder2.setParams((KeyTemplateBuilder2) instance.instance, parameters);

        instance.ensureMutable();
        KeyTemplateBuilder2.setKeyData((KeyTemplateBuilder2) instance.instance, keyFormat);

        instance.ensureMutable();
        // The CompressionMode argument, named pointFormat, is the value stored through
        // setOutputPrefixType.
        KeyTemplateBuilder2.setOutputPrefixType((KeyTemplateBuilder2) instance.instance, pointFormat);
        KeyTemplateBuilder2 eciesKeyTemplate = (KeyTemplateBuilder2) instance.build();

        keysetBuilder.ensureMutable();
        KeysetBuilder2.setKeyTemplate((KeysetBuilder2) keysetBuilder.instance, eciesKeyTemplate);

        KeysetBuilder2 instance2 = (KeysetBuilder2) keysetBuilder.build();

        RecordBuilder2 newBuilder = ConfigMessage6.newBuilder();
        ClassBinding hybridKeyRegistry = HybridKeyRegistry.PRIMARY;
        newBuilder.setName("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey");

        // The int parameter, named outputPrefixType, is stored as the outer message's priority.
        newBuilder.setPriority(outputPrefixType);
        newBuilder.setPayload(instance2.getKeysetData());

        return (ConfigMessage6) newBuilder.build();
    }

    static {

        byte[] bArr = new byte[0];
        ConfigMessage6 baseTemplate = KeyTemplates2.baseTemplate;
        CompressionMode uncompressed = CompressionMode.UNCOMPRESSED;

        // The kept template uses UNCOMPRESSED, baseTemplate, 2 and an empty salt; the next two
        // calls build variants with COMPRESSED and 4, and with otherTemplate.
        eciesAeadHkdfTemplate = createEciesTemplate(uncompressed, baseTemplate, 2, bArr);
        createEciesTemplate(CompressionMode.COMPRESSED, baseTemplate, 4, bArr);
        createEciesTemplate(uncompressed, KeyTemplates2.otherTemplate, 2, bArr);

    }
}
