package unnamed;

/**
 * Shared static helpers. Colour: sRGB channels between linear light (0-100) and 8-bit values,
 * and greys of a given L*.
 */
public final class Syncer {
    private Syncer() {
    }

    /** Linear sRGB (0 to 100) to CIE XYZ; row 1 gives the relative luminance Y. */
    public static final double[][] xyzMatrix = {
            {0.41233895, 0.35762064, 0.18051042},
            {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478},
    };

    /** A linear channel (0 to 100) as an 8-bit sRGB channel, rounded and kept within 0-255. */
    public static int delinearize(double rgbComponent) {
        double normalized = rgbComponent / 100.0;
        double delinearized = normalized <= 0.0031308
                ? normalized * 12.92
                : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        int value = (int) Math.round(delinearized * 255.0);
        return value < 0 ? 0 : Math.min(value, 255);
    }

    /** The opaque grey whose L* is lstar. */
    public static int fromTone(double lstar) {
        double y = (lstar > 8.0 ? Math.pow((lstar + 16.0) / 116.0, 3.0) : lstar / (24389.0 / 27.0)) * 100.0;
        int component = delinearize(y);
        return 0xff000000 | component << 16 | component << 8 | component;
    }

    /** 10^0 to 10^9, the divisors of an ISO-8601 fraction of a second. */
    public static final int[] ALL_POWERS_OF_TEN = {
            1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000,
    };

    /** Appends value to out in at least two digits (a leading 0 below 10); sb is the text being built. */
    public static void appendPadded(StringBuilder out, StringBuilder sb, int value) {
        if (value < 10) {
            out.append('0');
        }
        out.append(value);
    }

    /**
     * The map key of an online map, as the online-map setters build it: a test drive's map ("vm",
     * served only with its token) keeps its test-drive key.
     */
    public static DriveIdKey toKey(com.ralbemex.ralbemex.store.OnlineMapInfo info) {
        return "vm".equals(info.order) ? new DriveIdentifier(info.mapId) : new OnlineId(info.mapId);
    }

    /**
     * The special decimal128 values, made by the six init calls of BsonDecimal128's class
     * initialiser (infinities, NaNs and zeros, in the format's BID encoding).
     */
    public static BsonDecimal128 positiveInfinity;
    public static BsonDecimal128 negativeInfinity;
    public static BsonDecimal128 negativeNaN;
    public static BsonDecimal128 nan;
    public static BsonDecimal128 positiveZero;
    public static BsonDecimal128 negativeZero;

    public static void initDefaults() {
        positiveInfinity = LongRangeFactory.create(0x7800000000000000L, 0L);
    }

    public static void initFormats() {
        negativeInfinity = LongRangeFactory.create(0xf800000000000000L, 0L);
    }

    public static void initAliases() {
        negativeNaN = LongRangeFactory.create(0xfc00000000000000L, 0L);
    }

    public static void initCaches() {
        nan = LongRangeFactory.create(0x7c00000000000000L, 0L);
    }

    public static void initHooks() {
        positiveZero = LongRangeFactory.create(0x3040000000000000L, 0L);
    }

    public static void initListeners() {
        negativeZero = LongRangeFactory.create(0xb040000000000000L, 0L);
    }
}
