package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A target an image load delivers to: onResult gets the loaded resource, onCleared is told when
 * the load is cleared and the resource must no longer be used (with the placeholder to show, or
 * null). BitmapTarget is one.
 */
public abstract class TargetBase {
    public abstract void onResult(Object resource);

    public abstract void onCleared(Drawable placeholder);
}
