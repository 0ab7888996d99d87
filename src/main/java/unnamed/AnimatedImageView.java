/*
 * An ImageView that passes its own animation start and end callbacks, with the view's current
 * animation, to an optional listener. It also recolours a shape background in place instead of
 * replacing it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedImageView extends ImageView {
    /**
     * The callbacks read this field once into a local; when it is null they run only the
     * superclass behaviour.
     */
    public Animation.AnimationListener animationListener;

    public AnimatedImageView(Context context) {
        super(context);
    }

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        Animation.AnimationListener listener = animationListener;
        if (listener != null) {
            listener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener listener = animationListener;
        if (listener != null) {
            listener.onAnimationStart(getAnimation());
        }
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i1) {
        super.onMeasure(i, i1);
    }

    @Override
    public final void setBackgroundColor(int color) {
        Drawable background = getBackground();
        // Only a ShapeDrawable background is recoloured, through its paint. Any other background,
        // or none, makes the call do nothing, and the superclass method is never called.
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }
}
