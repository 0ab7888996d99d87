package unnamed;

import java.security.GeneralSecurityException;

/**
 * The ECIES key parameters as the cipher needs them: the curve and point format enums of the
 * parameter constants, and the HMAC name of a hash.
 */
public abstract class EciesProtos {
    public static final EnumRegistry curveRegistry;
    public static final EnumRegistry pointFormatRegistry;

    static {
        EncoderRegistry curves = EnumRegistry.createEmpty();
        curves.registerEnum(CurveType.NIST_P256, EllipticCurveType.P256);
        curves.registerEnum(CurveType.NIST_P384, EllipticCurveType.P384);
        curves.registerEnum(CurveType.NIST_P521, EllipticCurveType.P521);
        curveRegistry = curves.build();
        EncoderRegistry formats = EnumRegistry.createEmpty();
        formats.registerEnum(CompressionMode3.UNCOMPRESSED, CompressionMode2.UNCOMPRESSED);
        formats.registerEnum(CompressionMode3.COMPRESSED, CompressionMode2.COMPRESSED);
        formats.registerEnum(CompressionMode3.DO_NOT_USE_CRUNCHY_UNCOMPRESSED, CompressionMode2.LEGACY_UNCOMPRESSED);
        pointFormatRegistry = formats.build();
    }

    public static String toMacName(DigestAlgorithm2 hashType) throws GeneralSecurityException {
        if (hashType == DigestAlgorithm2.sha1) {
            return "HmacSha1";
        }
        if (hashType == DigestAlgorithm2.sha224) {
            return "HmacSha224";
        }
        if (hashType == DigestAlgorithm2.sha256) {
            return "HmacSha256";
        }
        if (hashType == DigestAlgorithm2.sha384) {
            return "HmacSha384";
        }
        if (hashType == DigestAlgorithm2.sha512) {
            return "HmacSha512";
        }
        throw new GeneralSecurityException("hash unsupported for EciesAeadHkdf: " + hashType);
    }
}
