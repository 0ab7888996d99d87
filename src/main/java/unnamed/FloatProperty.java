package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * The float properties the progress indicator animators drive, picked by kind: 9 the grow
 * fraction of a ShowHideDrawable, 10 the animation fraction of an IndeterminateAnimator. Setting
 * either redraws the drawable that shows it.
 */
public final class FloatProperty extends Property {
    public final byte kind;

    public FloatProperty(Class type, String name, byte kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 9:
                return ((ShowHideDrawable) obj).fraction;
            default:
                return ((IndeterminateAnimator) obj).fraction;
        }
    }

    @Override
    public final void set(Object obj, Object value) {
        float fraction = ((Float) value).floatValue();
        switch (this.kind) {
            case 9: {
                ShowHideDrawable drawable = (ShowHideDrawable) obj;
                if (drawable.fraction != fraction) {
                    drawable.fraction = fraction;
                    drawable.invalidateSelf();
                }
                return;
            }
            default: {
                IndeterminateAnimator animator = (IndeterminateAnimator) obj;
                animator.fraction = fraction;
                if (animator.target instanceof Drawable) {
                    ((Drawable) animator.target).invalidateSelf();
                }
            }
        }
    }
}
