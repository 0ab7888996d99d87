/*
 * Routes a ValueAnimator's per-frame updates to one of three behaviours chosen by the kind byte.
 * Kind 0 redraws a visible drawable, kind 1 moves a map position north from a fixed origin, and
 * any other kind widens an edit text's clip rectangle. The target and extra fields are cast to the
 * types each case expects, so a mismatched kind and argument pair throws ClassCastException on the
 * first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.LatLng;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    // Selects which of the update behaviours below applies.
    public final byte kind;
    public final Object target;
    public final Object extra;

    public AnimationUpdateHandler(Object target, Object extra, byte kind) {
        super();
        this.kind = (kind);
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        byte currentKind = this.kind;
        Object extraObject = this.extra;
        Object targetObject = this.target;
        switch (currentKind) {
            case 0: {
                Drawable drawable = (IndeterminateDrawable) targetObject;
                MarkerState state = (MarkerState) extraObject;
                // Redraws only when the state reports a wave with a nonzero total duration and the
                // drawable is visible.
                if(state.usesWave(true) && state.totalDuration != 0) {
                    if (drawable.isVisible()) {
                        drawable.invalidateSelf();
                    }
                }
                return;
            }
            case 1: {
                CompletionHandler2 handler = (CompletionHandler2) targetObject;
                LatLng origin = (LatLng) extraObject;
                float animatedValue = ((Float) animator.getAnimatedValue());
                // Each unit of animated value shifts latitude by 0.001 degrees, so a value of 5
                // moves the origin 0.005 degrees north while longitude stays fixed.
                float step = 0.001f;
                handler.setPosition(new LatLng(origin.latitude + (animatedValue * step), origin.longitude));
                return;
            }
            default: {
                MultiRoleHolder2 holder = (MultiRoleHolder2) targetObject;
                Rect bounds = (Rect) extraObject;
                // The same Rect is mutated every frame, so only its right edge follows the integer
                // animated value.
                bounds.right = ((Integer) animator.getAnimatedValue()).intValue();
                SearchBarTransitionHelper helper = (SearchBarTransitionHelper) holder.payload;
                helper.editText.setClipBounds(bounds);
            }
        }
    }
}
