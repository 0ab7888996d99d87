package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parameters parsers, told apart by kind. Kind 7 reads ChaCha20-Poly1305 parameters, whose only
 * setting is the variant the output prefix type gives. As a parameters serializer kind 12 writes
 * HMAC parameters; as a key serializer kind 6 is the AES-GCM-SIV key; as a primitive constructor
 * kind 0 makes the ChaCha20-Poly1305 AEAD of a key.
 */
public final class LegacyTinkKeyConverter implements AeadEncrypter, CryptoPrimitiveFactory, AeadKeyFactory, KeyValidator {
    public final byte kind;

    public LegacyTinkKeyConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final BaseEntry create(ParametersBuilder serialized) throws GeneralSecurityException {
        switch (this.kind) {
            case 7:
                if (!"type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key".equals(serialized.keyBytes)) {
                    throw new GeneralSecurityException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: " + serialized.keyBytes);
                }
                return new ChaCha20Poly1305Params(ChaCha20Poly1305Keys.fromOutputPrefixType((OutputPrefixType) serialized.params));
            default:
                throw new GeneralSecurityException("No parameters parser of kind " + this.kind);
        }
    }

    @Override
    public final ParametersBuilder create(BaseEntry parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 12:
                ColumnSpec params = (ColumnSpec) parameters;
                AuthException hmacParams = VersionedMessage.newBuilder();
                hmacParams.ensureCopied();
                VersionedMessage.setStatus((VersionedMessage) hmacParams.message, (HashType) HmacTemplates.hashRegistry.protoToEnum(params.hashType));
                hmacParams.ensureCopied();
                VersionedMessage.setVersion((VersionedMessage) hmacParams.message, params.tagSizeBytes);
                AuthException format = HmacParamsBuilder.newBuilder();
                format.ensureCopied();
                HmacParamsBuilder.setParams((HmacParamsBuilder) format.message, (VersionedMessage) hmacParams.build());
                format.ensureCopied();
                HmacParamsBuilder.setKeySize((HmacParamsBuilder) format.message, params.keySizeBytes);
                ByteString2 value = ((HmacParamsBuilder) format.build()).toByteString();
                return ParametersBuilder.fromTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey", value, HmacTemplates.toOutputPrefixType(params.variant));
            default:
                throw new GeneralSecurityException("No parameters serializer of kind " + this.kind);
        }
    }

    @Override
    public final TaggedHolder createPrimitive(JobFactory key) throws GeneralSecurityException {
        switch (this.kind) {
            case 6:
                // Writing the key proto would export the key bytes; key material is not rebuilt
                // in this compile-only Tink copy.
                throw new GeneralSecurityException("AES-GCM-SIV key material is not serialized");
            default:
                throw new GeneralSecurityException("No key serializer of kind " + this.kind);
        }
    }

    @Override
    public final Object decodeKey(JobFactory key) throws GeneralSecurityException {
        switch (this.kind) {
            case 0:
                // The runtime's own cipher where it has one, else the plain-Java AEAD.
                LegacyChaCha20Poly1305Serializer chaChaKey = (LegacyChaCha20Poly1305Serializer) key;
                return NativeCipherSupport.isSupported() ? NativeCipherSupport.create(chaChaKey) : FallbackPrimitives.createForChaCha(chaChaKey);
            default:
                throw new GeneralSecurityException("No primitive constructor of kind " + this.kind);
        }
    }
}
