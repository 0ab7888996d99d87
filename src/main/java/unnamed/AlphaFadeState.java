package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable faded by an animator (AnimationUpdateListener kind 2): each update sets the drawable's
 * alpha and keeps the animated fraction in fadeAlpha.
 */
public final class AlphaFadeState {
    public final Drawable drawable;
    public float fadeAlpha;

    public AlphaFadeState(Drawable drawable) {
        this.drawable = drawable;
    }
}
