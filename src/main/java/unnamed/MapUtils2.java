package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Small shared helpers: object ids for toString, bundle reads across API levels, web-mercator
 * tile bounds and a scratch table for arc lengths. It is also the merged base of a few small
 * callback roles (animation listeners, a serial executor's run lock); each subclass overrides
 * the members of its role.
 */
public class MapUtils2 {
    /** Scratch table of 91 entries (0 to 90 degrees); callers write it in place, on one thread. */
    public static final float[] table = new float[91];

    /** Owners whose run lock is held, for the lock fallback below. */
    private static final java.util.Set<Object> lockedOwners =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<Object, Boolean>());

    protected MapUtils2() {
    }

    /** Animation listener role: called when the animation starts; nothing to do by default. */
    public void onAnimationStart() {
    }

    /** Animation listener role: called when the animation ends; nothing to do by default. */
    public void onAnimationEnd() {
    }

    /**
     * Run-lock role: takes owner's lock if nobody holds it. This fallback keeps the held owners
     * in a set under a monitor; field-updater subclasses use the owner's own state field.
     */
    public boolean tryAcquire(Object owner) {
        synchronized (lockedOwners) {
            return lockedOwners.add(owner);
        }
    }

    /** Run-lock role: lets go of owner's lock taken by tryAcquire. */
    public void release(Object owner) {
        synchronized (lockedOwners) {
            lockedOwners.remove(owner);
        }
    }

    /** The identity hash code of value in hex, as used after '@' in toString. */
    public static String identityHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** The parcelable under key, or null when bundle is null or holds no such value. */
    @SuppressWarnings("deprecation")
    public static <T extends Parcelable> T getParcelableCompat(Bundle bundle, String key, Class<T> type) {
        if (bundle == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getParcelable(key, type);
        }
        Parcelable value = bundle.getParcelable(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /**
     * The area of web-mercator tile x, y at zoom z (y counted from the north). For example tile
     * 0, 0 at zoom 1 spans longitudes -180 to 0 and latitudes 0 to about 85.05.
     */
    public static LatLngBounds tileBounds(int x, int y, int z) {
        double tiles = Math.pow(2.0, z);
        double west = x / tiles * 360.0 - 180.0;
        double east = (x + 1) / tiles * 360.0 - 180.0;
        double north = tileLatitude(y, tiles);
        double south = tileLatitude(y + 1, tiles);
        return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }

    private static double tileLatitude(int y, double tiles) {
        double n = Math.PI - 2.0 * Math.PI * y / tiles;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
