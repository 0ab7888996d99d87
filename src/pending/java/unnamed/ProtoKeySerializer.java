package unnamed;

import android.content.Context;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.security.GeneralSecurityException;

/**
 * One object serves many interfaces. Methods that switch on kind pick the key family by it, so the
 * same kind must be passed wherever an instance is built for a family.
 */
public final class ProtoKeySerializer implements VersionChecker, PrimitiveFactory, CryptoPrimitiveFactory, AeadKeyFactory, AeadEncrypter, ViewFactory, KeyValidator {
    public final byte kind;

    public ProtoKeySerializer(byte b) {
        this.kind = b;
    }

    @Override
    public final ParametersBuilder create(Helper helper) throws GeneralSecurityException {
        switch (this.kind) {
            case 3:
                AesCtrHmacAeadKeyProto aesCtrHmacAeadKeyProto = (AesCtrHmacAeadKeyProto) helper;
                KeyPrefixType outputPrefixType = AesCtrHmacProtoHelper.toOutputPrefixType(aesCtrHmacAeadKeyProto.prefixType);
                // Builders are nested, so the innermost message is built first: each parent setter
                // takes a finished child message.
                final AuthException newBuilder = ProtoUiState.newBuilder();
                final AuthException newBuilder2 = ProtoRecord.newBuilder();
                final AuthException builder = GeneratedMessage3.getBuilder();
                int i = aesCtrHmacAeadKeyProto.aesKeySize;
                // Every write to a builder's message is preceded by ensureCopied; keep that
                // pairing when adding fields.
                builder.ensureCopied();
                GeneratedMessage3.setBitField((GeneratedMessage3) builder.message, i);
                GeneratedMessage3 conversationUiVariant = (GeneratedMessage3) builder.build();
                newBuilder2.ensureCopied();
                ProtoRecord.setDetails((ProtoRecord) newBuilder2.message, conversationUiVariant);
                int i2 = aesCtrHmacAeadKeyProto.ivSize;
                newBuilder2.ensureCopied();
                ProtoRecord.setPriority((ProtoRecord) newBuilder2.message, i2);
                ProtoRecord protoRecord = (ProtoRecord) newBuilder2.build();
                newBuilder.ensureCopied();
                ProtoUiState.setSettings((ProtoUiState) newBuilder.message, protoRecord);
                AuthException hmacFormatBuilder = HmacParamsBuilder.newBuilder();
                VersionedMessage versionedMessage = AesCtrHmacProtoHelper.toHmacParams(aesCtrHmacAeadKeyProto);
                hmacFormatBuilder.ensureCopied();
                HmacParamsBuilder.setParams((HmacParamsBuilder) hmacFormatBuilder.message, versionedMessage);
                int i3 = aesCtrHmacAeadKeyProto.tagSize;
                hmacFormatBuilder.ensureCopied();
                HmacParamsBuilder.setKeySize((HmacParamsBuilder) hmacFormatBuilder.message, i3);
                HmacParamsBuilder hmacParamsBuilder = (HmacParamsBuilder) hmacFormatBuilder.build();
                newBuilder.ensureCopied();
                ProtoUiState.setHmacFormat((ProtoUiState) newBuilder.message, hmacParamsBuilder);
                ByteString2 byteString2 = ((ProtoUiState) newBuilder.build()).toByteString();
                // The type URL must match the string the matching parser compares with equals,
                // character for character.
                return ParametersBuilder.fromAsciiString("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", outputPrefixType, byteString2);
            default:
                AesGcmKeyProto aesGcmKeyProto = (AesGcmKeyProto) helper;
                // Only this branch validates before serializing; the CTR-HMAC branch serializes
                // its fields unchecked.
                AesGcmProtoHelper.validate(aesGcmKeyProto);
                KeyPrefixType outputPrefixType2 = AesGcmProtoHelper.toOutputPrefixType(aesGcmKeyProto.keyPrefix);
                AuthException formatBuilder = AesGcmKeyFormatBuilder.newBuilder();
                int i4 = aesGcmKeyProto.keySize;
                formatBuilder.ensureCopied();
                AesGcmKeyFormatBuilder.setKeySize((AesGcmKeyFormatBuilder) formatBuilder.message, i4);
                ByteString2 byteString22 = ((AesGcmKeyFormatBuilder) formatBuilder.build()).toByteString();
                return ParametersBuilder.fromAsciiString("type.googleapis.com/google.crypto.tink.AesGcmKey", outputPrefixType2, byteString22);
        }
    }

    @Override
    public final int getMinTinkVersion(Context context, String str) {
        return ModuleLoader.getMinVersion(context, str);
    }

    @Override
    public final Helper encrypt(ParametersBuilder parametersBuilder) throws GeneralSecurityException {
        AesGcmSivParamsProto aesGcmSivParamsProto;
        if (!((String) parametersBuilder.value).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            ParseErrors.fail(HashUtils.concat("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: ", (String) parametersBuilder.value));
            // null is returned only if ParseErrors.fail returns without throwing.
            return null;
        }
        try {
            aesGcmSivParamsProto = AesGcmSivParamsProto.parseFrom((ByteString2) parametersBuilder.context, Singleton.INSTANCE);
        } catch (zzamd e) {
            // The parse exception is kept as the cause.
            throw new GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e);
        }
        if (aesGcmSivParamsProto.getVersion() != 0) {
            FirestoreErrorMapper.throwGeneralSecurity("Only version 0 parameters are accepted");
            return null;
        }
        AesGcmSivKeyBuilder builder = AesGcmSivParamsSpec.newBuilder();
        builder.setKeySize(aesGcmSivParamsProto.getBitField());
        // The variant comes from the output prefix type carried in extra, not from the proto
        // bytes.
        builder.variant = AesGcmSivRegistration.toVariant((KeyPrefixType) parametersBuilder.extra);
        return builder.build();
    }

    @Override
    public final TaggedHolder createPrimitive(JobFactory keyset) throws GeneralSecurityException {
        TaggedHolder createKeyFromTypeUrl;
        switch (this.kind) {
            case 4:
                TimestampedEntry timestampedEntry = (TimestampedEntry) keyset;
                EventLogWriter builder = AesEaxKeyMessage.newBuilder();
                builder.writeRecord(AesEaxParamsHelper.toParams(timestampedEntry.key));
                // Raw key bytes are copied into a fresh ByteString2 over their full length, from
                // offset 0.
                byte[] keyBytes = ((ByteArrayValue) timestampedEntry.value.value).toByteArray();
                builder.writeEvent(ByteString2.copyFrom(keyBytes, 0, keyBytes.length));
                ByteString2 byteString22 = ((AesEaxKeyMessage) builder.build()).toByteString();
                KeyPrefixInfo parseKind = KeyPrefixInfo.SYMMETRIC;
                KeyPrefixType outputPrefixType = AesEaxParamsHelper.toOutputPrefixType(timestampedEntry.key.prefix);
                // count is passed on as the key's id requirement.
                Integer num = timestampedEntry.count;
                createKeyFromTypeUrl = TaggedHolder.createKeyFromTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey", byteString22, parseKind, outputPrefixType, num);
                return createKeyFromTypeUrl;
            default:
                CaseLabel caseLabel = (CaseLabel) keyset;
                SortFilterBinder newBuilder = SessionMessage.newBuilder();
                AesCmacKeyFields aesCmacKeyFields = caseLabel.key;
                ValueSetter paramsBuilder = ProtoMessage5.newBuilder();
                int i = aesCmacKeyFields.keySize;
                paramsBuilder.setValue(i);
                newBuilder.setFilter((ProtoMessage5) paramsBuilder.build());
                byte[] cmacKeyBytes = ((ByteArrayValue) caseLabel.owner.value).toByteArray();
                newBuilder.sortBy(ByteString2.copyFrom(cmacKeyBytes, 0, cmacKeyBytes.length));
                ByteString2 byteString24 = ((SessionMessage) newBuilder.build()).toByteString();
                KeyPrefixInfo parseKind2 = KeyPrefixInfo.SYMMETRIC;
                KeyPrefixType outputPrefixType2 = AesCmacHelper.toOutputPrefixType(aesCmacKeyFields.prefix);
                Integer num2 = caseLabel.index;
                createKeyFromTypeUrl = TaggedHolder.createKeyFromTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey", byteString24, parseKind2, outputPrefixType2, num2);
                return createKeyFromTypeUrl;
        }
    }

    @Override
    public final MemorySizeCalculator create(Context context, String str, VersionChecker versionChecker) {
        MemorySizeCalculator memorySizeCalculator = new MemorySizeCalculator();
        int minTinkVersion = versionChecker.getMinTinkVersion(context, str);
        memorySizeCalculator.memoryCacheSize = minTinkVersion;
        int maxTinkVersion = versionChecker.getMaxTinkVersion(context, str, true);
        memorySizeCalculator.bitmapPoolSize = maxTinkVersion;
        int i = memorySizeCalculator.memoryCacheSize;
        // Both 0 gives 0; min 5, max 3 gives -1; min 3, max 3 also gives -1; min 2, max 4 gives 1.
        memorySizeCalculator.arrayPoolSizeBytes = (i == 0 && maxTinkVersion == 0) ? 0 : i >= maxTinkVersion ? -1 : 1;
        return memorySizeCalculator;
    }

    @Override
    public final JobFactory createPrimitive(TaggedHolder taggedHolder) throws GeneralSecurityException {
        switch (this.kind) {
            case 1:
                if (!((String) taggedHolder.layout).equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    ParseErrors.fail("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                    return null;
                }
                try {
                    ReadOnlyOps kmsAeadKey = ReadOnlyOps.parseFrom((ByteString2) taggedHolder.lineStarts, Singleton.INSTANCE);
                    // Only version 0 is accepted; other versions throw before any field is read.
                    if (kmsAeadKey.getVersion() != 0) {
                        throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got ".concat(String.valueOf(kmsAeadKey)));
                    }
                    String keyUri = kmsAeadKey.getParams().getKeyUri();
                    final KeyPrefixType outputPrefixType = (KeyPrefixType) taggedHolder.runFlags;
                    PrefixTypeConstant variant;
                    // Only TINK and RAW prefixes map to a variant; any other prefix throws.
                    if (outputPrefixType == KeyPrefixType.tink) {
                        variant = PrefixTypeConstant.TINK_KEY_0;
                    } else {
                        if (outputPrefixType != KeyPrefixType.raw) {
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
                    ParseErrors.fail("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                    return null;
                }
                try {
                    ProtoConfigMessage envelopeKey = ProtoConfigMessage.parseFrom((ByteString2) taggedHolder.lineStarts, Singleton.INSTANCE);
                    if (envelopeKey.getVersion() != 0) {
                        throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got ".concat(String.valueOf(envelopeKey)));
                    }
                    MessageProto config = envelopeKey.getConfig();
                    final KeyPrefixType outputPrefixType2 = (KeyPrefixType) taggedHolder.runFlags;
                    KeyPrefixType outputPrefixType3 = KeyPrefixType.tink;
                    // On success outputPrefixType3 equals the incoming prefix, either TINK or RAW.
                    if (outputPrefixType2 != outputPrefixType3) {
                        outputPrefixType3 = KeyPrefixType.raw;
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
                    ParseErrors.fail("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
                    return null;
                }
                try {
                    ChaCha20Poly1305KeyProto chaCha20Poly1305Key = ChaCha20Poly1305KeyProto.parseFrom((ByteString2) taggedHolder.lineStarts, Singleton.INSTANCE);
                    if (chaCha20Poly1305Key.getBitField() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    final KeyPrefixInfo fromOutputPrefixType = ChaCha20Poly1305Keys.fromOutputPrefixType((KeyPrefixType) taggedHolder.runFlags);
                    byte[] keyBytes = chaCha20Poly1305Key.getPayload().toByteArray();
                    // The key bytes are copied into a ByteArrayValue before wrapping.
                    final ConnectionFailedAdapter valueHolder122 = new ConnectionFailedAdapter(ByteArrayValue.copyOf(keyBytes), (byte) 21);
                    return LegacyChaCha20Poly1305Serializer.parseKey(fromOutputPrefixType, valueHolder122, (Integer) taggedHolder.charBuffer);
                } catch (zzamd unused2) {
                    FirestoreErrorMapper.throwGeneralSecurity("Parsing ChaCha20Poly1305Key failed");
                    return null;
                }
            default:
                if (!((String) taggedHolder.layout).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    ParseErrors.fail("Wrong type URL in call to HmacProtoSerialization.parseKey");
                    return null;
                }
                try {
                    final HmacKeyProto hmacKeyProto = HmacKeyProto.parseFrom((ByteString2) taggedHolder.lineStarts, Singleton.INSTANCE);
                    if (hmacKeyProto.getFlags() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    final HmacKeyBuilder builder = ColumnSpec.newBuilder();
                    // The key length is taken from the payload size.
                    builder.keyLength = hmacKeyProto.getPayload().getKeySize();
                    builder.tagSize = hmacKeyProto.getSettings().getVersion();
                    // The hash is resolved through hashRegistry from the stored hash field.
                    builder.hash = (DigestAlgorithm) HmacTemplates.hashRegistry.lookup(hmacKeyProto.getSettings().getStatus());
                    builder.prefixType = HmacTemplates.toVariant((KeyPrefixType) taggedHolder.runFlags);
                    final ColumnSpec columnSpec = builder.build();

                    final HashInput input = new HashInput((byte) 15, false);
                    input.setParams(columnSpec);
                    byte[] keyBytes = hmacKeyProto.getPayload().toByteArray();
                    input.setKey(new ConnectionFailedAdapter(ByteArrayValue.copyOf(keyBytes), (byte) 21));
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

    @Override
    public final Object validateKey(JobFactory keyset) {
        AesCmacKeyFields aesCmacKeyFields = ((CaseLabel) keyset).key;
        if (aesCmacKeyFields.keyLength == 32) {
            return AesCmacKeyValidator.validate((CaseLabel) keyset);
        }
        FirestoreErrorMapper.throwGeneralSecurity("AesCmacKey size wrong, must be 32 bytes");
        return null;
    }
}
