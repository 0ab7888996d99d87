package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parameters serializers, told apart by kind. Kind 6 writes AES-GCM-SIV parameters: the key size
 * in the key format message, the variant as the output prefix type.
 */
public final class ParamsFactory implements CryptoPrimitiveFactory {
    public final byte kind;

    public ParamsFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ParametersBuilder create(BaseEntry parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 6:
                AesGcmSivParameters params = (AesGcmSivParameters) parameters;
                AuthException builder = AesGcmSivParamsProto.newBuilder();
                builder.ensureCopied();
                AesGcmSivParamsProto.setKeySize((AesGcmSivParamsProto) builder.message, params.keySize);
                ByteString2 format = ((AesGcmSivParamsProto) builder.build()).toByteString();
                return ParametersBuilder.fromTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmSivKey", format, AesGcmSivRegistration.toPrefixType(params.variant));
            default:
                throw new GeneralSecurityException("No parameters serializer of kind " + this.kind);
        }
    }
}
