package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads a colour state list resource, resolving theme attributes against the context's theme;
 * null when the resource cannot be loaded as one.
 */
public final class ColorLoader {

    private ColorLoader() {
    }

    public static ColorStateList load(Context context, int resourceId) {
        try {
            return AppCompatResources.getColorStateList(context, resourceId);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
