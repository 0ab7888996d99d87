package unnamed;

import android.content.Context;

/**
 * An image transformation a request applies to a decoded resource. Equal transformations must
 * feed the same bytes to updateDiskCacheKey, since transformed results are cached under that key.
 */
public interface Transformation extends Digestable {
    /**
     * The resource transformed to fit outWidth by outHeight (Integer.MIN_VALUE keeps that side of
     * the original), or resource itself when nothing changed.
     */
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
