package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Loads drawables for DrawableManager (AppCompat's resource manager role) and tints them by the
 * rules in callbacks, which DrawableManager sets under this object's lock.
 */
public final class ResourceManager {
    public ClientCallbacks callbacks;

    public static ResourceManager newInstance() {
        return new ResourceManager();
    }

    /** The drawable resId, tinted for the current theme; null when it cannot be loaded. */
    public synchronized Drawable getDrawable(Context context, int resId) {
        return getDrawable(context, resId, false);
    }

    /**
     * As getDrawable(context, resId); with failIfNotKnown, a drawable that the callbacks know no
     * tint for gives null.
     */
    public synchronized Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        ClientCallbacks hooks = this.callbacks;
        if (drawable == null || hooks == null) {
            return failIfNotKnown ? null : drawable;
        }
        ColorStateList tint = hooks.getTintList(context, resId);
        if (tint != null) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTintList(drawable, tint);
            DrawableCompat.setTintMode(drawable, DrawableManager.tintMode);
        } else if (!hooks.tintWithColorFilter(context, resId, drawable) && failIfNotKnown) {
            return null;
        }
        return drawable;
    }
}
