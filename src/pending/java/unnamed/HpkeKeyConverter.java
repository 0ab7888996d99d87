/*
 * Translates HPKE settings and private keys between internal objects and their protobuf messages,
 * using lookup tables built once in the static initializer. Going out, toPrivateKeyProto nests the
 * message from toParamsProto, which looks up the KEM, KDF and AEAD proto values, while the output
 * prefix variant is handled apart from that message by toStorageVariant. Coming in, parseParams
 * rebuilds HpkeParameters from a prefix type and a params message by reading the same tables in
 * the reverse direction. kemParamsFrom sets a KEM value to the byte length that KEM expects. The
 * tables are static finals shared by every call.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

/**
 * Converts HPKE parameters and keys to and from their proto forms. The three registries map proto
 * enums to internal ids in both directions.
 */
public abstract class HpkeKeyConverter {
    public static final ClassSerializerPair PRIVATE_KEY_MANAGER;
    public static final KeyTemplateEntry PRIVATE_KEY_TYPE_URL;
    public static final NamedValue2 PRIVATE_KEY_TYPE_URL_V2;
    public static final ClassParserPair PUBLIC_KEY_MANAGER;
    public static final ClassParserPair PUBLIC_KEY_MANAGER_PARAMS;
    public static final NamedValue2 PUBLIC_KEY_TYPE_URL;
    public static final EnumRegistry KEM_REGISTRY;
    public static final EnumRegistry KDF_REGISTRY;
    public static final EnumRegistry AEAD_REGISTRY;

    static {
        // The six entries below bind the parameter and key classes and the two key type URLs to
        // their holders; the private key type URL appears in two entries, each with its own
        // holder.
        Class<HpkeParameters> cls = HpkeParameters.class;
        PRIVATE_KEY_MANAGER = new ClassSerializerPair(cls, new FallbackPrimitiveHolder((byte) 0));
        PRIVATE_KEY_TYPE_URL = new KeyTemplateEntry("type.googleapis.com/google.crypto.tink.HpkePrivateKey", new FallbackPrimitiveHolder((byte) 2));
        PUBLIC_KEY_MANAGER = new ClassParserPair(HpkePrivateKey.class, new FallbackPrimitiveHolder((byte) 1));
        PUBLIC_KEY_TYPE_URL = new NamedValue2("type.googleapis.com/google.crypto.tink.HpkePublicKey", new FallbackPrimitiveHolder((byte) 4));
        PUBLIC_KEY_MANAGER_PARAMS = new ClassParserPair(HpkePublicKey.class, new FallbackPrimitiveHolder((byte) 3));
        PRIVATE_KEY_TYPE_URL_V2 = new NamedValue2("type.googleapis.com/google.crypto.tink.HpkePrivateKey", new FallbackPrimitiveHolder((byte) 5));
        // Each registration pairs a proto value, given first, with an internal value; the built
        // registries answer enumToProto for the outgoing direction and protoToEnum for the
        // incoming one.
        EnumRegistryBuilder kemBuilder = EnumRegistry.createEmpty();
        // Only the KEMs registered here can be converted either way. A new KEM needs an entry here
        // and a length in kemParamsFrom.
        kemBuilder.registerEnum(HpkeKem.DHKEM_P256_HKDF_SHA256, HpkeKem.P256);
        kemBuilder.registerEnum(HpkeKem.DHKEM_P384_HKDF_SHA384, HpkeKem.P384);
        kemBuilder.registerEnum(HpkeKem.DHKEM_P521_HKDF_SHA512, HpkeKem.P521);
        kemBuilder.registerEnum(HpkeKem.DHKEM_X25519_HKDF_SHA256, HpkeKem.X25519);
        kemBuilder.registerEnum(HpkeKem.X_WING, HpkeKem.HYBRID);
        KEM_REGISTRY = kemBuilder.build();
        EnumRegistryBuilder kdfBuilder = EnumRegistry.createEmpty();
        // Only these three KDFs and the three AEADs below are registered, so toParamsProto and
        // parseParams can convert only them.
        kdfBuilder.registerEnum(HpkeKdf.HKDF_SHA256, HkdfAlgorithm.HKDF_SHA256);
        kdfBuilder.registerEnum(HpkeKdf.HKDF_SHA384, HkdfAlgorithm.HKDF_SHA384);
        kdfBuilder.registerEnum(HpkeKdf.HKDF_SHA512, HkdfAlgorithm.HKDF_SHA512);
        KDF_REGISTRY = kdfBuilder.build();
        EnumRegistryBuilder aeadBuilder = EnumRegistry.createEmpty();
        aeadBuilder.registerEnum(HpkeAead.AES_128_GCM, AeadId.Aes128Gcm);
        aeadBuilder.registerEnum(HpkeAead.AES_256_GCM, AeadId.Aes256Gcm);
        aeadBuilder.registerEnum(HpkeAead.CHACHA20_POLY1305, AeadId.ChaCha20Poly1305);
        AEAD_REGISTRY = aeadBuilder.build();
    }

    /**
     * Builds the message in the order status, then params, then key bytes; the params are
     * converted before their setter runs, so any GeneralSecurityException from toParamsProto
     * leaves this method before the key bytes are copied.
     */
    public static AuthProtoMessage toPrivateKeyProto(HpkePrivateKey hpkePrivateKey) throws GeneralSecurityException {
        AuthException newBuilder = AuthProtoMessage.newBuilder();
        // Each write to builder.instance follows its own ensureOwnCopy call. Keep that pairing
        // when adding fields.
        newBuilder.ensureOwnCopy();
        AuthProtoMessage.clearStatus((AuthProtoMessage) newBuilder.instance);
        HpkeParams2 paramsProto = toParamsProto(hpkePrivateKey.params);
        newBuilder.ensureOwnCopy();
        AuthProtoMessage.setDetails((AuthProtoMessage) newBuilder.instance, paramsProto);
        // The key value is turned into a byte array and copied in full, from offset 0 to its
        // length, into the payload.
        byte[] byteArray = hpkePrivateKey.keyBytes.toByteArray();
        ByteStringValue keyByteString = ByteString.copyFrom(byteArray, 0, byteArray.length);
        newBuilder.ensureOwnCopy();
        AuthProtoMessage.setPayload((AuthProtoMessage) newBuilder.instance, keyByteString);
        return (AuthProtoMessage) newBuilder.build();
    }

    /**
     * Only the three algorithm ids are written, in the order KEM, KDF, AEAD; the variant is not
     * written here, and toStorageVariant and parseParams handle it separately.
     */
    public static HpkeParams2 toParamsProto(HpkeParameters hpkeParameters) throws GeneralSecurityException {
        AuthException builder = HpkeParams2.newBuilder();
        HpkeKem kem = (HpkeKem) KEM_REGISTRY.enumToProto(hpkeParameters.kem);
        builder.ensureOwnCopy();
        HpkeParams2.setKem((HpkeParams2) builder.instance, kem);
        HpkeKdf kdf = (HpkeKdf) KDF_REGISTRY.enumToProto(hpkeParameters.kdf);
        builder.ensureOwnCopy();
        HpkeParams2.setKdf((HpkeParams2) builder.instance, kdf);
        HpkeAead aead = (HpkeAead) AEAD_REGISTRY.enumToProto(hpkeParameters.aead);
        builder.ensureOwnCopy();
        HpkeParams2.setAead((HpkeParams2) builder.instance, aead);
        return (HpkeParams2) builder.build();
    }

    /**
     * Pads or trims the value to the fixed encoded length for the KEM. The NIST curve lengths are
     * uncompressed points, for example 65 = 1 + 2 × 32 for P-256 and 133 = 1 + 2 × 66 for P-521.
     */
    public static ByteString2 kemParamsFrom(HpkeKem kemId, byte[] bytes) {
        int i;
        // Example: an X25519 value gives i = 32, so the integer read from the input is written
        // back as exactly 32 bytes; a P-384 value gives 97 bytes and a HYBRID value 1216.
        BigInteger bigInteger = Interpolation.toBigInteger(bytes);
        byte[] modeBase = HpkeParams.modeBase;
        // The five ids tested here are the same five internal KEMs registered in KEM_REGISTRY.
        if (kemId == HpkeKem.X25519) {
            i = 32;
        } else if (kemId == HpkeKem.P256) {
            i = 65;
        } else if (kemId == HpkeKem.P384) {
            i = 97;
        } else if (kemId == HpkeKem.P521) {
            i = 133;
        } else if (kemId == HpkeKem.HYBRID) {
            i = 1216;
        } else {
            FirestoreErrorMapper.throwGeneralSecurity("Unrecognized HPKE KEM identifier");
            return null;
        }
        return ByteString2.fromBytes(Interpolation.toFixedLength(bigInteger, i));
    }

    /**
     * RAW is compared with equals and the other variants by identity. Any other variant throws.
     */
    public static OutputPrefixType toStorageVariant(PrefixTypeConstant hashParameters) throws GeneralSecurityException {
        if (hashParameters.equals(PrefixTypeConstant.NO_PREFIX_2)) {
            return OutputPrefixType.raw;
        }
        if (hashParameters == PrefixTypeConstant.TINK_KEY_2) {
            return OutputPrefixType.tink;
        }
        // Example: a key whose prefix type is OutputPrefixType.legacy comes out of parseParams as
        // CRUNCHY_KEY_2 and is mapped back here to crunchy, not legacy.
        if (hashParameters == PrefixTypeConstant.CRUNCHY_KEY_2) {
            return OutputPrefixType.crunchy;
        }
        throw new GeneralSecurityException("unknown variant: ".concat(String.valueOf(hashParameters)));
    }

    public static HpkeParameters parseParams(OutputPrefixType outputPrefixType, HpkeParams2 hpkeParams2) throws GeneralSecurityException {
        PrefixTypeConstant hashParameters;
        HpkeParametersBuilder builder = HpkeParameters.builder();
        // Four prefix types map onto three variants: raw, tink, and both crunchy and legacy to
        // CRUNCHY_KEY_2; any other prefix type throws before any algorithm lookup.
        if (outputPrefixType.equals(OutputPrefixType.raw)) {
            hashParameters = PrefixTypeConstant.NO_PREFIX_2;
        } else if (outputPrefixType == OutputPrefixType.tink) {
            hashParameters = PrefixTypeConstant.TINK_KEY_2;
        } else if (outputPrefixType == OutputPrefixType.crunchy || outputPrefixType == OutputPrefixType.legacy) {
            hashParameters = PrefixTypeConstant.CRUNCHY_KEY_2;
        } else {
            throw new GeneralSecurityException("unknown variant: ".concat(String.valueOf(outputPrefixType)));
        }
        // Fields are set directly on the builder, and build then assembles the parameters; each
        // proto id goes through protoToEnum on its matching registry, the reverse of the lookups
        // in toParamsProto.
        builder.variant = hashParameters;
        builder.kem = (HpkeKem) KEM_REGISTRY.protoToEnum(hpkeParams2.getKem());
        builder.kdf = (HkdfAlgorithm) KDF_REGISTRY.protoToEnum(hpkeParams2.getKdf());
        builder.aead = (AeadId) AEAD_REGISTRY.protoToEnum(hpkeParams2.getAead());
        return builder.build();
    }
}
