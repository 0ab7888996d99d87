package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.security.GeneralSecurityException;

/**
 * Parameters parsers, told apart by kind. Kind 12 reads HMAC parameters: key size, tag size and
 * hash from the key format message, the variant from the output prefix type.
 */
public final class HmacTemplateFactory implements AeadEncrypter {
    public final byte kind;

    public HmacTemplateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final BaseEntry create(ParametersBuilder serialized) throws GeneralSecurityException {
        switch (this.kind) {
            case 12:
                if (!"type.googleapis.com/google.crypto.tink.HmacKey".equals(serialized.keyBytes)) {
                    throw new GeneralSecurityException("Wrong type URL in call to HmacProtoSerialization.parseParameters: " + serialized.keyBytes);
                }
                HmacParamsBuilder format;
                try {
                    format = HmacParamsBuilder.parseFrom((ByteString2) serialized.idRequirement, Singleton.INSTANCE);
                } catch (zzamd e) {
                    throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
                }
                HmacKeyBuilder builder = ColumnSpec.builder();
                builder.keySizeBytes = format.getKeySize();
                builder.tagSizeBytes = format.getParams().getVersion();
                builder.hashType = (DigestAlgorithm) HmacTemplates.hashRegistry.enumToProto(format.getParams().getStatus());
                builder.variant = HmacTemplates.toVariant((OutputPrefixType) serialized.params);
                return builder.build();
            default:
                throw new GeneralSecurityException("No parameters parser of kind " + this.kind);
        }
    }
}
