package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.gms.common.Feature;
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

    /**
     * The credential a provider's response carries, from its type and data. The app asks only for
     * Google ID token credentials, which come as custom credentials (TypedBundle) of their type.
     */
    public static BaseController createController(String type, Bundle data) {
        return new TypedBundle(type, data);
    }

    public static BaseController createHandle(String type, Bundle data) {
        return createController(type, data);
    }

    /**
     * The features of the Identity sign-in service, as the served auth library lists them (its
     * package name is not a Java name, so the list is looked up).
     */
    public static final Feature[] FEATURES = identitySignInFeatures();

    private static Feature[] identitySignInFeatures() {
        try {
            return (Feature[]) Class.forName("com.google.android.gms.internal.auth-api.zbav").getField("zbA").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /**
     * The drawable drawn into a bitmap from the pool, as a resource that hands the bitmap back to
     * the pool when recycled (a BitmapDrawable's own bitmap is never handed out, so the pool cannot
     * reuse it under the drawable). Animated drawables, and drawables of unknown size asked for at
     * their original size, give null.
     */
    public static BitmapResource convert(BitmapPool pool, Drawable drawable, int width, int height) {
        Drawable current = drawable.getCurrent();
        if (current instanceof Animatable) {
            return null;
        }
        // Integer.MIN_VALUE asks for the original size, which only a drawable with one can give.
        if ((width == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0)
                || (height == Integer.MIN_VALUE && current.getIntrinsicHeight() <= 0)) {
            return null;
        }
        int targetWidth = current.getIntrinsicWidth() > 0 ? current.getIntrinsicWidth() : width;
        int targetHeight = current.getIntrinsicHeight() > 0 ? current.getIntrinsicHeight() : height;
        BitmapTransformUtil.DRAW_LOCK.lock();
        Bitmap bitmap = pool.getBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            current.setBounds(0, 0, targetWidth, targetHeight);
            current.draw(canvas);
            canvas.setBitmap(null);
        } finally {
            BitmapTransformUtil.DRAW_LOCK.unlock();
        }
        return BitmapResource.obtain(bitmap, pool);
    }

    /** A failure known only by its reason code, as the product page reports it. */
    public static AbstractLogHandler toLogHandler(String reasonCode) {
        return new DynamicCode(reasonCode);
    }

    /** The built-ins a Kotlin type belongs to, as its constructor gives them. */
    public static BuiltInsHolder describe(Element2 type) {
        return type.getConstructor().getDescriptor();
    }

    /** Whether type is a raw Java type. */
    public static boolean isResolvable(TransportHandle type) {
        return ((Element2) type).unwrap() instanceof RawPairType;
    }

    /** The type parameters of a type constructor. */
    public static Iterable flattenArgs(TypeArgs constructor) {
        return ((MethodDescriptor) constructor).getParameters();
    }

    /** The type arguments of type. */
    public static Iterable collectParams(TransportHandle type) {
        return ((Element2) type).getArguments();
    }

    /** The type of an argument, or null for a star projection. */
    public static Element2 resolveElement(ArgumentRenderer types, TypeProjection argument) {
        return argument.isStarProjection() ? null : argument.getType();
    }
}
