package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads a drawable resource the AppCompat way (vector and theme-aware drawables on every API
 * level), the drawable counterpart of ColorLoader.
 */
public final class DrawableLoader {

    private DrawableLoader() {
    }

    public static Drawable load(Context context, int resourceId) {
        return AppCompatResources.getDrawable(context, resourceId);
    }
}
