/*
 * Forwards Animatable2 drawable animation callbacks to a ViewDrawableApplier, passing the same
 * drawable: applyTintState when an animation starts and applyToDrawable when it ends.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final ViewDrawableApplier callback;

    public AnimationCallbackAdapter(ViewDrawableApplier viewDrawableApplier) {
        this.callback = viewDrawableApplier;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.callback.applyToDrawable(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.callback.applyTintState(drawable);
    }
}
