package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads font resources (the ResourcesCompat font role), handing on to androidx core's
 * ResourcesCompat, which caches the loaded typefaces.
 */
public final class FontResources {
    /** A TypedValue per thread for resource look-ups. */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    private FontResources() {
    }

    /**
     * Loads font resource id. cachedOnly answers only a font that is already loaded (the callback
     * hears the same). For a layout inflater, or without a callback, the font is loaded at once;
     * otherwise it is loaded in the background, the callback hears the result and null is returned.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean fromLayoutInflater, boolean cachedOnly) {
        if (cachedOnly) {
            Typeface cached = ResourcesCompat.getCachedFont(context, id);
            if (callback != null) {
                if (cached != null) {
                    callback.callbackSuccessAsync(cached, null);
                } else {
                    // FontCallback's "font load error" reason.
                    callback.callbackFailAsync(-3, null);
                }
            }
            return cached;
        }
        if (fromLayoutInflater || callback == null) {
            return ResourcesCompat.getFont(context, id, value, style, callback);
        }
        ResourcesCompat.getFont(context, id, callback, null);
        return null;
    }
}
