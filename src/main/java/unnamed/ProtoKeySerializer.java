/*
 * Converts between Tink key or parameter objects and their serialized proto form, which is tagged
 * with a type URL, and also answers version-range queries. The kind byte fixed at construction
 * picks the branch in three switching methods. create(BaseEntry) serializes AES-CTR-HMAC (kind 3)
 * or AES-GCM parameters. createPrimitive(JobFactory) serializes AES-EAX (kind 4) or AES-CMAC keys.
 * createPrimitive(TaggedHolder) parses KMS AEAD (1), KMS envelope (2), ChaCha20Poly1305 (7) or
 * HMAC keys. AES-GCM-SIV parameter parsing, the version helpers and the AES-CMAC size check ignore
 * kind.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.security.GeneralSecurityException;

public final class ProtoKeySerializer implements VersionChecker, PrimitiveFactory, CryptoPrimitiveFactory, AeadKeyFactory, AeadEncrypter, ViewFactory, KeyValidator {
    /**
     * Branch selector read on every switching call. A value that no case matches falls to that
     * switch's default branch.
     */
    public final byte kind;

    public ProtoKeySerializer(byte b) {
        this.kind = b;
    }

    @Override
    public final ParametersBuilder create(BaseEntry helper) throws GeneralSecurityException {
        // Kind 3 takes the AES-CTR-HMAC path; every other value, including 1, 2, 4 and 7, is
        // treated as AES-GCM here.
        switch (this.kind) {
            case 3:
                AesCtrHmacAeadKeyProto aesCtrHmacAeadKeyProto = (AesCtrHmacAeadKeyProto) helper;
                OutputPrefixType outputPrefixType = AesCtrHmacProtoHelper.toOutputPrefixType(aesCtrHmacAeadKeyProto.prefixType);
                // The format is built inside out. The AES key size goes into the CTR builder, that
                // message plus the IV size go into the record, and the record plus the HMAC
                // parameters go into the outer state.
                final AuthException newBuilder = ProtoUiState.newBuilder();
                final AuthException newBuilder2 = ProtoRecord.newBuilder();
                final AuthException builder = AesCtrBuilder.getBuilder();
                int i = aesCtrHmacAeadKeyProto.aesKeySize;
                // In this method, ensureCopied precedes each direct write to a builder's message;
                // keep that pairing when adding fields.
                builder.ensureCopied();
                AesCtrBuilder.setBitField((AesCtrBuilder) builder.message, i);
                AesCtrBuilder conversationUiVariant = (AesCtrBuilder) builder.build();
                newBuilder2.ensureCopied();
                ProtoRecord.setDetails((ProtoRecord) newBuilder2.message, conversationUiVariant);
                int i2 = aesCtrHmacAeadKeyProto.ivSize;
                newBuilder2.ensureCopied();
                ProtoRecord.setPriority((ProtoRecord) newBuilder2.message, i2);
                ProtoRecord protoRecord = (ProtoRecord) newBuilder2.build();
                newBuilder.ensureCopied();
                ProtoUiState.setSettings((ProtoUiState) newBuilder.message, protoRecord);
                AuthException hmacFormatBuilder = HmacParamsBuilder.newBuilder();
                // The HMAC hash parameters are derived from the whole key proto, while the HMAC
                // key size is set separately just below.
                VersionedMessage versionedMessage = AesCtrHmacProtoHelper.toHmacParams(aesCtrHmacAeadKeyProto);
                hmacFormatBuilder.ensureCopied();
                HmacParamsBuilder.setParams((HmacParamsBuilder) hmacFormatBuilder.message, versionedMessage);
                int i3 = aesCtrHmacAeadKeyProto.hmacKeySize;
                hmacFormatBuilder.ensureCopied();
                HmacParamsBuilder.setKeySize((HmacParamsBuilder) hmacFormatBuilder.message, i3);
                HmacParamsBuilder hmacParamsBuilder = (HmacParamsBuilder) hmacFormatBuilder.build();
                newBuilder.ensureCopied();
                ProtoUiState.setLayout((ProtoUiState) newBuilder.message, hmacParamsBuilder);
                // The finished outer message is serialized and paired with the AES-CTR-HMAC type
                // URL and the prefix type computed at the start.
                ByteString2 byteString2 = ((ProtoUiState) newBuilder.build()).toByteString();
                return ParametersBuilder.fromTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", byteString2, outputPrefixType);
            default:
                AesGcmKeyProto aesGcmKeyProto = (AesGcmKeyProto) helper;
                // Validation runs before any format builder is created, and whatever it throws
                // propagates out of create.
                AesGcmProtoHelper.validate(aesGcmKeyProto);
                OutputPrefixType outputPrefixType2 = AesGcmProtoHelper.toOutputPrefixType(aesGcmKeyProto.variant);
                AuthException formatBuilder = AesGcmKeyFormatBuilder.newBuilder();
                int i4 = aesGcmKeyProto.keySize;
                formatBuilder.ensureCopied();
                // Only the key size goes into the AES-GCM format; the variant is carried by the
                // output prefix type instead.
                AesGcmKeyFormatBuilder.setKeySize((AesGcmKeyFormatBuilder) formatBuilder.message, i4);
                ByteString2 byteString22 = ((AesGcmKeyFormatBuilder) formatBuilder.build()).toByteString();
                return ParametersBuilder.fromTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey", byteString22, outputPrefixType2);
        }
    }

    @Override
    public final int getMinTinkVersion(Context context, String str) {
        return ModuleLoader.getMinVersion(context, str);
    }

    /**
     * Parses AES-GCM-SIV parameters whatever the kind. Here keyBytes holds the type URL string,
     * idRequirement the serialized proto and params the output prefix type.
     */
    @Override
    public final BaseEntry create(ParametersBuilder parametersBuilder) throws GeneralSecurityException {
        AesGcmSivParamsProto aesGcmSivParamsProto;
        if (!((String) parametersBuilder.keyBytes).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            SecurityErrors.fail(HashUtils.concat("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: ", (String) parametersBuilder.keyBytes));
            // null is returned only if SecurityErrors.fail returns without throwing.
            return null;
        }
        try {
            // A zzamd parse error is rethrown as GeneralSecurityException with the original error
            // as its cause.
            aesGcmSivParamsProto = AesGcmSivParamsProto.parseFrom((ByteString2) parametersBuilder.idRequirement, Singleton.INSTANCE);
        } catch (zzamd e) {
            throw new GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e);
        }
        // Only version 0 is accepted; any other version is reported and nothing is built.
        if (aesGcmSivParamsProto.getVersion() != 0) {
            FirestoreErrorMapper.throwGeneralSecurity("Only version 0 parameters are accepted");
            return null;
        }
        AesGcmSivKeyBuilder builder = AesGcmSivParameters.builder();
        // The key size comes from the proto's getBitField value and the variant from the output
        // prefix type; both are set before build.
        builder.setKeySize(aesGcmSivParamsProto.getBitField());
        builder.variant = AesGcmSivRegistration.toVariant((OutputPrefixType) parametersBuilder.params);
        return builder.build();
    }

    /**
     * Serializes an AES-EAX key when kind is 4 and an AES-CMAC key for every other kind. Both
     * paths produce SYMMETRIC key material tagged with the key's id requirement.
     */
    @Override
    public final TaggedHolder createPrimitive(JobFactory keyset) throws GeneralSecurityException {
        TaggedHolder createKeyFromTypeUrl;
        switch (this.kind) {
            case 4:
                TimestampedEntry timestampedEntry = (TimestampedEntry) keyset;
                EventLogWriter builder = VersionedConfigMessage.newBuilder();
                // Parameters are written before the key. The key is taken out of its ByteString2
                // as a byte array and copied whole into the message; count supplies the id
                // requirement and the params variant supplies the prefix type.
                builder.writeRecord(AesEaxParamsHelper.toParams(timestampedEntry.meta));
                byte[] keyBytes = ((ByteString2) timestampedEntry.binding.value).toByteArray();
                builder.writeEvent(ByteString.copyFrom(keyBytes, 0, keyBytes.length));
                ByteString2 byteString22 = ((VersionedConfigMessage) builder.build()).toByteString();
                KeyPrefixInfo parseKind = KeyPrefixInfo.SYMMETRIC;
                OutputPrefixType outputPrefixType = AesEaxParamsHelper.toOutputPrefixType(timestampedEntry.meta.variant);
                Integer num = timestampedEntry.count;
                createKeyFromTypeUrl = TaggedHolder.createKeyFromTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey", byteString22, parseKind, outputPrefixType, num);
                return createKeyFromTypeUrl;
            default:
                CaseLabel caseLabel = (CaseLabel) keyset;
                SortFilterBinder newBuilder = SessionMessage.newBuilder();
                AesCmacKeyFields aesCmacKeyFields = caseLabel.key;
                // The CMAC key size is wrapped in its own params message and set with setFilter
                // before sortBy adds the key bytes.
                ValueSetter paramsBuilder = ProtoMessage5.newBuilder();
                int i = aesCmacKeyFields.keySize;
                paramsBuilder.setValue(i);
                newBuilder.setFilter((ProtoMessage5) paramsBuilder.build());
                byte[] cmacKeyBytes = ((ByteString2) caseLabel.owner.value).toByteArray();
                newBuilder.sortBy(ByteString.copyFrom(cmacKeyBytes, 0, cmacKeyBytes.length));
                ByteString2 byteString24 = ((SessionMessage) newBuilder.build()).toByteString();
                KeyPrefixInfo parseKind2 = KeyPrefixInfo.SYMMETRIC;
                OutputPrefixType outputPrefixType2 = AesCmacHelper.toOutputPrefixType(aesCmacKeyFields.variant);
                Integer num2 = caseLabel.index;
                createKeyFromTypeUrl = TaggedHolder.createKeyFromTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey", byteString24, parseKind2, outputPrefixType2, num2);
                return createKeyFromTypeUrl;
        }
    }

    /**
     * Builds a MemorySizeCalculator from the checker's version range. The minimum is queried first
     * into memoryCacheSize, then the maximum into bitmapPoolSize, and arrayPoolSizeBytes receives
     * a comparison code.
     */
    @Override
    public final MemorySizeCalculator create(Context context, String str, VersionChecker versionChecker) {
        MemorySizeCalculator memorySizeCalculator = new MemorySizeCalculator();
        int minTinkVersion = versionChecker.getMinTinkVersion(context, str);
        memorySizeCalculator.memoryCacheSize = minTinkVersion;
        int maxTinkVersion = versionChecker.getMaxTinkVersion(context, str, true);
        memorySizeCalculator.bitmapPoolSize = maxTinkVersion;
        int i = memorySizeCalculator.memoryCacheSize;
        // The code is 0 when both versions are 0, -1 when the minimum is at least the maximum, and
        // 1 otherwise. For example, min 3 and max 5 give 1, min 5 and max 5 give -1, and min 0 and
        // max 4 give 1.
        memorySizeCalculator.arrayPoolSizeBytes = (i == 0 && maxTinkVersion == 0) ? 0 : i >= maxTinkVersion ? -1 : 1;
        return memorySizeCalculator;
    }

    /**
     * Parses a serialized key: kinds 1, 2 and 7 select the KMS AEAD, KMS envelope and
     * ChaCha20Poly1305 branches, and any other kind selects HMAC. In taggedHolder, layout holds
     * the type URL, lineStarts the serialized bytes, runFlags the output prefix type and
     * charBuffer the id requirement.
     */
    @Override
    public final JobFactory createPrimitive(TaggedHolder taggedHolder) throws GeneralSecurityException {
        switch (this.kind) {
            case 1:
                if (!((String) taggedHolder.layout).equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    SecurityErrors.fail("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                    return null;
                }
                try {
                    // A parse failure becomes GeneralSecurityException with its cause attached,
                    // and a nonzero version throws with the parsed key in the message.
                    ReadOnlyOps kmsAeadKey = ReadOnlyOps.parseFrom((ByteString2) taggedHolder.lineStarts, Singleton.INSTANCE);
                    if (kmsAeadKey.getVersion() != 0) {
                        throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got ".concat(String.valueOf(kmsAeadKey)));
                    }
                    String keyUri = kmsAeadKey.getParams().getName();
                    final OutputPrefixType outputPrefixType = (OutputPrefixType) taggedHolder.runFlags;
                    PrefixTypeConstant variant;
                    // Only TINK and RAW map to a variant, TINK to TINK_KEY_0 and RAW to
                    // NO_PREFIX_0; any other prefix type throws.
                    if (outputPrefixType == OutputPrefixType.tink) {
                        variant = PrefixTypeConstant.TINK_KEY_0;
                    } else {
                        if (outputPrefixType != OutputPrefixType.raw) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(outputPrefixType)));
                        }
                        variant = PrefixTypeConstant.NO_PREFIX_0;
                    }
                    final Integer num2 = (Integer) taggedHolder.charBuffer;
                    return LegacyKmsAeadSerializer.parseKey(new KmsAeadKeyHandle(keyUri, variant), num2);
                } catch (zzamd e) {
                    throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
                }
            case 2:
                if (!((String) taggedHolder.layout).equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    SecurityErrors.fail("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                    return null;
                }
                try {
                    ProtoConfigMessage envelopeKey = ProtoConfigMessage.parseFrom((ByteString2) taggedHolder.lineStarts, Singleton.INSTANCE);
                    if (envelopeKey.getVersion() != 0) {
                        throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got ".concat(String.valueOf(envelopeKey)));
                    }
                    MessageProto config = envelopeKey.getConfig();
                    final OutputPrefixType outputPrefixType2 = (OutputPrefixType) taggedHolder.runFlags;
                    // When the incoming prefix type is TINK or RAW, outputPrefixType3 ends up
                    // holding that same value, so create receives the caller's type. Any other
                    // type throws before create is called.
                    OutputPrefixType outputPrefixType3 = OutputPrefixType.tink;
                    if (outputPrefixType2 != outputPrefixType3) {
                        outputPrefixType3 = OutputPrefixType.raw;
                        if (outputPrefixType2 != outputPrefixType3) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(outputPrefixType2)));
                        }
                    }
                    final KmsEnvelopeKeyHandle create = KmsEnvelopeKeyHandle.create(config, outputPrefixType3);
                    final Integer num3 = (Integer) taggedHolder.charBuffer;
                    return LegacyKmsEnvelopeSerializer.parseKey(create, num3);
                } catch (zzamd e2) {
                    throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e2);
                }
            case 7:
                if (!((String) taggedHolder.layout).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    SecurityErrors.fail("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
                    return null;
                }
                try {
                    ChaCha20Poly1305KeyProto chaCha20Poly1305Key = ChaCha20Poly1305KeyProto.parseFrom((ByteString2) taggedHolder.lineStarts, Singleton.INSTANCE);
                    // getBitField serves as the version check here, and any nonzero value rejects
                    // the key.
                    if (chaCha20Poly1305Key.getBitField() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Prefix info comes from the output prefix type. The key bytes are copied into
                    // the adapter and handed over together with the id requirement.
                    final KeyPrefixInfo fromOutputPrefixType = ChaCha20Poly1305Keys.fromOutputPrefixType((OutputPrefixType) taggedHolder.runFlags);
                    byte[] keyBytes = chaCha20Poly1305Key.getPayload().toByteArray();
                    final ConnectionFailedAdapter valueHolder122 = new ConnectionFailedAdapter(ByteString2.copyFrom(keyBytes), (byte) 21);
                    return LegacyChaCha20Poly1305Serializer.parseKey(fromOutputPrefixType, valueHolder122, (Integer) taggedHolder.charBuffer);
                } catch (zzamd unused2) {
                    // In this branch a parse failure is reported without the underlying cause
                    // attached.
                    FirestoreErrorMapper.throwGeneralSecurity("Parsing ChaCha20Poly1305Key failed");
                    return null;
                }
            default:
                if (!((String) taggedHolder.layout).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    SecurityErrors.fail("Wrong type URL in call to HmacProtoSerialization.parseKey");
                    return null;
                }
                try {
                    final HmacKeyProto hmacKeyProto = HmacKeyProto.parseFrom((ByteString2) taggedHolder.lineStarts, Singleton.INSTANCE);
                    if (hmacKeyProto.getFlags() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    final HmacKeyBuilder builder = ColumnSpec.builder();
                    // The key size is the payload length in bytes, so a 32-byte payload gives
                    // keySizeBytes 32. The tag size comes from the settings' getVersion value and
                    // the hash type from the registry mapping of its status.
                    builder.keySizeBytes = hmacKeyProto.getPayload().size();
                    builder.tagSizeBytes = hmacKeyProto.getSettings().getVersion();
                    builder.hashType = (DigestAlgorithm) HmacTemplates.hashRegistry.enumToProto(hmacKeyProto.getSettings().getStatus());
                    builder.variant = HmacTemplates.toVariant((OutputPrefixType) taggedHolder.runFlags);
                    final ColumnSpec columnSpec = builder.build();

                    // The built parameters are set on the input first, followed by the key and the
                    // id requirement, and build then assembles the key.
                    final HashInput input = new HashInput((byte) 15, false);
                    input.setParams(columnSpec);
                    byte[] keyBytes = hmacKeyProto.getPayload().toByteArray();
                    input.setKey(new ConnectionFailedAdapter(ByteString2.copyFrom(keyBytes), (byte) 21));
                    input.setIdRequirement((Integer) taggedHolder.charBuffer);
                    return input.build();
                } catch (zzamd | IllegalArgumentException unused) {
                    FirestoreErrorMapper.throwGeneralSecurity("Parsing HmacKey failed");
                    return null;
                }
        }
    }

    @Override
    public final int getMaxTinkVersion(Context context, String str, boolean z) {
        return ModuleLoader.getMaxVersion(context, str, z);
    }

    /**
     * Accepts only AES-CMAC keys whose keySize is exactly 32. A 16-byte key, for example, is
     * reported as the wrong size, and only 32-byte keys reach the validator.
     */
    @Override
    public final Object decodeKey(JobFactory keyset) throws GeneralSecurityException {
        AesCmacKeyFields aesCmacKeyFields = ((CaseLabel) keyset).key;
        if (aesCmacKeyFields.keySize == 32) {
            return AesCmacKeyValidator.validate((CaseLabel) keyset);
        }
        FirestoreErrorMapper.throwGeneralSecurity("AesCmacKey size wrong, must be 32 bytes");
        return null;
    }
}
