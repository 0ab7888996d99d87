package unnamed;

import android.content.Context;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.Arrays;
import javax.crypto.KeyAgreement;

/**
 * Base of small value keys (ErrorCode2 is one: a key compared by its code). Its static members are
 * shared helpers; it is never built on its own.
 */
public abstract class LocalDensityKey {
    /** The shared empty result of a match that records no positions. */
    public static final int[] emptyIntArray = new int[0];

    /**
     * The empty-width conditions that hold between code point before and code point after (-1 for
     * the start or end of the text), as the regex engine's flags: 1 beginning of line, 2 end of
     * line, 4 beginning of text, 8 end of text, 16 word boundary, 32 no word boundary.
     */
    public static int packCodePoints(int before, int after) {
        int flags = 0;
        if (before < 0) {
            flags |= 4 | 1;
        }
        if (before == '\n') {
            flags |= 1;
        }
        if (after < 0) {
            flags |= 8 | 2;
        }
        if (after == '\n') {
            flags |= 2;
        }
        if (isWordChar(before) != isWordChar(after)) {
            flags |= 16;
        } else {
            flags |= 32;
        }
        return flags;
    }

    // ASCII letters, digits and '_', the characters \b and \w treat as word characters.
    private static boolean isWordChar(int c) {
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_';
    }
    /**
     * A tooltip box: content as the anchor and, while state is busy (the tooltip shown), tooltip in
     * a popup placed by positionProvider; a dismiss request (a tap outside, back) hides it.
     */
    public static void render(SourceReader positionProvider, androidx.compose.runtime.internal.ComposableLambdaImpl tooltip, BusyStateHolder state,
            androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1426591432);
        int dirty = changed | (composer.changed(positionProvider) ? 4 : 2) | (composer.changedInstance(tooltip) ? 32 : 16)
                | (composer.changed(state) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            ModifierLayouts.layout(EmptyModifier.INSTANCE, DrawUtils.measurePolicy(RealmTransport.TOP_START, false),
                    new ContinuationBlock(1237904810, true, (kotlin.jvm.functions.Function2) (boxComposer, boxChanged) -> {
                        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) boxComposer;
                        if (state.isBusy()) {
                            androidx.compose.ui.window.AndroidPopup_androidKt.Popup(new LazyWrapper(positionProvider), () -> {
                                state.resetBusy();
                                return kotlin.Unit.INSTANCE;
                            }, new androidx.compose.ui.window.PopupProperties(true, true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, true),
                                    (kotlin.jvm.functions.Function2) tooltip, c, 0, 0);
                        }
                        content.invoke(c, 0);
                        return kotlin.Unit.INSTANCE;
                    }), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RetainedInvoker(positionProvider, tooltip, state, content, changed));
        }
    }

    /**
     * The tooltip's popup: content placed by positionProvider, taking focus when focusable; a
     * dismiss request (a tap outside, back) hides the tooltip. scope and anchorBounds only go on
     * to the restart.
     */
    public static void render(SourceReader positionProvider, BusyStateHolder state, HasSupertype scope, boolean focusable,
            SettableValue anchorBounds, androidx.compose.runtime.internal.ComposableLambdaImpl content,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1426591433);
        // Every argument counts as changed.
        if (composer.shouldExecute(true, changed & 1)) {
            androidx.compose.ui.window.AndroidPopup_androidKt.Popup(new LazyWrapper(positionProvider), () -> {
                state.resetBusy();
                return kotlin.Unit.INSTANCE;
            }, new androidx.compose.ui.window.PopupProperties(focusable, true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, true),
                    (kotlin.jvm.functions.Function2) content, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new ActionLambda3(positionProvider, state, scope, focusable, anchorBounds, content, changed));
        }
    }

    /** The parameters of a NIST curve, from the platform's named-curve table. */
    public static ECParameterSpec getCurveSpec(CurveType curve) throws GeneralSecurityException {
        String name;
        switch (curve) {
            case NIST_P256:
                name = "secp256r1";
                break;
            case NIST_P384:
                name = "secp384r1";
                break;
            case NIST_P521:
                name = "secp521r1";
                break;
            default:
                throw new GeneralSecurityException("curve not implemented:" + curve);
        }
        AlgorithmParameters params = AlgorithmParameters.getInstance("EC");
        params.init(new ECGenParameterSpec(name));
        return params.getParameterSpec(ECParameterSpec.class);
    }

    /** The size in bytes of an element of the curve's prime field. */
    public static int getFieldSize(EllipticCurve curve) throws GeneralSecurityException {
        return (fieldPrime(curve).subtract(BigInteger.ONE).bitLength() + 7) / 8;
    }

    private static BigInteger fieldPrime(EllipticCurve curve) throws GeneralSecurityException {
        if (!(curve.getField() instanceof ECFieldFp)) {
            throw new GeneralSecurityException("Only curves over prime order fields are supported");
        }
        return ((ECFieldFp) curve.getField()).getP();
    }

    /**
     * The point encoded in bytes: 0x04, x, y (UNCOMPRESSED); x, y (DO_NOT_USE_CRUNCHY_UNCOMPRESSED);
     * or 0x02/0x03 (the parity of y) and x (COMPRESSED). A point off the curve is rejected.
     */
    public static ECPoint decodePoint(EllipticCurve curve, CompressionMode3 format, byte[] bytes) throws GeneralSecurityException {
        int size = getFieldSize(curve);
        BigInteger p = fieldPrime(curve);
        BigInteger x;
        BigInteger y;
        if (format == CompressionMode3.COMPRESSED) {
            if (bytes.length != size + 1 || (bytes[0] != 2 && bytes[0] != 3)) {
                throw new GeneralSecurityException("invalid compressed point");
            }
            x = new BigInteger(1, Arrays.copyOfRange(bytes, 1, bytes.length));
            if (x.signum() < 0 || x.compareTo(p) >= 0) {
                throw new GeneralSecurityException("x is out of range");
            }
            BigInteger rhs = curveRight(curve, p, x);
            // The NIST primes are 3 mod 4, so a square root of rhs is rhs^((p+1)/4).
            y = rhs.modPow(p.add(BigInteger.ONE).shiftRight(2), p);
            if (!y.multiply(y).mod(p).equals(rhs)) {
                throw new GeneralSecurityException("Could not find a modular square root");
            }
            if (y.testBit(0) != (bytes[0] == 3)) {
                y = p.subtract(y).mod(p);
            }
        } else {
            int offset = format == CompressionMode3.UNCOMPRESSED ? 1 : 0;
            if (bytes.length != 2 * size + offset || (offset == 1 && bytes[0] != 4)) {
                throw new GeneralSecurityException("invalid point size");
            }
            x = new BigInteger(1, Arrays.copyOfRange(bytes, offset, offset + size));
            y = new BigInteger(1, Arrays.copyOfRange(bytes, offset + size, bytes.length));
        }
        ECPoint point = new ECPoint(x, y);
        checkOnCurve(point, curve);
        return point;
    }

    private static BigInteger curveRight(EllipticCurve curve, BigInteger p, BigInteger x) {
        return x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
    }

    private static void checkOnCurve(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        BigInteger p = fieldPrime(curve);
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        if (x == null || y == null || x.signum() < 0 || x.compareTo(p) >= 0 || y.signum() < 0 || y.compareTo(p) >= 0
                || !y.multiply(y).mod(p).equals(curveRight(curve, p, x))) {
            throw new GeneralSecurityException("Point is not on the curve");
        }
    }

    /** The ECDH secret of the private key and a public key on the same curve. */
    public static byte[] computeSharedSecret(ECPrivateKey privateKey, ECPublicKey publicKey) throws GeneralSecurityException {
        EllipticCurve curve = privateKey.getParams().getCurve();
        if (!curve.equals(publicKey.getParams().getCurve())) {
            throw new GeneralSecurityException("invalid public key spec");
        }
        checkOnCurve(publicKey.getW(), curve);
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        return agreement.generateSecret();
    }

    /**
     * The device's stored flag overrides for the app of context. They come from the Phenotype
     * service, which is not part of this build, so there are none.
     */
    public static AbstractOptional wrap(Context context) {
        return AbsentOptional.INSTANCE;
    }

    /**
     * The value an online map layer's tile requests carry in their header (OnlineTileLayer): the
     * key given, for the selection and base URL of its map; null or blank sends none.
     */
    public static String buildUrl(DriveIdKey selection, String baseURL, String apiKey) {
        return apiKey;
    }
}
