package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Shared helpers: logging, text normalization, map distances, stream copying, field value range
 * checks and the attribute set of vector paths. It is also the base of the Kotlin class metadata
 * views (MetadataVersionInfo, MetadataHolder2), which add their own decoded parts.
 */
public class AtomicHelper {
    protected AtomicHelper() {
    }

    /** Attributes read from a vector path, in the order the path reads them by index. */
    public static final int[] pathAttributes = {
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
            android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha,
            android.R.attr.fillType};

    private static final double EARTH_RADIUS_METERS = 6371009.0;

    /** Logs the message (formatted with args when there are any) under the given logger name. */
    public static void log(Level level, Object loggerName, Throwable thrown, String message, Object... args) {
        Logger logger = Logger.getLogger(String.valueOf(loggerName));
        if (logger.isLoggable(level)) {
            String text = args == null || args.length == 0 ? message : String.format(Locale.US, message, args);
            logger.log(level, text, thrown);
        }
    }

    /** Lower case (locale independent) without surrounding white space. */
    public static String normalize(String text) {
        return normalizeCase(text).trim();
    }

    public static String normalizeCase(String text) {
        return text != null ? text.toLowerCase(Locale.ENGLISH) : "";
    }

    /** The great-circle distance between the points, in meters. */
    public static double distanceBetween(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    public static double computeDistance(LatLng from, LatLng to) {
        return distanceBetween(from, to);
    }

    /** Copies in to its end into out; the number of bytes copied. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] chunk = new byte[8192];
        long total = 0;
        int read;
        while ((read = in.read(chunk)) != -1) {
            out.write(chunk, 0, read);
            total += read;
        }
        return total;
    }

    /** Fails unless lower <= value <= upper, naming the field. */
    public static void verifyValueBounds(Object field, long value, long lower, long upper) {
        if (value < lower || value > upper) {
            throw new IllegalArgumentException("Value " + value + " for " + field + " must be in the range [" + lower + ',' + upper + ']');
        }
    }

    public static void checkRange(Object field, long value, long lower, long upper) {
        verifyValueBounds(field, value, lower, upper);
    }

    public static void checkBounds(Object field, long value, long lower, long upper) {
        verifyValueBounds(field, value, lower, upper);
    }
}
